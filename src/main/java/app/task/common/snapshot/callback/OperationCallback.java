package app.task.common.snapshot.callback;

/**
 * Told when an editor operation has been carried out on the layers.
 */
public interface OperationCallback {
    void onOperationDone(boolean success);
}
