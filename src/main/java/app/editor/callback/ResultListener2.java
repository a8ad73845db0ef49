package app.editor.callback;

import app.ui.tree.listener.Listener2;

public interface ResultListener2 extends Listener2 {
    void onResult(String originalPath, String filteredPath);

    void onError();
}
