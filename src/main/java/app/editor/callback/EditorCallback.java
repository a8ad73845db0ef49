package app.editor.callback;

import app.filter.Filter;

import app.ui.tree.listener.ClosableListener;

public interface EditorCallback extends ClosableListener {

    void onShow();

    void onPhotoSelected(Filter filter, int selectedPosition);

    void onPhotoRemoved(Filter filter, int removedPosition);

    /** The chosen filter's strength moved (percent 0-100). */
    void onPercentChanged(Filter filter, int percent);

    void onSeekStart();

    void onSeekStop();

    void onConfirm();

    void onClose();
}
