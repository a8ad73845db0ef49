package app.editor.core.feature.menu.graffiti;

import app.ui.page.simple.SimplePage;

/** A page of the edit menu. */
public class GraffitiEditFragment extends SimplePage {
}
