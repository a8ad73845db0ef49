package app.editor.core.feature.menu.ui.holder;

import app.browser.nav.MenuManager;

import app.ui.page.simple.SimplePage;

/** A page of the edit menu. */
public class AdUtils extends SimplePage {
    public final MenuManager manager;

    public AdUtils(MenuManager manager) {
        this.manager = manager;
    }
}
