/*
 * Closable listener contract taking integer alpha and mode values, with refresh and reset calls.
 */
package app.editor.page.render;

import app.ui.tree.listener.ClosableListener;

public interface FlatBufferHelper extends ClosableListener {
    void setAlpha(int alpha);

    void refresh();

    void setMode(int mode);

    void reset();
}
