/*
 * Blurs a bitmap and composites the blur with a sharp region cut out by a drawable mask, either a
 * circle (drawMask) or a rotated band (drawRotatedMask), and keeps blur markers in step between
 * the editor view, its layers and the undo history. blur produces the fully blurred image that the
 * two mask methods receive as blurBitmap. syncBlurState writes the on-screen mask geometry into a
 * marker. applyBlur records a history step only when that marker differs from the stored one.
 */
package app.browser.nav;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.bxxjandroid.cameraaccts.R;

import snow.MoveableBlurView;
import snow.StickerEditorView;

import app.camera.focus.StateSnapshot;
import app.drawing.layer.Sticker;
import app.camera.image.editor.tools.ui.marker.BlurMarker;
import app.image3.StepResult;
import app.ui.tree.TreeNode;

public class StickerBlurUtil {

    /**
     * Works on a mutable copy, so origin is left as is; level goes straight to
     * ScriptIntrinsicBlur.setRadius, which accepts only radii above 0 and up to 25.
     */
    public static Bitmap blur(Context context, Bitmap origin, int level) {
        Bitmap resultBitmap = origin.copy(origin.getConfig(), true);
        RenderScript rs = RenderScript.create(context);
        Allocation allOriginal = Allocation.createFromBitmap(rs, origin, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);
        Allocation allOutput = Allocation.createTyped(rs, allOriginal.getType());
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        blurScript.setRadius(level);
        blurScript.setInput(allOriginal);
        blurScript.forEach(allOutput);
        allOutput.copyTo(resultBitmap);
        return resultBitmap;
    }
    /**
     * The band is radius pixels tall and 4 * max(w, h) wide, centred on (cx, cy). For a 1000x800
     * image it is 4000 px long, longer than the 1281 px diagonal, so it crosses the whole image at
     * any angle.
     */
    public static Bitmap drawRotatedMask(Context context, Bitmap origin, Bitmap blurBitmap, float radius, float angle, float cx, float cy) {
        boolean hasAlpha = origin.hasAlpha();
        Bitmap blurDrawable = BitmapFactory.decodeResource(context.getResources(), R.drawable.wz);
        Bitmap resultBitmap = origin.copy(origin.getConfig(), true);
        Canvas c = new Canvas(resultBitmap);
        int w = origin.getWidth();
        int h = origin.getHeight();
        Paint p = new Paint();
        float lineHeight = radius;
        int max = Math.max(w, h);
        float lineWidth = max * 2;
        RectF dstRectf = new RectF(cx - lineWidth, cy - lineHeight / 2, cx + lineWidth, cy + lineHeight / 2);
        Rect srcRect = new Rect(0, 0, blurDrawable.getWidth(), blurDrawable.getHeight());
        // Images with transparency need a separate sharp copy, because drawing the blur over an
        // unblurred copy would leave the original showing through translucent blurred pixels.
        if (hasAlpha) {
            Bitmap resultBitmapAlpha = origin.copy(origin.getConfig(), true);
            Canvas cAlpha = new Canvas(resultBitmapAlpha);
            cAlpha.drawColor(0x00000000, PorterDuff.Mode.CLEAR);

            // Builds the sharp band: the mask is drawn rotated, then SRC_IN keeps origin pixels
            // only where the mask has alpha.
            int layerId = cAlpha.saveLayer(0, 0, w, h, null, Canvas.ALL_SAVE_FLAG);
            p.setXfermode(null);
            cAlpha.rotate(angle, cx, cy);
            cAlpha.drawBitmap(blurDrawable, srcRect, dstRectf, p);
            // The rotation is undone before drawing origin so that origin lands unrotated at (0,
            // 0).
            cAlpha.rotate(-angle, cx, cy);
            p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            cAlpha.drawBitmap(origin, 0, 0, p);
            cAlpha.restoreToCount(layerId);

            // The result still holds origin's pixels, so it is cleared and ends up with only the
            // blurred image plus the added band.
            c.drawColor(0x00000000, PorterDuff.Mode.CLEAR);
            int layerId2 = c.saveLayer(0, 0, w, h, null, Canvas.ALL_SAVE_FLAG);
            p.setXfermode(null);
            c.drawBitmap(blurBitmap, 0, 0, p);
            // This rotation is not undone by hand: restoreToCount also restores the matrix saved
            // by saveLayer, so the ADD draw below is unrotated.
            c.rotate(angle, cx, cy);
            p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            c.drawBitmap(blurDrawable, srcRect, dstRectf, p);
            c.restoreToCount(layerId2);
            // ADD sums the sharp band into the hole that DST_OUT cut, so the soft mask edges blend
            // the two instead of overlapping.
            p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.ADD));
            c.drawBitmap(resultBitmapAlpha, 0, 0, p);
        } else {
            // For opaque images, the blurred layer with the mask erased is composited over the
            // unblurred copy, which shows through the hole.
            int layId = c.saveLayer(0, 0, w, h, null, Canvas.ALL_SAVE_FLAG);
            c.drawBitmap(blurBitmap, 0, 0, p);
            c.rotate(angle, cx, cy);
            p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            c.drawBitmap(blurDrawable, srcRect, dstRectf, p);
            c.restoreToCount(layId);
        }
        return resultBitmap;
    }


    /**
     * A null new marker counts as unchanged when the old one is null or has type 0; otherwise the
     * result depends on BlurMarker.equals.
     */
    public static boolean isSameMarker(BlurMarker markerOld, BlurMarker newState) {
        if (newState == null) {
            if (markerOld == null || markerOld.type == 0) {
                return true;
            }
            return false;
        }
        return newState.equals(markerOld);
    }


    /**
     * The circle mask fills a square of side 2 * radius around the centre, with its edges
     * truncated to whole pixels; for example cx = 100.7 and radius = 50 give left = 50 and right =
     * 150.
     */
    public static Bitmap drawMask(Context context, Bitmap origin, Bitmap blurBitmap, float radius, float cx, float cy) {
        boolean hasAlpha = origin.hasAlpha();
        Bitmap blurDrawable = BitmapFactory.decodeResource(context.getResources(), R.drawable.wy);
        Rect srcRect = new Rect(0, 0, blurDrawable.getWidth(), blurDrawable.getHeight());
        RectF dstRectF = new RectF((int) (cx - radius), (int) (cy - radius), (int) (cx + radius), (int) (cy + radius));
        Bitmap resultBitmap = origin.copy(origin.getConfig(), true);
        Canvas c = new Canvas(resultBitmap);
        int w = origin.getWidth();
        int h = origin.getHeight();
        Paint p = new Paint();
        PorterDuffXfermode dstOut = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
        if (hasAlpha) {
            // Same order as the alpha branch of drawRotatedMask: clear the result, then add the
            // blurred image with the circle removed.
            c.drawColor(0x00000000, PorterDuff.Mode.CLEAR);
            int layId = c.saveLayer(0, 0, w, h, null, Canvas.ALL_SAVE_FLAG);
            c.drawBitmap(blurBitmap, 0, 0, p);
            p.setXfermode(dstOut);
            c.drawBitmap(blurDrawable, srcRect, dstRectF, p);
            c.restoreToCount(layId);
            Bitmap resultBitmap2 = origin.copy(origin.getConfig(), true);
            Canvas c2 = new Canvas(resultBitmap2);
            c2.drawColor(0x00000000, PorterDuff.Mode.CLEAR);
            // The layer is bounded to the mask square, so origin is copied only there, and DST_IN
            // then trims it to the mask's shape.
            int layerId = c2.saveLayer(dstRectF.left, dstRectF.top, dstRectF.right, dstRectF.bottom, null, Canvas.ALL_SAVE_FLAG);
            p.setXfermode(null);
            c2.drawBitmap(origin, 0, 0, p);
            p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            c2.drawBitmap(blurDrawable, srcRect, dstRectF, p);
            c2.restoreToCount(layerId);
            p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.ADD));
            c.drawBitmap(resultBitmap2, 0, 0, p);
        } else {
            int layId = c.saveLayer(0, 0, w, h, null, Canvas.ALL_SAVE_FLAG);
            c.drawBitmap(blurBitmap, 0, 0, p);
            p.setXfermode(dstOut);
            c.drawBitmap(blurDrawable, srcRect, dstRectF, p);
            c.restoreToCount(layId);
        }
        return resultBitmap;
    }

    /**
     * Type 21101 selects the background. Any other type acts on the sticker currently being
     * handled, and nothing happens when no sticker is handled or either of its states is null.
     */
    public static void applyBlur(BackForwardHistory adapter, StickerEditorView stickerEditor, LayerHistory loader, TreeNode rs, String cate, boolean change) {
        if (rs.type == 21101) {
            StateSnapshot oldState = loader.getBackgroundState();
            StateSnapshot newState = stickerEditor.createBackgroundSnapshot(cate);
            // Returns without adding a history step when the marker has not changed, so repeated
            // calls with the same marker add no undo entries.
            if (isSameMarker(oldState.marker, newState.marker)) {
                return;
            }
            // The enabled flag is set on the new snapshot before the step is executed, so the
            // recorded state carries it.
            newState.enabled = change;
            adapter.execute(StepResult.ofSource(adapter, newState));
        } else {
            Sticker sticker = stickerEditor.getStickerLayout().getHandingLayer();
            if (sticker != null) {
                StateSnapshot oldState = loader.getLayerState(sticker);
                StateSnapshot newState = sticker.getState();
                if (oldState != null && newState != null) {
                    if (isSameMarker(oldState.marker, newState.marker)) {
                        return;
                    }
                    newState.enabled = change;
                    adapter.execute(StepResult.ofSticker(adapter, sticker, rs, 0));
                }
            }
        }
    }

    public static void applyLayer(StickerEditorView stickerEditor, LayerHistory loader, TreeNode li) {
        stickerEditor.applyRenderBean(loader, li, 4);
    }

    /**
     * markerState is copied first, so the caller's marker is never modified; a null markerState is
     * not handled and fails here.
     */
    public static void syncBlurState(StickerEditorView stickerEditor, TreeNode rs, BlurMarker markerState) {
        if (rs == null) {
            return;
        }
        MoveableBlurView blurMaskView;

        BlurMarker marker = markerState.copy();
        if (rs.type == 21101) {
            blurMaskView = stickerEditor.getBlurMaskView();
            Rect workRect = blurMaskView.getWorkRect();
            Bitmap bitmap = stickerEditor.getBackgroundBitmap();
            // Map the mask view's coordinates into background bitmap pixels
            float scale = bitmap.getWidth() * 1.0f / workRect.width();
            final int centerXReal = (int) ((blurMaskView.getCenterX() - workRect.left) * scale);
            final int centerYReal = (int) ((blurMaskView.getCenterY() - workRect.top) * scale);
            switch (marker.type) {
                case 101:
                    marker.radius = (int) (blurMaskView.getRadius() * scale);
                    marker.centerX = centerXReal;
                    marker.centerY = centerYReal;
                    break;
                case 102:
                    // The band's line height is scaled, then halved with integer division, so
                    // radius holds half the band height; with line height 60 and scale 4 it is
                    // 120.
                    marker.radius = (int) (blurMaskView.getLineHeight() * scale) / 2;
                    marker.centerX = centerXReal;
                    marker.centerY = centerYReal;
                    marker.angle = blurMaskView.getAngle();
                    break;
            }
            // Marker types other than 101 and 102 keep their geometry. The background element gets
            // its own copy, separate from the marker given to the layout.
            stickerEditor.getStickerLayout().setState(null, marker);
            stickerEditor.getBackgroundLayerElement().marker = marker.copy();
        } else {
            Sticker sticker = stickerEditor.getStickerLayout().getHandingLayer();
            if (sticker != null) {
                // The sticker's state gets a copy, while the layout receives the local marker.
                sticker.getState().marker = marker.copy();
                stickerEditor.getStickerLayout().setState(sticker, marker);
            }
        }
    }
}
