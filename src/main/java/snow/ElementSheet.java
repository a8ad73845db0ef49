/*
 * Builds a sheet with an upper area (topSheet) above an element frame, and wires both to one
 * ElementShortcutBar that the drag overlay also shares. Each item click is throttled, marked as
 * selected on the bar, then routed by the item's type code to a handler. Most handlers go through
 * processAction, which sets the item's position to its next index and places it in the upper area
 * or the frame. They then report that index to the listener. toggleSheet flips isOpen and animates
 * the frame, and long-press drags are only started while the sheet is open.
 */
package snow;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bxxjandroid.cameraaccts.R;

import app.ads.util.StringKeys;
import app.camera.core.common.pager.gallery.ElementShortcutBar;
import app.pager.gallery.PageEventListener;
import app.pager.gallery.PageItem;
import app.cache.image.Throttle;
import app.ui.base.DimenUtils;
import app.bitmap.util.DisplayUtils;

import kotlin.Unit;

/**
 * Sheet made of a top area and an element frame below it, both driven by one shared ElementShortcutBar; it
 * handles item clicks and long-press drags and opens or closes the top area.
 */
public final class ElementSheet extends FrameLayout implements View.OnLongClickListener, View.OnClickListener {

    public TopSheetView topSheet;
    public View spacer;
    public ElementFrameLayout elementFrame;
    /**
     * Built in the constructor and handed to the overlay, the upper area and the frame, so all
     * three work on the same item list and layout size.
     */
    public ElementShortcutBar adjustView;
    public DragOverlayView dragOverlay;
    public PageEventListener listener;
    public TextView hintView;

    /**
     * Changed only by toggleSheet; it gates long-press drags and makes the close and refresh
     * actions shut the sheet first.
     */
    public boolean isOpen = false;
    /**
     * Holds the global top found after inflation; it is left unchanged when that top is 0.
     */
    public int lastTop;

    public ElementSheet(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.n_, this, true);
        // The bar must exist before updateLayoutSize runs, since that method skips the size update
        // when adjustView is null.
        adjustView = new ElementShortcutBar(this);
        updateLayoutSize();
        dragOverlay = findViewById(R.id.md);
        if (dragOverlay != null) {
            dragOverlay.attach(this, adjustView);
        }

        topSheet = findViewById(R.id.me);
        if (topSheet != null) {
            topSheet.setup(adjustView);
            topSheet.setElementClickListener(this);
            topSheet.setElementLongClickListener(this);
        }

        spacer = findViewById(R.id.b78);
        if (spacer != null) {
            // The spacer is as tall as the upper area's rectangle, or 0 when there is no upper
            // area or rectangle, so it reserves that space below.
            spacer.getLayoutParams().height =
                    topSheet != null && topSheet.getTopSheetRectF() != null
                            ? (int)(topSheet.getTopSheetRectF().height())
                            : 0;
        }

        elementFrame = findViewById(R.id.mf);
        if (elementFrame != null) {
            // The frame gets the same rectangle as the spacer, which is null when the upper area
            // is missing.
            elementFrame.setup(adjustView, topSheet != null ? topSheet.getTopSheetRectF() : null);
            elementFrame.setElementClickListener(this);
            elementFrame.setElementLongClickListener(this);
        }

        hintView = findViewById(R.id.awr);

    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Posting defers the measurement until after layout, when getGlobalVisibleRect returns
        // real screen coordinates; a top of 0 is ignored.
        post(() -> {
            Rect r = new Rect();
            getGlobalVisibleRect(r);
            if (r.top != 0) {
                if (adjustView != null) adjustView.setTopOffset(r.top);
                lastTop = r.top;
            }
        });
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (adjustView != null) adjustView.refresh();
    }

    public final void updateLayoutSize() {
        int sw = (int) DisplayUtils.getScreenWidth(getContext());
        // Screen width less four 20dp gaps, split five ways: a 1080px screen with 20dp = 60px
        // gives (1080 - 240) / 5 = 168.
        float ic = (sw - DimenUtils.dpToPx(getContext(), 20f) * 4) / 5;
        if(adjustView != null) adjustView.setLayoutSize(sw, (int) ic);
    }

    public final void setSheetVisible(boolean v) {
        if (topSheet != null) topSheet.setVisibility(v ? VISIBLE : GONE);
    }

    @Override
    public boolean onLongClick(View v) {
        if (!(v instanceof IconItemView)) return false;
        IconItemView iv = (IconItemView) v;
        PageItem item = iv.getElementInfo();
        // A drag starts only for a non-null item while the sheet is open and the item is not
        // enabled; returning false leaves the long press unconsumed.
        if (item == null || !isOpen || item.isEnabled()) return false;
        if (dragOverlay != null) {
            return dragOverlay.beginDrag((IconItemView) v);
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        // Clicks arriving within 500ms of the last accepted one are dropped before any selection
        // or action.
        if (!Throttle.isIntervalPassed(500L)) return;
        IconItemView iv = (v instanceof IconItemView) ? (IconItemView) v : null;
        PageItem item = iv != null ? iv.getElementInfo() : null;
        if (item == null) return;

        // mask 6: the last two arguments take their default values
        if (adjustView != null) ElementShortcutBar.select(adjustView, v, false, null, 6, null);

        // Any non-null item is selected on the bar first; type codes not listed below stop after
        // that selection.
        switch (item.getType()) {
            case 20001:
                if (listener != null) listener.onGalleryClick();
                break;
            case 20002:
                toggleSheet();
                break;
            case 20003:
                handleMoveAction(item);
                break;
            case 20004:
                handleCloseAction();
                break;
            case 20005:
                handleEditAction(item);
                break;
            case 20006:
                handleRemoveAction(item);
                break;
            case 20007:
                handleReorderAction(item);
                break;
            case 20008:
                handleLoadingAction(item);
                break;
            case 20009:
                handleRefreshAction();
                break;
            case 20011:
                handleOpenAction(item);
                break;
        }
    }

    public final void showHint() {
        // Shows the hint once: the flag is cleared after the first display, so later calls return
        // early, and the hint hides itself after 3 seconds.
        if (!ElementShortcutBar.hasVersionTab.isAllowed()) return;
        if (hintView != null) hintView.setVisibility(VISIBLE);
        ElementShortcutBar.hasVersionTab.set(false);
        postDelayed(() -> {
            if (hintView != null) hintView.setVisibility(GONE);
        }, 3000);
    }

    public final void handleOpenAction(PageItem item) {
        showHint();
        int pos = processAction(item);
        if (listener != null) listener.onModeSelected(pos);
    }

    public final void handleEditAction(PageItem item) {
        int pos = processAction(item);
        // The new index is read as on/off, so an index of 1 reports true and any other value
        // reports false.
        if (listener != null) listener.onSwitchStatus(pos == 1);
    }

    public final void handleRemoveAction(PageItem item) {
        int pos = processAction(item);
        if (listener != null) listener.onItemRemoved(pos);
    }

    public final void handleLoadingAction(PageItem item) {
        int pos = processAction(item);
        if (listener != null) listener.onLoadingChanged(pos == 1);
    }

    public final void handleMoveAction(PageItem item) {
        processAction(item);
        if (listener != null) listener.onCaptureFinished();
    }

    public final void handleReorderAction(PageItem item) {
        int pos = processAction(item);
        if (listener != null) listener.onFilterModeChanged(pos);
    }

    /**
     * Returns the count of the first item with a matching type, and 0 when there is no bar, no
     * item list or no match, so a real count of 0 looks the same.
     */
    public final int getCountForType(int type) {
        Iterable<PageItem> items = (adjustView != null) ? adjustView.getItems() : null;
        if (items == null) return 0;
        for (PageItem item : items) {
            if (item.getType() == type) return item.getCount();
        }
        return 0;
    }

    /**
     * Takes the item's next index, stores it as the item's position, and puts visible items in the
     * upper area and the rest in the frame. It then refreshes the shared bar and returns the index
     * for the caller to report.
     */
    public final int processAction(PageItem item) {
        int pos = item.getNextIndex();
        item.setPosition(pos);
        if (item.isVisible()) {
            if (topSheet != null) topSheet.addElement(item);
        } else {
            if (elementFrame != null) elementFrame.addElement(item);
        }
        if (adjustView != null) adjustView.refresh();
        return pos;
    }

    public final void handleCloseAction() {
        // An open sheet is closed before the listener hears of the close click.
        if (isOpen) toggleSheet();
        if (listener != null) listener.onCloseClick();
    }

    public final void handleRefreshAction() {
        if (isOpen) toggleSheet();
        if (listener != null) listener.onCaptureStart();
    }

    /**
     * When open, closes the sheet and returns false; when closed, returns true and changes
     * nothing.
     */
    public final boolean canToggle() {
        if (isOpen) {
            toggleSheet();
            return false;
        }
        return true;
    }

    public final void toggleSheet() {
        // Without the upper area's rectangle nothing happens and isOpen keeps its value.
        if (topSheet == null || topSheet.getTopSheetRectF() == null) return;
        RectF rect = topSheet.getTopSheetRectF();
        boolean wantOpen = !isOpen;

        if (listener != null) {
            // The listener learns the target state and the rectangle height before any animation
            // starts.
            listener.onPageVisibility(wantOpen, (int) rect.height());
        }

        if (wantOpen) {
            // On opening, the upper area and spacer appear only in the callback run after the
            // frame's expand; on closing they are hidden at once, before the frame collapses.
            if (elementFrame != null) elementFrame.expand(rect.height(), () -> {
                if (topSheet != null) topSheet.show();
                if (spacer != null) spacer.setVisibility(VISIBLE);
                return Unit.INSTANCE;
            });
        } else {
            if (topSheet != null) topSheet.hide();
            if (spacer != null) spacer.setVisibility(GONE);
            if (elementFrame != null) elementFrame.collapse(rect.height());
        }

        // Set as soon as the change starts, so code run before the expand callback already sees
        // the new state.
        isOpen = wantOpen;
    }

    public final void onDrag(float dx, float dy) {
        if (topSheet != null) topSheet.onDrag(dx, dy);
        if (elementFrame != null) elementFrame.onDrag(dx, dy);
        if (hintView != null) {
            // Animates a property of hintView, whose name comes from StringKeys.decode, using dx
            // as the start value and dy as the end value over 300ms.
            ObjectAnimator.ofFloat(hintView, StringKeys.decode("EwVNNBkIBVc="), dx, dy)
                    .setDuration(300).start();
        }
    }

    public final void setElementClickListener(PageEventListener l) {
        this.listener = l;
    }

    public final boolean isSheetShown() {
        return isOpen;
    }

    /** The count of the first item of the type (the setting it stands for). */
    public final int getValue(int type) {
        return getCountForType(type);
    }

    public final void setVisibleState(boolean visible) {
        setSheetVisible(visible);
    }

    /** Turns the element icons from one rotation to another (degrees), as the device turns. */
    public final void rotateElements(float from, float to) {
        rotateIcons(this, from, to);
    }

    /**
     * Walks the view tree depth first: each IconItemView is snapped to the from angle and animated
     * to the to angle over 300ms, while other view groups are searched recursively.
     */
    private static void rotateIcons(android.view.ViewGroup group, float from, float to) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof IconItemView) {
                child.setRotation(from);
                child.animate().rotation(to).setDuration(300L).start();
            } else if (child instanceof android.view.ViewGroup) {
                rotateIcons((android.view.ViewGroup) child, from, to);
            }
        }
    }
}
