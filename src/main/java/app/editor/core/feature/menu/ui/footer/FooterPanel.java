package app.editor.core.feature.menu.ui.footer;

import app.ui.page.simple.SimplePage;

/** A page of the edit menu. */
public class FooterPanel extends SimplePage {
}
