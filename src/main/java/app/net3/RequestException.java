package app.net3;

public class RequestException extends Exception {

    public RequestException(String netError) {

        super(netError);
    }

    public RequestException(Throwable cause) {

        super(cause);
    }
}
