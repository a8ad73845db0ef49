package app.login.network;

public class RequestException extends Exception {
    public int code;

    public RequestException(int code, String message) {
		super(message);
        this.code = code;
    }

    public int getCode() {
        return this.code;
    }
}
