/*
 * Closable listener contract with cancellation and a settable ActionCallback.
 */
package app.menu.home.editor.effect.listener;

import app.ui.tree.listener.ClosableListener;
import app.menu.home.editor.effect.download.adapter.ActionCallback;

public interface AdUtils extends ClosableListener {

    void cancel();

    void setCallback(ActionCallback callback);

}
