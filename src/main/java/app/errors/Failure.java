package app.errors;

public class Failure extends RuntimeException {
    public Failure(String msg) {
        super(msg);
    }
}
