package app.popup.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import hand.gesture.guide.CancelListener;

/**
 * A guide over an activity: its content dimmed but for a hole around the target (the bounds), a layout of tips on
 * top. A touch dismisses it when dismissible (telling the cancel listener when cancelable); a modal guide keeps
 * the touches from the screen below; a timeout (ms, 0: none) dismisses it by itself.
 */
public final class HighlightGuide {
    public final Activity activity;
    public final Builder builder;
    public Overlay overlay;

    HighlightGuide(Builder builder) {
        this.activity = builder.activity;
        this.builder = builder;
    }

    /** Called with the guide's inflated layout, before it shows. */
    public interface LayoutListener {
        void onLayout(View view);
    }

    public void show() {
        if (activity == null || activity.isFinishing() || isAttached()) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        overlay = new Overlay(activity);
        if (builder.layoutId != 0) {
            View view = LayoutInflater.from(activity).inflate(builder.layoutId, overlay, false);
            overlay.addView(view);
            if (builder.layoutListener != null) {
                builder.layoutListener.onLayout(view);
            }
        }
        content.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.timeout > 0) {
            overlay.postDelayed(this::dismiss, builder.timeout);
        }
    }

    public boolean isAttached() {
        return overlay != null && overlay.getParent() != null;
    }

    public boolean isShown() {
        return isAttached() && overlay.isShown();
    }

    public void dismiss() {
        if (overlay != null && overlay.getParent() instanceof ViewGroup) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
    }

    /** The dimmed layer with the hole around the target. */
    public final class Overlay extends FrameLayout {
        public final Paint dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        public final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        public Overlay(Context context) {
            super(context);
            setWillNotDraw(false);
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            dimPaint.setColor(Color.argb(153, 0, 0, 0));
            holePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), dimPaint);
            if (builder.width > 0 && builder.height > 0) {
                int[] origin = new int[2];
                getLocationInWindow(origin);
                float left = builder.centerX - builder.width / 2f - origin[0];
                float top = builder.centerY - builder.height / 2f - origin[1];
                RectF hole = new RectF(left, top, left + builder.width, top + builder.height);
                float radius = Math.min(builder.width, builder.height) / 4f;
                canvas.drawRoundRect(hole, radius, radius, holePaint);
            }
            super.onDraw(canvas);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            boolean passThrough = !builder.modal && builder.outsideTouchable;
            if (event.getAction() == (passThrough ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_UP) && builder.dismissible) {
                dismiss();
                if (builder.cancelable && builder.cancelListener != null) {
                    builder.cancelListener.onCancel(null);
                }
            }
            return !passThrough;
        }
    }

    public static final class Builder {
        public final Activity activity;
        public int layoutId;
        public LayoutListener layoutListener;
        public HighlightShape shape = HighlightShape.ROUNDED_RECTANGLE;
        public int centerX, centerY, width, height;
        public GuideClient client;
        public boolean cancelable;
        public boolean dismissible;
        public boolean outsideTouchable;
        public boolean modal;
        public int timeout;
        public CancelListener cancelListener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setLayout(int layoutId, LayoutListener listener) {
            this.layoutId = layoutId;
            this.layoutListener = listener;
            return this;
        }

        public Builder setShape(HighlightShape shape) {
            this.shape = shape;
            return this;
        }

        /** The target: its centre and size, in window coordinates. */
        public Builder setBounds(int centerX, int centerY, int width, int height) {
            this.centerX = centerX;
            this.centerY = centerY;
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setClient(GuideClient client) {
            this.client = client;
            return this;
        }

        /** Back to the default behaviour: not cancelable nor dismissible, no listener, not modal, no timeout. */
        public Builder reset() {
            cancelable = false;
            dismissible = false;
            outsideTouchable = false;
            modal = false;
            timeout = 0;
            cancelListener = null;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setDismissible(boolean dismissible) {
            this.dismissible = dismissible;
            return this;
        }

        public Builder setOutsideTouchable(boolean outsideTouchable) {
            this.outsideTouchable = outsideTouchable;
            return this;
        }

        public Builder setCancelListener(CancelListener listener) {
            this.cancelListener = listener;
            return this;
        }

        public Builder setModal(boolean modal) {
            this.modal = modal;
            return this;
        }

        public Builder setTimeout(int timeout) {
            this.timeout = timeout;
            return this;
        }

        public HighlightGuide build() {
            return new HighlightGuide(this);
        }
    }
}
