package app.pager.gallery;

import android.graphics.Rect;
import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Controller of the shortcut element sheet: holds the element items and the layout sizes, and the
 * state of an icon being dragged (while a drag runs, the sheet's list is locked).
 */
public class ShortcutBar {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        ShortcutBar active;

        /** Ends the drag of the bar in use, e.g. when its screen closes. */
        public final void stop() {
            ShortcutBar bar = active;
            if (bar != null) bar.cancelDrag();
            active = null;
        }
    }

    protected final List<PageItem> items = new ArrayList<>();
    private boolean dragging;
    private boolean locked;
    private View dragView;
    private final Rect dragBounds = new Rect();
    private int contentWidth;
    private int itemHeight;
    private int topOffset;

    public boolean isActive() {
        return dragging;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void resetDrag() {
        dragging = false;
        dragView = null;
        dragBounds.setEmpty();
    }

    public void cancelDrag() {
        dragging = false;
        locked = false;
    }

    /** Starts dragging the given icon; originBounds receives the icon's rect in this bar's space. */
    public void showDragView(View view, Rect originBounds) {
        dragView = view;
        getViewRect(view, originBounds);
        dragBounds.set(originBounds);
        dragging = true;
        locked = true;
        Companion.active = this;
    }

    /** Brings the dragged icon in; onEnd runs once it is in place. */
    public void animateDragIn(View view, boolean animate, Function0<Unit> onEnd) {
        if (onEnd != null) onEnd.invoke();
    }

    public void notifyDrop() {
        dragging = false;
        locked = false;
        dragView = null;
    }

    public View getDragView() {
        return dragView;
    }

    /** The view's visible rect on screen, moved up by the sheet's top offset. */
    public void getViewRect(View view, Rect out) {
        view.getGlobalVisibleRect(out);
        out.offset(0, -topOffset);
    }

    public Collection<PageItem> getItems() {
        return items;
    }

    public void setItems(Collection<PageItem> newItems) {
        items.clear();
        if (newItems != null) items.addAll(newItems);
    }

    public void setLayoutSize(int contentWidth, int itemHeight) {
        this.contentWidth = contentWidth;
        this.itemHeight = itemHeight;
    }

    public float getContentWidth() {
        return contentWidth;
    }

    public int getScreenHeight() {
        return itemHeight;
    }

    public void setTopOffset(int topOffset) {
        this.topOffset = topOffset;
    }

    public int getTopOffset() {
        return topOffset;
    }
}
