package app.editor.core.feature.menu.ui.base;

import app.ui.page.simple.SimplePage;

/** A page of the edit menu. */
public class CameraMenuPage extends SimplePage {
}
