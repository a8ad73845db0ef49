package app.camera.shape;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A tooltip bubble shown over an anchor view: a popup window with a text on a rounded background.
 * TooltipPopupBuilder collects the look (both its short and its set-prefixed method names).
 */
public class TooltipPopup {
    public final TooltipPopupBuilder builder;
    public PopupWindow window;

    public TooltipPopup(TooltipPopupBuilder builder) {
        this.builder = builder;
    }

    public void show() {
        View anchor = builder.anchor;
        if (anchor == null || anchor.getWindowToken() == null) {
            return;
        }
        Context context = builder.context;
        View content = null;
        if (builder.layout != 0) {
            try {
                content = LayoutInflater.from(context).inflate(builder.layout, null);
            } catch (Exception ignored) {
                content = null;
            }
        }
        TextView textView = content instanceof TextView ? (TextView) content : null;
        if (content == null) {
            textView = new TextView(context);
            content = textView;
        }
        if (textView != null && builder.text != 0) {
            textView.setText(builder.text);
            if (builder.textSize > 0) {
                textView.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, builder.textSize);
            }
        }
        GradientDrawable background = new GradientDrawable();
        background.setColor(builder.backgroundColor);
        background.setCornerRadius(builder.radius);
        content.setBackground(background);
        content.setAlpha(builder.alpha);
        window = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, builder.focusable);
        window.setOutsideTouchable(builder.outsideTouchable);
        if (builder.elevation > 0) {
            window.setElevation(builder.elevation);
        }
        window.showAsDropDown(anchor, builder.horizontalOffset, builder.verticalOffset, builder.gravity);
    }

    public boolean isShowing() {
        return window != null && window.isShowing();
    }

    public void dismiss() {
        if (window != null) {
            window.dismiss();
        }
    }

    /** Collects the anchor, text and look of a tooltip. */
    public static class TooltipPopupBuilder {
        public final Context context;
        public View anchor;
        public int layout;
        public int text;
        public float textSize;
        public float radius;
        public int backgroundColor = 0xCC000000;
        public float alpha = 1f;
        public int arrowHeight;
        public boolean showArrow;
        public boolean shadow;
        public boolean focusable;
        public boolean outsideTouchable;
        public boolean cancelable = true;
        public int gravity = Gravity.TOP | Gravity.START;
        public int horizontalOffset;
        public int verticalOffset;
        public float elevation;

        public TooltipPopupBuilder(Context context) {
            this.context = context;
        }

        public TooltipPopupBuilder anchor(View anchor) { this.anchor = anchor; return this; }
        public TooltipPopupBuilder setAnchor(View anchor) { return anchor(anchor); }
        public TooltipPopupBuilder layout(int layout) { this.layout = layout; return this; }
        public TooltipPopupBuilder setLayout(int layout) { return layout(layout); }
        public TooltipPopupBuilder text(int text) { this.text = text; return this; }
        public TooltipPopupBuilder setText(int text) { return text(text); }
        public TooltipPopupBuilder textSize(float size) { this.textSize = size; return this; }
        public TooltipPopupBuilder setTextSize(float size) { return textSize(size); }
        public TooltipPopupBuilder setRadius(float radius) { this.radius = radius; return this; }
        public TooltipPopupBuilder backgroundColor(int color) { this.backgroundColor = color; return this; }
        public TooltipPopupBuilder setBackgroundColor(int color) { return backgroundColor(color); }
        public TooltipPopupBuilder alpha(float alpha) { this.alpha = alpha; return this; }
        public TooltipPopupBuilder setAlpha(float alpha) { return alpha(alpha); }
        public TooltipPopupBuilder arrow(boolean show) { this.showArrow = show; return this; }
        public TooltipPopupBuilder setShowArrow(boolean show) { return arrow(show); }
        public TooltipPopupBuilder setArrowHeight(int height) { this.arrowHeight = height; return this; }
        public TooltipPopupBuilder setShadow(boolean shadow) { this.shadow = shadow; return this; }
        public TooltipPopupBuilder focusable(boolean focusable) { this.focusable = focusable; return this; }
        public TooltipPopupBuilder setFocusable(boolean focusable) { return focusable(focusable); }
        public TooltipPopupBuilder outside(boolean touchable) { this.outsideTouchable = touchable; return this; }
        public TooltipPopupBuilder setOutsideTouchable(boolean touchable) { return outside(touchable); }
        public TooltipPopupBuilder cancelable(boolean cancelable) { this.cancelable = cancelable; return this; }
        public TooltipPopupBuilder gravity(int gravity) { this.gravity = gravity; return this; }
        public TooltipPopupBuilder offset(int offset) { this.verticalOffset = offset; return this; }
        public TooltipPopupBuilder setVerticalOffset(int offset) { return offset(offset); }
        public TooltipPopupBuilder elevation(float elevation) { this.elevation = elevation; return this; }

        public TooltipPopup build() {
            return new TooltipPopup(this);
        }
    }
}
