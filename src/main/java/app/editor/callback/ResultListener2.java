package app.editor.callback;

import app.ui.tree.listener.BaseListener;

public interface ResultListener2 extends BaseListener {
    void onResult(String originalPath, String filteredPath);

    void onError();
}
