package com.bramerel.edit.gallery.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

/**
 * The album preview's zoomable image: dragged down while not zoomed it follows the finger and fades
 * its background (alpha 255 to 0); let go far enough it is dismissed, else it springs back.
 */
public class SmoothImageView extends ImageViewTouch {
    public interface OnAlphaChangeListener {
        void onAlphaChange(int alpha);
    }

    public interface OnTransformOutListener {
        void onTransformOut();
    }

    public OnAlphaChangeListener alphaChangeListener;
    public OnTransformOutListener transformOutListener;
    public float downY;
    public boolean dragging;

    public SmoothImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAlphaChangeListener(OnAlphaChangeListener listener) {
        this.alphaChangeListener = listener;
    }

    public void setTransformOutListener(OnTransformOutListener listener) {
        this.transformOutListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getScale() > getMinScale() || event.getPointerCount() > 1) {
            return super.onTouchEvent(event);
        }
        float dy = event.getRawY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (dy > 0) {
                    dragging = true;
                    setTranslationY(dy);
                    if (alphaChangeListener != null) {
                        alphaChangeListener.onAlphaChange(Math.max(0, (int) (255 * (1 - dy / getHeight()))));
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (dy > getHeight() / 4f && transformOutListener != null) {
                        transformOutListener.onTransformOut();
                    } else {
                        setTranslationY(0);
                        if (alphaChangeListener != null) {
                            alphaChangeListener.onAlphaChange(255);
                        }
                    }
                    return true;
                }
                break;
        }
        return super.onTouchEvent(event);
    }
}
