package app.sticker.editor.panel;

import app.ui.page.BasePage;

/**
 * The page of an editor menu entry that opens its own panel (add sticker, add text): it has no view
 * of its own in the menu strip (layout 0), only the menu node it stands for.
 */
public class EditPanelView extends BasePage<Object> {
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initView() {
    }
}
