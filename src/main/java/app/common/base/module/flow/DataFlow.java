package app.common.base.module.flow;

/** Loading a list failed (the request or its answer); thrown unchecked out of the loading coroutine. */
public class DataFlow extends RuntimeException {
    public DataFlow(String message) {
        super(message);
    }

    public DataFlow(Throwable cause) {
        super(cause);
    }
}
