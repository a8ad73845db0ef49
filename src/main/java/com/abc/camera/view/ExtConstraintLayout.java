package com.abc.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.cache.image.ScreenUtil;

public class ExtConstraintLayout extends ConstraintLayout {
    public int width = 0;
    public int height = 0;

    public ExtConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Fills width and height from the laid-out bounds; if either is still zero, it estimates a 3:4
     * width-to-height size instead of giving up.
     */
    private void getWidthAndHeight() {
        width = getRight() - getLeft();
        height = getBottom() - getTop();
        //if the view has no size yet, estimate one
        if (height == 0 || width == 0) {
            // If only the height is missing, the measured width is kept; e.g. a width of 1080
            // gives a height of 1440.
            if (width > 0) {
                //just think that the width and height are 3:4，if your is different，change it。
                height = width * 4 / 3;
                return;
            }
            //get screen width
            Context context = getContext();
            if (context == null) {
                return;
            }
            //return the width of screen in pixels
            width = (int) ScreenUtil.getScreenWidth(context);
            //just think that the width and height are 3:4，if your is different，change it。
            height = width * 4 / 3;
        }
    }
    //implement View draw to bitmap
    public Bitmap getBitmap() {
        Bitmap mViewBitmap = null;
        try {
            getWidthAndHeight();
            if (width <= 0 || height <=0) {
                return null;
            }
            // With no alpha needed, RGB_565 (2 bytes per pixel) is used; ARGB_8888 (4 bytes) keeps
            // transparency.
            boolean opaque = getDrawingCacheBackgroundColor() != 0 || isOpaque();
            Bitmap.Config quality;
            if (!opaque) {
                switch (getDrawingCacheQuality()) {
                    case DRAWING_CACHE_QUALITY_AUTO:
                    case DRAWING_CACHE_QUALITY_LOW:
                    case DRAWING_CACHE_QUALITY_HIGH:
                    default:
                         quality = Bitmap.Config.ARGB_8888;
                        break;
                }
            } else {
                quality = Bitmap.Config.RGB_565;
            }
            mViewBitmap = Bitmap.createBitmap(getResources().getDisplayMetrics(), width, height, quality);
            mViewBitmap.setDensity(getResources().getDisplayMetrics().densityDpi);
            boolean clear = getDrawingCacheBackgroundColor() != 0;
            Canvas canvas = new Canvas(mViewBitmap);
            if (clear) {
                mViewBitmap.eraseColor(getDrawingCacheBackgroundColor());
            }
            // Lets a running scroller update the scroll position before it is read below.
            computeScroll();
            final int restoreCount = canvas.save();
            // Shifts by the scroll offset so the visible content lands at the bitmap origin;
            // restoreToCount undoes it.
            canvas.translate(-getScrollX(), -getScrollY());
            //draw canvas of View
            draw(canvas);
            canvas.restoreToCount(restoreCount);
            canvas.setBitmap(null);
            //return a bitmap of View
            return mViewBitmap;
        } catch (Exception w) {

        }
        // Reached after an exception; gives any bitmap already created, otherwise null.
        return mViewBitmap;
    }
}
