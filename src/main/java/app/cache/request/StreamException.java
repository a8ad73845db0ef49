package app.cache.request;

public final class StreamException extends Exception {

    public String message;

    public int code;

    public final String getDetail() {
        return message;
    }

    public final int getCode() {
        return code;
    }

    public StreamException(String message) {
        this.message = message;
    }

    public StreamException(int code, String message) {
        this(message);
        this.code = code;
    }

}
