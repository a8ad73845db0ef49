package snow;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import app.pager.gallery.PageItem;
import app.pager.gallery.ShortcutBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The workspace of an ElementSheet: one icon per element placed at the element's bounds. A drag
 * over it finds the element region under the finger; the dragged element's own region is marked
 * with setTempValidRectElementId so that it is not taken as a drop target.
 */
public class ElementFrameLayout extends FrameLayout {

    private final List<IconItemView> elementViews = new ArrayList<>();
    private ShortcutBar bar;
    private OnClickListener clickListener;
    private OnLongClickListener longClickListener;
    private int tempValidRectElementId;
    private float offsetY;

    public ElementFrameLayout(Context context) {
        super(context);
    }

    public ElementFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setup(ShortcutBar bar, RectF topSheetRect) {
        this.bar = bar;
        if (topSheetRect != null) setPadding(getPaddingLeft(), (int) topSheetRect.height(), getPaddingRight(), getPaddingBottom());
        refreshElementViews();
    }

    public void setElementClickListener(OnClickListener listener) {
        clickListener = listener;
        for (IconItemView v : elementViews) v.setOnClickListener(listener);
    }

    public void setElementLongClickListener(OnLongClickListener listener) {
        longClickListener = listener;
        for (IconItemView v : elementViews) v.setOnLongClickListener(listener);
    }

    public void addElement(PageItem item) {
        if (bar != null && !bar.getItems().contains(item)) bar.getItems().add(item);
        refreshElementViews();
    }

    /** Rebuilds the icons of the elements that are not shown in the top sheet. */
    public void refreshElementViews() {
        for (IconItemView v : elementViews) removeView(v);
        elementViews.clear();
        if (bar == null) return;
        for (PageItem item : bar.getItems()) {
            if (item.isVisible()) continue;
            IconItemView view = new IconItemView(getContext());
            view.setElementInfo(item);
            view.setId(View.generateViewId());
            Rect b = item.getBounds();
            LayoutParams lp = new LayoutParams(Math.max(b.width(), LayoutParams.WRAP_CONTENT), Math.max(b.height(), LayoutParams.WRAP_CONTENT));
            lp.leftMargin = b.left;
            lp.topMargin = b.top;
            view.setOnClickListener(clickListener);
            view.setOnLongClickListener(longClickListener);
            addView(view, lp);
            elementViews.add(view);
        }
    }

    public void setTempValidRectElementId(int elementId) {
        tempValidRectElementId = elementId;
    }

    private RectF rectOf(View v) {
        return new RectF(v.getLeft(), v.getTop() + offsetY, v.getRight(), v.getBottom() + offsetY);
    }

    /** The region of the element under the point, or null. */
    public RectF findRegionAt(float x, float y) {
        for (IconItemView v : elementViews) {
            RectF r = rectOf(v);
            if (r.contains(x, y)) return r;
        }
        return null;
    }

    /** The region of an element overlapping the given rect, or null. */
    public RectF findElementAt(RectF rect) {
        if (rect == null) return null;
        for (IconItemView v : elementViews) {
            RectF r = rectOf(v);
            if (RectF.intersects(r, rect)) return r;
        }
        return null;
    }

    /** True unless the event lies in the region of the element being dragged. */
    public boolean isOutside(MotionEvent event) {
        for (IconItemView v : elementViews) {
            PageItem item = v.getElementInfo();
            if (item != null && item.getCode() == tempValidRectElementId && rectOf(v).contains(event.getX(), event.getY())) {
                return false;
            }
        }
        return true;
    }

    public String getRegionLabel(RectF rect) {
        View v = viewAt(rect);
        if (v == null) return null;
        CharSequence d = v.getContentDescription();
        return d != null ? d.toString() : String.valueOf(((IconItemView) v).getElementInfo().getCode());
    }

    public Rect getRectFor(RectF rect) {
        View v = viewAt(rect);
        if (v == null) return null;
        Rect out = new Rect();
        rectOf(v).roundOut(out);
        return out;
    }

    private IconItemView viewAt(RectF rect) {
        if (rect == null) return null;
        for (IconItemView v : elementViews) {
            if (rectOf(v).equals(rect)) return v;
        }
        return null;
    }

    public void expand(float height, Function0<Unit> onEnd) {
        offsetY = 0f;
        animate().translationY(0f).setDuration(200L).withEndAction(() -> {
            if (onEnd != null) onEnd.invoke();
        }).start();
    }

    public void collapse(float height) {
        offsetY = -height;
        animate().translationY(-height).setDuration(200L).start();
    }

    public void onDrag(float dx, float dy) {
        offsetY += dy;
        setTranslationY(getTranslationY() + dy);
    }
}
