package app.editor.core.sticker.resource.background;

import android.graphics.Bitmap;

import app.ui.filter.ColorAdjustment;

/**
 * A loaded background for the sticker container: its picture, the adjustment it is shown with and
 * whether it stands on the transparent tile.
 */
public class BackgroundEntity {
    public Bitmap bitmap;
    public ColorAdjustment adjust;
    public boolean transparent;

    public BackgroundEntity(Bitmap bitmap, ColorAdjustment adjust, boolean transparent) {
        this.bitmap = bitmap;
        this.adjust = adjust;
        this.transparent = transparent;
    }
}
