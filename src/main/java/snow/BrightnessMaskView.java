/*
 * Shows a bitmap fitted inside the view, lightened or darkened by a uniform color scale, and
 * composes it with a mask and an overlay. setBitmap keeps a private mutable copy of the source,
 * and setBrightness or setOverlayBitmap build the scale filter. onDraw and renderToBitmap both
 * paint the filtered source into an offscreen layer, then draw the mask and the overlay (or the
 * source again) over it with DST_ATOP. enableMaskMode sets a flag that makes onDraw skip all of
 * that and draw the plain source.
 */
package snow;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import runtime.platform.internal.Preconditions;

public final class BrightnessMaskView extends View {
    /**
     * Private ARGB_8888 copy made by setBitmap; this view recycles it when it is replaced or
     * released.
     */
    public Bitmap sourceBitmap;
    public Bitmap overlayBitmap;
    public Bitmap maskBitmap;
    /**
     * Null until setBrightness or setOverlayBitmap runs; a null filter draws the source with its
     * colors unchanged.
     */
    public ColorMatrixColorFilter colorFilter;
    public final Paint paint = new Paint();
    public final PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP);
    /**
     * Where the source is drawn on screen; recomputed by onDraw whenever dstRectMeasured is false.
     */
    public final Rect dstRect = new Rect();
    public final Rect srcRect = new Rect();
    /**
     * Also the level that setOverlayBitmap$default passes when bit 2 of its mask is set, so the
     * filter is then kept rather than rebuilt.
     */
    public int brightness = 50;
    public boolean showOriginal;
    public boolean dstRectMeasured;

    public BrightnessMaskView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    public final void init() {
        // Clearing the will-not-draw flag keeps onDraw from being skipped.
        setWillNotDraw(false);
    }

    // Applies the default arguments selected by the bit mask.
    public static void setOverlayBitmap$default(BrightnessMaskView view, Bitmap bitmap, int i, int i2, int mask, Object obj) {
        // Bit 2 replaces the level with the current one and bit 4 replaces the third argument with
        // 0; the bitmap argument is never replaced.
        if ((mask & 2) != 0) {
            i = view.brightness;
        }
        if ((mask & 4) != 0) {
            i2 = 0;
        }
        view.setOverlayBitmap(bitmap, i, i2);
    }

    public final void setBitmap(Bitmap bitmap) {
        if (!Preconditions.areEqual(this.sourceBitmap, bitmap)) {
            // The previous copy belongs to this view, so it is recycled before being replaced.
            Bitmap bitmap2 = this.sourceBitmap;
            if (bitmap2 != null) {
                bitmap2.recycle();
            }
            this.sourceBitmap = null;
            // Copying to a mutable ARGB_8888 bitmap means the caller's bitmap is never recycled by
            // this method.
            this.sourceBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            this.srcRect.setEmpty();
            // srcRect covers the whole source, for example 0,0,1080,1920 for a 1080x1920 bitmap.
            this.srcRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
            // Makes the next onDraw refit dstRect to the new bitmap's aspect ratio.
            this.dstRectMeasured = false;
            invalidate();
        }
    }

    public final void setMaskBitmap(Bitmap bitmap) {
        this.maskBitmap = bitmap;
    }

    // A level of 50 keeps the original brightness.
    public final void setBrightness(int i) {
        this.brightness = i;
        // Each color channel is scaled by (2*level+27)/127 while alpha keeps 1: level 0 gives
        // about 0.21 and level 100 about 1.79.
        float f = (((float) 2) * ((float) i)) + 27.0f;
        float f2 = f / 127;
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setScale(f2, f2, f2, 1.0f);
        this.colorFilter = new ColorMatrixColorFilter(colorMatrix);
        invalidate();
    }

    public final void setOverlayBitmap(Bitmap bitmap, int i, int i2) {
        // The filter is rebuilt when the level changes or no filter is held. Level 50 gives
        // scale 1, which draws the same as no filter.
        if (i != this.brightness || this.colorFilter == null) {
            this.brightness = i;
            float f = (((float) 2) * ((float) i)) + 27.0f;
            float f2 = f / 127;
            ColorMatrix colorMatrix = new ColorMatrix();
            colorMatrix.setScale(f2, f2, f2, 1.0f);
            this.colorFilter = new ColorMatrixColorFilter(colorMatrix);
        }
        // The previous overlay is recycled unless it is the same bitmap or already recycled, so a
        // caller must not use an overlay it handed over after replacing it.
        Bitmap bitmap2 = this.overlayBitmap;
        if (!(bitmap2 == null || bitmap2 == bitmap || bitmap2.isRecycled())) {
            Bitmap bitmap3 = this.overlayBitmap;
            if (bitmap3 != null) {
                bitmap3.recycle();
            }
            this.overlayBitmap = null;
        }
        // Null is accepted; drawing then uses the source in the overlay's place.
        this.overlayBitmap = bitmap;
        invalidate();
    }

    public final void enableMaskMode() {
        // While set, onDraw draws only the unfiltered source; renderToBitmap does not read this
        // flag.
        this.showOriginal = true;
        invalidate();
    }

    public final void disableMaskMode() {
        this.showOriginal = false;
        invalidate();
    }

    /**
     * The mask is only referenced and is not recycled here. The brightness level is kept, and a
     * later setOverlayBitmap rebuilds the filter for it.
     */
    public final void releaseBitmaps() {
        // Each held bitmap is recycled only if it is not already recycled, so a second call does
        // not recycle it again.
        Bitmap bitmap = this.sourceBitmap;
        if (!(bitmap == null || bitmap.isRecycled())) {
            Bitmap bitmap3 = this.sourceBitmap;
            if (bitmap3 != null) {
                bitmap3.recycle();
            }
            this.sourceBitmap = null;
        }
        Bitmap bitmap4 = this.overlayBitmap;
        if (!(bitmap4 == null || bitmap4.isRecycled())) {
            Bitmap bitmap5 = this.overlayBitmap;
            if (bitmap5 != null) {
                bitmap5.recycle();
            }
            this.overlayBitmap = null;
        }
        this.colorFilter = null;
        this.dstRectMeasured = false;
    }

    public final Bitmap renderToBitmap() {
        Bitmap bitmap = this.sourceBitmap;
        if (bitmap == null) {
            return null;
        }
        // The result has the source's pixel size, and every draw is at 0,0 without scaling, unlike
        // onDraw; it returns null when no source is held.
        Bitmap createBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        // The DST_ATOP draws act on this layer, which restoreToCount then merges into the result.
        int saveLayer = canvas.saveLayer(0.0f, 0.0f, (float) bitmap.getWidth(), (float) bitmap.getHeight(), null);
        this.paint.reset();
        this.paint.setColorFilter(this.colorFilter);
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, this.paint);
        this.paint.reset();
        // DST_ATOP keeps the layer's pixels only where the new bitmap has alpha and fills the new
        // bitmap in where the layer is empty, so the mask trims the filtered source to its shape.
        this.paint.setXfermode(this.xfermode);
        Bitmap bitmap2 = this.maskBitmap;
        if (bitmap2 != null) {
            canvas.drawBitmap(bitmap2, 0.0f, 0.0f, this.paint);
        }
        Bitmap bitmap3 = this.overlayBitmap;
        if (bitmap3 != null) {
            if (bitmap3 != null) {
                canvas.drawBitmap(bitmap3, 0.0f, 0.0f, this.paint);
            }
        } else {
            // With no overlay the source is drawn again unfiltered, so the filtered pixels stay
            // inside the mask and the original ones show outside it.
            canvas.drawBitmap(bitmap, 0.0f, 0.0f, this.paint);
        }
        canvas.restoreToCount(saveLayer);
        return createBitmap;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Bitmap bitmap = this.sourceBitmap;
        if (bitmap != null) {
            // The rectangle is computed once and cached until setBitmap or releaseBitmaps, so later
            // size changes of the view reuse the old rectangle.
            if (!this.dstRectMeasured) {
                this.dstRectMeasured = true;
                this.dstRect.setEmpty();
                // height holds the bitmap's height-to-width ratio, top the view's height and right
                // its width.
                float height = (((float) bitmap.getHeight()) * 1.0f) / ((float) bitmap.getWidth());
                float top = (float) (getBottom() - getTop());
                float right = (float) (getRight() - getLeft());
                // Bars go at the sides when the view is wider than the image: a 1000x1000 view and
                // a 1000x2000 bitmap give ratio 2 and inset (1000-1000/2)/2=250, so dstRect is
                // 250,0,750,1000.
                if ((top * 1.0f) / right <= height) {
                    int height2 = (int) ((right - (top / height)) / 2);
                    this.dstRect.set(height2, 0, getWidth() - height2, getHeight());
                } else {
                    // Otherwise bars go at top and bottom: a 1000x2000 view and a 1000x500 bitmap
                    // give (2000-1000*0.5)/2=750, so dstRect is 0,750,1000,1250.
                    int width = (int) ((top - (right * height)) / 2);
                    this.dstRect.set(0, width, getWidth(), getHeight() - width);
                }
            }
            // Same composition as renderToBitmap but scaled into dstRect; mask and overlay are cut
            // with the source's srcRect, so they line up only when they share the source's pixel
            // size.
            if (!this.showOriginal) {
                int saveLayer = canvas.saveLayer(0.0f, 0.0f, (float) getWidth(), (float) getHeight(), null);
                this.paint.reset();
                this.paint.setColorFilter(this.colorFilter);
                canvas.drawBitmap(bitmap, this.srcRect, this.dstRect, this.paint);
                this.paint.reset();
                this.paint.setXfermode(this.xfermode);
                Bitmap bitmap2 = this.maskBitmap;
                if (bitmap2 != null) {
                    canvas.drawBitmap(bitmap2, this.srcRect, this.dstRect, this.paint);
                }
                Bitmap bitmap3 = this.overlayBitmap;
                if (bitmap3 != null) {
                    if (bitmap3 != null) {
                        canvas.drawBitmap(bitmap3, this.srcRect, this.dstRect, this.paint);
                    }
                } else {
                    canvas.drawBitmap(bitmap, this.srcRect, this.dstRect, this.paint);
                }
                canvas.restoreToCount(saveLayer);
                return;
            }
            // The paint is reset so no filter or xfermode from the composed path applies.
            this.paint.reset();
            canvas.drawBitmap(bitmap, this.srcRect, this.dstRect, this.paint);
        }
    }
}
