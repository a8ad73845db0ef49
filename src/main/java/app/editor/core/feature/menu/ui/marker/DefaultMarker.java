package app.editor.core.feature.menu.ui.marker;

import app.ui.page.simple.SimplePage;

/** A page of the edit menu. */
public class DefaultMarker extends SimplePage {
}
