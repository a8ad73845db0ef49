package app.editor.page.render;

import app.ui.adjust.panel.AdjustMarker;
import app.ui.tree.TreeNode;

/**
 * What the editor's adjust panel page (app.ui.adjust.panel.DpUtils) tells its host: closed or confirmed, the
 * adjust kind picked, the two seek bars moved, and what it asks: the marker to start from and the selected layer.
 */
public interface PageSelectionListener {
    void close();

    void onConfirm();

    void onShow();

    /** The adjustment the page starts from (null: none yet). */
    AdjustMarker getMarker();

    /** The node of the layer being edited (its type says which items the page offers). */
    TreeNode getSelectedNode();

    void onItemSelected(int type);

    void onFirstSeek(int progress);

    void onSecondSeek(int progress);

    void onSeekStart();

    void onSeekStop();
}
