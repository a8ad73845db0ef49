/*
 * Closable listener contract whose only added operation is refresh.
 */
package app.menu.home.editor.effect.listener;

import app.ui.tree.listener.ClosableListener;

public interface FlatBufferHelper extends ClosableListener {
    void refresh();
}
