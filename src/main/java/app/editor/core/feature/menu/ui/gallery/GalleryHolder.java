package app.editor.core.feature.menu.ui.gallery;

import app.ui.page.simple.SimplePage;

/** A page of the edit menu. */
public class GalleryHolder extends SimplePage {
}
