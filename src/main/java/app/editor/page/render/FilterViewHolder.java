/*
 * Closable listener contract exposing a TreeNode and a BackgroundMarker, accepting progress, index
 * and count values, plus show, refresh and reset calls.
 */
package app.editor.page.render;

import app.editor.page.render.panel.background.marker.BackgroundMarker;
import app.ui.tree.listener.ClosableListener;
import app.ui.tree.TreeNode;

public interface FilterViewHolder extends ClosableListener {
    void onShow();

    void setProgress(int progress);

    void setIndex(int index);

    void refresh();

    TreeNode getNode();

    BackgroundMarker getMarker();

    void setCount(int count);

    void reset();
}
