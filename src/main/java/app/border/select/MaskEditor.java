/*
 * Shows a bitmap in an ImageView that fills the screen width, lays a tint over it, and lets the
 * user pick among regions by tapping them. setRegions stores the regions, preselects the widest
 * ones and calls drawMask. drawMask redraws the overlay from a fresh copy of the bitmap and
 * rebuilds rects in the same order as regions. A tap goes through handleTap and selectRegionAt to
 * toggleRegion, which applies the maxSelect limit and reports the new count through the callback,
 * and then the mask is redrawn.
 */
package app.border.select;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bxxjandroid.cameraaccts.R;
import com.bramerel.edit.free.CameraApp;

import java.util.ArrayList;
import java.util.List;

import app.ads.util.StringKeys;
import app.cache.image.ScreenUtil;
import app.ads.callbacks.CropRect;
import app.ads.callbacks.ImageRegion;
import app.analytics.events.AnalyticsEvents;

import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import lang.CallbackResult;
import kotlin.jvm.functions.Function1;
import support.runtime.checks.Preconditions;

public final class MaskEditor {
    public final ImageView imageView;
    public final Bitmap bitmap;
    public final ArrayList<ImageRegion> regions;
    /**
     * Square hit areas in bitmap pixels, one for each region drawn by the last drawMask and at the
     * same index, which selectRegionAt uses to look the region up in regions.
     */
    public final ArrayList<Rect> rects;
    /**
     * Kept in the order the regions were picked; in multi-select mode index 0 is the oldest pick
     * and is dropped first.
     */
    public final ArrayList<ImageRegion> selectedRegions;
    public int maxSelect;
    public final Paint paint;
    /**
     * Gets the selection size after a toggle, except when single-select mode taps the region
     * already chosen; its return value is ignored.
     */
    public Function1<? super Integer, CallbackResult> callback;

    public MaskEditor(ImageView imageView, Bitmap bitmap, int maxSelect) {
        this.imageView = imageView;
        this.bitmap = bitmap;
        this.maxSelect = maxSelect;
        this.regions = new ArrayList<>();
        this.rects = new ArrayList<>();
        this.selectedRegions = new ArrayList<>();
        Paint layerPaint = new Paint();
        layerPaint.setAntiAlias(true);
        this.paint = layerPaint;
        this.maxSelect = maxSelect < 1 ? 1 : this.maxSelect;
        float screenWidth = (float) ScreenUtil.getScreenWidth(imageView.getContext());
        // The view height keeps the bitmap's aspect ratio at full screen width, so a 2000x1500
        // bitmap on a 1080 px screen gives a 1080x810 view; handleTap relies on this single scale
        // factor.
        float maskHeight = (float) screenWidth * bitmap.getHeight() / bitmap.getWidth();
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        params.width = (int) screenWidth;
        params.height = (int) maskHeight;
        imageView.setLayoutParams(params);
        // Only ACTION_DOWN counts as a tap: it logs an event carrying the current region count,
        // then selects; returning true consumes every touch event.
        imageView.setOnTouchListener((View v, MotionEvent event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                AnalyticsEvents.sendEvent(StringKeys.getString("Bx9XCgsACVwKHgQGXDYZ"), StringKeys.getString("BwtaMA=="), null, null, null, null, null, null, null, String.valueOf(regions.size()), null, null, null, null, null, null, null, 130556, null);
                handleTap(event.getX(), event.getY());
            }
            return true;
        });
    }

    public final void setRegions(List<ImageRegion> regions) {
        this.regions.clear();
        this.selectedRegions.clear();
        this.regions.addAll(regions);
        // Sorted ascending by width, so taking from the end preselects the maxSelect widest
        // regions, or all of them when there are fewer.
        final List<ImageRegion> sortedRegions = CollectionsKt.sortedWith(regions, (ImageRegion r1, ImageRegion r2) -> compareByWidth(this, r1, r2));
        for (int i = 0; i < Math.min(maxSelect, sortedRegions.size()); i++) {
            selectedRegions.add(sortedRegions.get(sortedRegions.size() - 1 - i));
        }
        drawMask(regions);
    }

    public final int getRegionCount() {
        return this.regions.size();
    }

    public final void setCallback(Function1<? super Integer, CallbackResult> callback) {
        this.callback = callback;
    }

    /**
     * Converts view coordinates to bitmap pixels with one factor, bitmap width over screen width,
     * on both axes. For example, a 2160 px bitmap on a 1080 px screen maps a tap at (100, 200) to
     * (200, 400).
     */
    public final void handleTap(float x, float y) {
        float screenWidth = ScreenUtil.getScreenWidth(imageView.getContext());
        float scaleWidth = screenWidth / bitmap.getWidth();
        float scaleHeight = screenWidth / bitmap.getHeight();
        float originalX = x * bitmap.getWidth() / screenWidth;
        float originalY = y * bitmap.getWidth() / screenWidth;
        selectRegionAt((int) originalX, (int) originalY);
    }

    /**
     * Starts from an ARGB_8888 copy each time, so repeated calls do not stack tints. Each
     * drawRegion call also saves one offscreen layer, and the following clear and fill act on the
     * topmost of these layers.
     */
    public final void drawMask(List<ImageRegion> filteredResults) {
        rects.clear();
        Bitmap mutableBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(mutableBitmap);
        final ArrayList<Triple<Drawable, Integer, Drawable>> rectDrawables = new ArrayList<>();
        for (ImageRegion region : filteredResults) {
            rectDrawables.add(drawRegion(canvas, region, selectedRegions.contains(region)));
        }

        // If there are no regions, no layer was saved, so the clear and fill hit the bitmap copy
        // itself and the picture is covered by the fill colour.
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        canvas.drawColor(Color.parseColor(StringKeys.getString("Ql5dZV1RWgll")));
        Paint maskPaint = new Paint();
        maskPaint.setAntiAlias(true);
        // With DST_OUT, restoring this layer erases the tint wherever the arrow drawables are
        // opaque, so the image shows through inside each region's square.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        int maskLayerId = canvas.saveLayer(0f, 0f, canvas.getWidth(), canvas.getHeight(), maskPaint);
        for (Triple<Drawable, Integer, Drawable> dLayer : rectDrawables) {
            Drawable dArrow = dLayer.getFirst();
            if (dArrow != null) {
                dArrow.draw(canvas);
            }
        }
        canvas.save();
        canvas.restoreToCount(maskLayerId);
        // Restoring to the region layers' save counts composites the cut-out tint down onto the
        // bitmap copy, so the check drawables drawn next sit on top without tint.
        for (Triple<Drawable, Integer, Drawable> dLayer : rectDrawables) {
            canvas.save();
            canvas.restoreToCount(dLayer.getSecond());
        }
        for (Triple<Drawable, Integer, Drawable> dLayer : rectDrawables) {
            Drawable dCheck = dLayer.getThird();
            if (dCheck != null) {
                dCheck.draw(canvas);
            }
        }
        imageView.setImageBitmap(mutableBitmap);
    }

    /**
     * Maps the region into bitmap pixels, appends its square to rects and returns the arrow
     * drawable, the save count of a newly saved layer and the check drawable. Either drawable may
     * be null, and the caller must restore the layer.
     */
    public final Triple<Drawable, Integer, Drawable> drawRegion(Canvas canvas, ImageRegion region, boolean isSelected) {
        int mapLeft, mapRight, mapTop, mapBottom;
        CropRect band = region.getBounds();
        int left = band.getLeft();
        int right = band.getRight();
        int top = band.getTop();
        int bottom = band.getBottom();

        // The bounds are measured in a space region.getWidth() pixels wide. When that differs from
        // the bitmap width, all four are scaled by bitmap width over region width, so bitmap 1000,
        // region 500 and left 100 give 200. A width of zero leaves them unscaled.
        if (bitmap.getWidth() != region.getWidth() && region.getWidth() != 0) {
            mapLeft = (bitmap.getWidth() * left) / region.getWidth();
            mapRight = (bitmap.getWidth() * right) / region.getWidth();
            mapTop = (bitmap.getWidth() * top) / region.getWidth();
            mapBottom = (bitmap.getWidth() * bottom) / region.getWidth();
        } else {
            mapLeft = left;
            mapRight = right;
            mapTop = top;
            mapBottom = bottom;
        }
        Rect bandRect = new Rect(0, 0, mapRight - mapLeft, mapBottom - mapTop);
        bandRect.offset(mapLeft, mapTop);

        int centerX = bandRect.centerX();
        int centerY = bandRect.centerY();
        // The side is the band's longer side, centred on the band. For example, a 100x40 band at
        // (0,0) gives a square spanning top -30 to bottom 70, so it can extend past the bitmap.
        int squareSize = (bandRect.width() > bandRect.height()) ? bandRect.width() : bandRect.height();
        Rect squareRect = new Rect(0, 0, squareSize, squareSize);

        squareRect.offset(centerX - squareSize / 2, centerY - squareSize / 2);
        rects.add(squareRect);

        Drawable dArrow = ContextCompat.getDrawable(CameraApp.Companion.getContext(), R.drawable.alj);
        if (dArrow != null) {
            dArrow.setBounds(squareRect);
        }
        int checkId = isSelected ? R.drawable.alm : R.drawable.anz;
        Drawable dCheck = ContextCompat.getDrawable(CameraApp.Companion.getContext(), checkId);
        if (dCheck != null) {
            dCheck.setBounds(squareRect);
        }
        int maskLayerId = canvas.saveLayer(0f, 0f, canvas.getWidth(), canvas.getHeight(), paint);
        return new Triple<>(dArrow, maskLayerId, dCheck);
    }

    public final List<ImageRegion> getSelectedRegions() {
        return selectedRegions;
    }

    public final int getRegionWidth(ImageRegion region) {
        return Math.abs(region.getBounds().getLeft() - region.getBounds().getRight());
    }

    /**
     * Edges are inclusive and the first square that contains the point wins, so overlaps go to the
     * earlier region. A miss skips the redraw.
     */
    public final void selectRegionAt(int x, int y) {
        int selectedRegionIndex = -1;
        for (int i = 0, end = rects.size(); i < end; i++) {
            Rect sq = rects.get(i);
            if (sq.left <= x && sq.right >= x && sq.top <= y && sq.bottom >= y) {
                selectedRegionIndex = i;
                break;
            }
        }
        if (selectedRegionIndex >= 0) {
            toggleRegion(regions, regions.get(selectedRegionIndex));
            drawMask(regions);
        }
    }
    
    /**
     * Handle multi-select / single-select logic
     */
    public final void toggleRegion(List<ImageRegion> regions, ImageRegion region) {
        // In single-select mode, tapping the chosen region again returns before the callback;
        // otherwise the region replaces slot 0 or fills the empty list.
        if (maxSelect <= 1) {
            for (ImageRegion r : selectedRegions) {
                if (Preconditions.isSame(r, region)) return;
            }
            if (selectedRegions.size() >= 1) {
                selectedRegions.set(0, region);
            } else {
                selectedRegions.add(region);
            }
        } else {
            int found = -1;
            int idx = 0;
            for (ImageRegion check : selectedRegions) {
                if (Preconditions.isSame(check, region)) {
                    found = idx;
                } else {
                    idx++;
                }
            }
            // A selected region is removed, and a new one is added while there is room. At the
            // limit the oldest pick is dropped, so with maxSelect 2 and [A, B], tapping C gives
            // [B, C].
            if (found > -1) {
                selectedRegions.remove(found);
            } else if (selectedRegions.size() < maxSelect && found == -1) {
                selectedRegions.add(region);
            } else if (selectedRegions.size() == maxSelect && found == -1) {
                selectedRegions.remove(0);
                selectedRegions.add(region);
            }
        }
        Function1<? super Integer, CallbackResult> callback = MaskEditor.this.callback;
        if (callback != null) {
            CallbackResult result = callback.invoke(selectedRegions.size());
        }
    }

    public static final int compareByWidth(MaskEditor maskEditor, ImageRegion r1, ImageRegion r2) {
        return maskEditor.getRegionWidth(r1) - maskEditor.getRegionWidth(r2);
    }

}
