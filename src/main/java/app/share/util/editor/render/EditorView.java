package app.share.util.editor.render;

import app.ui.filter.ColorAdjustment;
import app.ui.tree.listener.ClosableListener;

public interface EditorView extends ClosableListener {
    public ColorAdjustment getEditRendererBean();
    public void setEditRendererBean(ColorAdjustment editRendererBean);
    public void showLoading();
    public void hideLoading();
    // The adjust page (app.filter.adjust.AdjustFragment): ready the renderer, preview while the bar moves.
    public void prepare();
    public void startPreview();
}
