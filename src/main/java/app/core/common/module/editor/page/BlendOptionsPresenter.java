package app.core.common.module.editor.page;

import app.ui.options.LayerBlendSettings;

/** The operation of the blend options panel: it reads and saves the layer's blend settings. */
public interface BlendOptionsPresenter {
    void init();

    void close();

    /** Back to the default settings. */
    void reset();

    /** The layer's blend settings, or null for the defaults. */
    LayerBlendSettings getConfig();

    void saveConfig(LayerBlendSettings config);

    /** The opacity bar was let go. */
    void onSeekEnd();
}
