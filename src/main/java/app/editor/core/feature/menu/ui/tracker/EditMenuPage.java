package app.editor.core.feature.menu.ui.tracker;

import app.ui.page.simple.SimplePage;

/** A page of the edit menu. */
public class EditMenuPage extends SimplePage {
}
