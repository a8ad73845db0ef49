package app.editor.callback;

import app.ui.filter.ColorAdjustment;

import app.ui.tree.TreeNode;

import app.ui.tree.listener.ClosableListener;

public interface EditorHost extends ClosableListener {

    ColorAdjustment getEditRendererBean();
    void setEditRendererBean(ColorAdjustment bean);

    void onNodeSelected(TreeNode node);

    void onBack();

    void onDone();

    /** An edit starts (the first slider move since the panel opened). */
    void beginEdit();

    /** The host redraws its picture and panel state. */
    void refresh();
}
