/*
 * Outcome of a request: HttpRequest2 uses code -1 for a thrown exception and -2 for HTTP status
 * 400 or above; otherwise data comes from the parser.
 */
package app.net;

public class Result<T>
{
    public T data;
    public int code = 0;
    /**
     * Result(T data) keeps code 0 and this 200 unless parseResponse overwrites it with the real
     * status.
     */
    public int httpCode = 200;
    public Throwable error;

    public Result(int code)
    {
        this.code = code;
    }

    public Result(T data)
    {
        this.data = data;
    }

    public Result(int code, int httpCode)
    {
        this(code, httpCode, null);
    }

    public Result(int code, int httpCode, Throwable error)
    {
        this.code = code;
        this.httpCode = httpCode;
        this.error = error;
    }

    @Override
    public String toString()
    {
        return "";
    }
}
