package app.editor.core.feature.menu.ui.toggle;

import app.ui.page.simple.SimplePage;

/** A page of the edit menu. */
public class ToggleTracker extends SimplePage {
    public final boolean option;

    public ToggleTracker(boolean option) {
        this.option = option;
    }
}
