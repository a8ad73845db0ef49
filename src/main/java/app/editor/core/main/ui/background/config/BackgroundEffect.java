package app.editor.core.main.ui.background.config;

import app.editor.core.sticker.filter.FilterData;
import app.editor.core.sticker.render.layer.blend.BlendConfig;
import app.ui.filter.ColorAdjustment;

/**
 * A look for the editor's background (StickerEditorView.setBackgroundEffect): its adjustment,
 * filter and blend; what is null is left as it is.
 */
public class BackgroundEffect {
    public ColorAdjustment adjust;
    public FilterData filterData;
    public BlendConfig blendConfig;
}
