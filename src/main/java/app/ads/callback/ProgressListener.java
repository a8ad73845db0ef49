package app.ads.callback;

public interface ProgressListener {
    void onProgress(int progressPercent);

    /** The feed ad items' delete button (AdFlowItemView, BigAdItemView): the clicked item's position. */
    default void onDelete(int position) { onProgress(position); }
}
