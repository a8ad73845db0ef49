/*
 * Closable listener contract that stores a BackgroundConfig through setConfig and getConfig, with
 * refresh and reset left to implementers.
 */
package app.editor.page.render;

import app.editor.page.render.panel.background.settings.BackgroundConfig;
import app.ui.tree.listener.ClosableListener;

public interface AdSwitch extends ClosableListener {
    void setConfig(BackgroundConfig config);

    void refresh();

    BackgroundConfig getConfig();

    void reset();
}
