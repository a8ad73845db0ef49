package app.photo.core.feature.graffiti.ui;

import android.graphics.Bitmap;
import android.graphics.Rect;

import app.browser.nav.BitmapCache;

/**
 * What the doodle page hands back: the photo (baseKey), the photo with the drawing in it (layerKey,
 * layerBitmap), the drawing alone (graffitiKey) and the bounds of what was drawn (rect, null when nothing).
 * The bitmaps stand in BitmapCache under their keys.
 */
public class EditResult {
    public String baseKey;
    public String layerKey;
    public String graffitiKey;
    public Bitmap layerBitmap;
    public Rect rect;

    public EditResult copy() {
        EditResult result = new EditResult();
        result.baseKey = baseKey;
        result.layerKey = layerKey;
        result.graffitiKey = graffitiKey;
        result.layerBitmap = layerBitmap;
        result.rect = rect == null ? null : new Rect(rect);
        return result;
    }

    /** The photo with the drawing: the kept bitmap, else the cached one, else the photo itself. */
    public Bitmap getLayerBitmap() {
        if (layerBitmap != null && !layerBitmap.isRecycled()) {
            return layerBitmap;
        }
        Bitmap bitmap = layerKey == null ? null : BitmapCache.getInstance().get(layerKey);
        if (bitmap == null && baseKey != null) {
            bitmap = BitmapCache.getInstance().get(baseKey);
        }
        return bitmap;
    }

    public Bitmap getGraffitiBitmap() {
        return graffitiKey == null ? null : BitmapCache.getInstance().get(graffitiKey);
    }
}
