package app.editor.core.feature.menu.ui.panel;

import app.browser.nav.MenuManager;

import app.ui.page.simple.SimplePage;

/** A page of the edit menu. */
public class AdLogger extends SimplePage {
    public final MenuManager manager;

    public AdLogger(MenuManager manager) {
        this.manager = manager;
    }
}
