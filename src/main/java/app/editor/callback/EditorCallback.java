package app.editor.callback;

import app.filter.Filter;

import app.ui.tree.listener.ClosableListener;

public interface EditorCallback extends ClosableListener {

    void onShow();

    void onPhotoSelected(Filter filter, int selectedPosition);

    void onPhotoRemoved(Filter filter, int removedPosition);

    void onConfirm();

    void onClose();
}
