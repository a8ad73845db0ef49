package app.editor.page.render;

import app.ui.page.Page;

/** Told when an item of a page list is clicked. */
public interface PageItemBaseListener {
    void onItemClick(Page page);
}
