/*
 * Closable listener contract that receives an index, and a GraffitiItem paired with both an index
 * and a position.
 */
package app.editor.page.render;

import app.editor.page.render.panel.graffiti.GraffitiItem;
import app.ui.tree.listener.ClosableListener;

public interface GraffitiItemListener extends ClosableListener {
    void setIndex(int index);

    void setItem(int index, GraffitiItem graffitiItem, int pPosition);
}
