package app.editor.core.feature.menu.render;

import app.ui.common.Callback2;

/** The listener kind that a render menu page takes. */
public interface FooterPanelListener extends Callback2 {
}
