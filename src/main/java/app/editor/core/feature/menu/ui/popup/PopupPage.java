package app.editor.core.feature.menu.ui.popup;

import app.ui.page.simple.SimplePage;

/** A page of the edit menu. */
public class PopupPage extends SimplePage {
    public final boolean option;

    public PopupPage(boolean option) {
        this.option = option;
    }
}
