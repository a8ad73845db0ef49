package app.editor.core.feature.menu.ui.options;

import app.ui.page.simple.SimplePage;

/** A page of the edit menu. */
public class OptionsPage extends SimplePage {
}
