/*
 * Reports an HTTP status of 400 or above to ResultCallback.onFailure, with the code appended to
 * its message.
 */
package app.net;

public class HttpStatusException extends Exception
{
    public HttpStatusException(String message)
    {
        super(message);
    }
}
