package app.browser.nav;

import app.ui.page.simple.SimplePage;

/** A page of the edit menu. */
public class GroupLayer extends SimplePage {
}
