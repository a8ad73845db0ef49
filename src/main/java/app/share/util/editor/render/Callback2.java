package app.share.util.editor.render;

import app.ui.tree.listener.Listener2;

public interface Callback2 extends Listener2 {
    public void onInput(String title, String value);
    public void onClose();

}
