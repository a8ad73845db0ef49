/*
 * Abstract ChildLoader base that exposes a shared AdUtils reference to subclasses.
 */
package app.browser.core.edit.panel.nav;

import app.browser.core.edit.panel.ui.gallery.AdUtils;
import app.ui.tree.ChildLoader;

public abstract class ActionSheetFragment implements ChildLoader {

    public AdUtils adUtils;
}
