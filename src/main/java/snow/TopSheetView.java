/*
 * Hosts a horizontally snapping RecyclerView strip of PageItem cards inside a top sheet, with the
 * items list as the model behind it. setup copies the items and sizes from a ShortcutBar and
 * installs the layout manager, and show submits the list once and makes the sheet visible. Drag
 * support works through a temporary placeholder item: placeTempItem inserts or moves it under a
 * dragged view, replaceTempItem turns it into a real page, and removeTempItem drops it. Each list
 * change is passed to the adapter by setItems plus a matching notify call, and reorders renumber
 * each item's type to its index.
 */
package snow;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bxxjandroid.cameraaccts.R;
import com.filter.camera.lite.R.id;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import app.pager.gallery.ShortcutBarLayoutManager;
import app.pager.gallery.LongClickInvoker;
import app.pager.gallery.CardAdapter;
import app.pager.gallery.ShortcutBar;
import app.pager.gallery.PageItem;
import app.pager.gallery.ScrollListener;
import app.pager.gallery.ClickInvoker;
import app.pager.gallery.PageSnapHelper;

import app.camera.ui.pager.StringDecoder;

import app.ui.base.DimenUtils;

import common.collections.ArrayUtils;
import common.collections.ListUtils;

public final class TopSheetView extends ConstraintLayout {
    /**
     * Sheet bounds in this view's own coordinates, anchored at the origin and sized in setup;
     * containsPoint and containsRect test against it, so it stays empty until setup runs.
     */
    public final android.graphics.RectF topSheetRect = new android.graphics.RectF();

    /**
     * Model behind the strip, in display order. The list is handed to the adapter with setItems
     * after every change, so edits must be followed by a notify call or the cards fall out of
     * sync.
     */
    public final ArrayList<PageItem> items = new ArrayList<>();

    /**
     * Gap used once the strip holds more than five items; normalSpacing is used at five or fewer
     * (see show and findViewAt).
     */
    public final int compactSpacing = (int) DimenUtils.dpToPx(getContext(), 6.0f);
    public final int normalSpacing = (int) DimenUtils.dpToPx(getContext(), 10.0f);

    public ShortcutBar shortcutBar;

    public android.view.View.OnClickListener clickListener;
    public android.view.View.OnLongClickListener longClickListener;

    public CardAdapter adapter;

    /**
     * Set by the first show with a non-empty list so submitItems runs only once; later changes
     * reach the adapter through setItems and notify calls.
     */
    public boolean loaded;

    /**
     * Time of the last accepted or rejected addItemAt call, for its 150 ms debounce.
     */
    public long lastClickTime;

    /**
     * Memo of findViewById results keyed by view id, filled lazily by findCachedView.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Inflates the sheet layout into this view and wires the adapter, snap helper and scroll
     * listener onto the strip. No layout manager is set here, so until setup runs, findChildView
     * and getItemCount use their fallbacks.
     */
    public TopSheetView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(getContext()).inflate(R.layout.nb, this);

        CardAdapter adapter = new CardAdapter();

        // The invokers are given this view rather than the listeners, so listeners set later
        // through setElementClickListener and setElementLongClickListener can still be reached
        // through it.
        adapter.setClickInvoker(new ClickInvoker(this));
        adapter.setLongClickInvoker(new LongClickInvoker(this));

        RecyclerView rvTopSheet = (RecyclerView) findCachedView(id.rv_top_sheet);
        if (rvTopSheet != null) {
            rvTopSheet.setAdapter(adapter);
        }

        this.adapter = adapter;

        RecyclerView rvTopSheet1 = (RecyclerView) findCachedView(id.rv_top_sheet);
        if (rvTopSheet1 != null) {
            new PageSnapHelper().attachToRecyclerView(rvTopSheet1);

            rvTopSheet1.addOnScrollListener(new ScrollListener(this));
        }
    }

    public static final CardAdapter getAdapter(TopSheetView topSheetView) {
        return topSheetView.adapter;
    }

    public static final android.view.View.OnLongClickListener getLongClickListener(TopSheetView topSheetView) {
        return topSheetView.longClickListener;
    }

    public static final android.view.View.OnClickListener getClickListener(TopSheetView topSheetView) {
        return topSheetView.clickListener;
    }

    /**
     * Bit 2 of the mask forces applyShift to true whatever value is passed. For example, a call
     * with (rect, false, 2, null) gives 2 & 2 = 2, so findViewAt runs with the left shift on.
     */
    public static android.view.View findViewAt$default(TopSheetView topSheetView, android.graphics.Rect rect, boolean z, int i, Object obj) {
        if ((i & 2) != 0) {
            z = true;
        }
        return topSheetView.findViewAt(rect, z);
    }

    public static final boolean access$isItemVisible(TopSheetView topSheetView, int i) {
        return topSheetView.isItemVisible(i);
    }

    /**
     * When the layout manager holds exactly five items, this always returns the strip to position
     * 0. Otherwise it scrolls only when the target is the first or last index: with eight items, i
     * = 0 or 7 scrolls, and i = 3 leaves the strip where it is.
     */
    public static final void scrollToItem(TopSheetView topSheetView, int i) {
        boolean z;
        RecyclerView.LayoutManager layoutManager;
        RecyclerView rvTopSheet = (RecyclerView) topSheetView.findCachedView(id.rv_top_sheet);

        if (rvTopSheet == null || (layoutManager = rvTopSheet.getLayoutManager()) == null || layoutManager.getItemCount() != 5) {
            z = false;
        } else {
            z = true;
        }

        if (z) {
            RecyclerView rvTopSheet1 = (RecyclerView) topSheetView.findCachedView(id.rv_top_sheet);
            if (rvTopSheet1 != null) {
                rvTopSheet1.scrollToPosition(0);
            }
        } else if (i == 0 || i == ListUtils.getLastIndex(topSheetView.items)) {
            RecyclerView rvTopSheet2 = (RecyclerView) topSheetView.findCachedView(id.rv_top_sheet);
            if (rvTopSheet2 != null) {
                rvTopSheet2.scrollToPosition(i);
            }
        }
    }

    /**
     * Returns the placeholder's bounds as reported by ShortcutBar.getViewRect. It returns null
     * when there is no placeholder or no view for it, and an empty Rect when shortcutBar is unset.
     */
    public final Rect getTempDataRect() {
        Iterable itemsIterable = this.items;

        int index = 0;
        Iterator it = itemsIterable.iterator();
        while (true) {
            if (it.hasNext()) {
                if (((PageItem) it.next()).isTemp()) {
                    break;
                } else {
                    index++;
                }
            } else {
                index = -1;
                break;
            }
        }
        if (index == -1) {
            return null;
        }

        View tempView = findChildView((RecyclerView) findCachedView(id.rv_top_sheet), index);
        if (tempView == null) {
            return null;
        }

        Rect rect2 = new Rect();
        ShortcutBar shortcutBar = this.shortcutBar;
        if (shortcutBar != null) {
            shortcutBar.getViewRect(tempView, rect2);
        }
        return rect2;
    }

    public final RectF getTopSheetRectF() {
        return this.topSheetRect;
    }

    public final void setElementClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public final void setElementLongClickListener(android.view.View.OnLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    /**
     * Must run before show or any drag call: it replaces the items with the bar's items, sizes the
     * sheet and installs the layout manager that the position lookups rely on.
     */
    public final void setup(ShortcutBar shortcutBar) {
        if (shortcutBar == null) {
            throw new NullPointerException(StringDecoder.decode("BAZcOAgPHnEwAREPS3UAFBlNdQMOHhk7GA0GGQ=="));
        }
        this.shortcutBar = shortcutBar;

        this.items.clear();
        Collection newItems = shortcutBar.getItems();
        if (!newItems.isEmpty()) {
            this.items.addAll(newItems);
        }
        // For example, with a content width of 1080 and a screen height of 200, the rect is 1080
        // wide and 200 plus 8 dp tall.
        this.topSheetRect.set(0.0f, 0.0f, shortcutBar.getContentWidth(), shortcutBar.getScreenHeight() + DimenUtils.dpToPx(getContext(), 8.0f));

        // getLayoutParams() must be non-null here, so the view needs layout params (for example
        // from inflation into a parent) before setup.
        getLayoutParams().height = (int) this.topSheetRect.height();

        if (this.adapter != null) {
            int screenHeight = this.shortcutBar != null ? this.shortcutBar.getScreenHeight() : 0;

            this.adapter.setScreenHeight(screenHeight);

            // Always the normal gap here; show picks the compact one for more than five items.
            this.adapter.setSpacing(this.normalSpacing);
        }

        RecyclerView rvTopSheet = (RecyclerView) findCachedView(id.rv_top_sheet);
        if (rvTopSheet != null) {
            rvTopSheet.setLayoutManager(new ShortcutBarLayoutManager(getContext(), shortcutBar));
        }
    }

    /**
     * Finds the item by id rather than by equality and asks for a rebind of that position with
     * payload 1.
     */
    public final void updateItem(PageItem page) {
        Iterable itemsIterable = this.items;

        int index = 0;
        Iterator it = itemsIterable.iterator();
        while (true) {
            if (it.hasNext()) {
                if (((PageItem) it.next()).getId() == page.getId()) {
                    break;
                } else {
                    index++;
                }
            } else {
                index = -1;
                break;
            }
        }
        int targetIndex = index;

        RecyclerView.Adapter adapter = this.adapter;
        if (adapter != null) {
            adapter.notifyItemChanged(targetIndex, 1);
        }
    }

    /**
     * A card counts as visible when its on-screen visible width is at least 0.8 times
     * shortcutBar.getScreenHeight(). For example, a value of 200 needs 160 px showing. It returns
     * false if the view is not laid out or shortcutBar is unset.
     */
    public final boolean isItemVisible(int index) {
        android.graphics.Rect visibleRect;

        RecyclerView rvTopSheet = (RecyclerView) findCachedView(id.rv_top_sheet);
        if (rvTopSheet != null) {
            RecyclerView.LayoutManager layoutManager = rvTopSheet.getLayoutManager();
            if (layoutManager != null) {
                View view = layoutManager.findViewByPosition(index);
                if (view != null && this.shortcutBar != null) {
                    int screenWidth = this.shortcutBar.getScreenHeight();
                    visibleRect = new android.graphics.Rect();
                    view.getLocalVisibleRect(visibleRect);
                    return visibleRect.width() >= screenWidth * 0.8;
                }
            }
        }
        return false;
    }

    public final boolean containsRect(android.graphics.RectF rect) {
        if (rect == null) {
            return false;
        }
        return this.topSheetRect.contains(rect);
    }

    /**
     * Returns false when page is null or no placeholder exists. Otherwise the first placeholder
     * found is replaced in place, so the list size is unchanged and only that position needs a
     * rebind.
     */
    public final boolean replaceTempItem(PageItem page) {
        if (page == null) {
            return false;
        }
        Iterable itemsIterable = this.items;

        int index = 0;
        Iterator it = itemsIterable.iterator();
        while (true) {
            if (it.hasNext()) {
                if (((PageItem) it.next()).isTemp()) {
                    break;
                } else {
                    index++;
                }
            } else {
                index = -1;
                break;
            }
        }
        int tempIndex = index;
        if (tempIndex == -1) {
            return false;
        }
        // The new page takes over the placeholder's slot as a real item. The renumbering
        // below then sets every item's type to its index.
        page.setTemp(false);
        page.setType(tempIndex);

        this.items.set(tempIndex, page);

        CardAdapter cardAdapter = this.adapter;
        if (cardAdapter != null) {
            cardAdapter.setItems(this.items);
            cardAdapter.notifyItemChanged(tempIndex);
        }

        int size = this.items.size();
        for (int i = 0; i < size; i++) {
            this.items.get(i).setType(i);
        }
        return true;
    }

    public final void shiftLeft(android.graphics.Rect rect, int px) {
        rect.left -= px;
    }

    /**
     * Shrinks the view's bar rect by a quarter of its width on every side. For example, an 80 × 80
     * rect becomes 40 × 40 around the same center. Hit tests then use this smaller touch area.
     */
    public final android.graphics.Rect getInsetRect(View view) {
        android.graphics.Rect rect = new android.graphics.Rect();
        if (this.shortcutBar != null) {
            this.shortcutBar.getViewRect(view, rect);
        }

        int insetX = rect.width() / 4;

        rect.inset(insetX, insetX);
        return rect;
    }

    /**
     * Looks the item up by equals. The range change after the removal rebinds the shifted tail:
     * with six items, removing index 2 leaves five and rebinds positions 2 to 4.
     */
    public final void removeItem(PageItem item) {
        if (item == null) {
            return;
        }
        int index = this.items.indexOf(item);
        if (index == -1) {
            return;
        }
        this.items.remove(index);

        CardAdapter cardAdapter = this.adapter;
        if (cardAdapter != null) {
            cardAdapter.setItems(this.items);
            cardAdapter.notifyItemRemoved(index);
            cardAdapter.notifyItemRangeChanged(index, this.items.size() - index);
        }
    }

    public final boolean containsPoint(float x, float y) {
        return this.topSheetRect.contains(x, y);
    }

    /**
     * With a placeholder present, this moves it to the slot under the dragged view, or to the end
     * when no slot is hit. It does nothing while the touch area still lies horizontally within the
     * placeholder. With no placeholder, it inserts one at the hit slot or appends it. Only this
     * branch creates a placeholder, and only when none is found.
     */
    public final void placeTempItem(View view) {
        if (view == null) {
            return;
        }
        android.graphics.Rect touchRect = getInsetRect(view);

        Iterable itemsIterable = this.items;
        int index = 0;
        Iterator it = itemsIterable.iterator();
        while (true) {
            if (it.hasNext()) {
                if (((PageItem) it.next()).isTemp()) {
                    break;
                } else {
                    index++;
                }
            } else {
                index = -1;
                break;
            }
        }
        if (index != -1) {
            View tempView = findChildView((RecyclerView) findCachedView(id.rv_top_sheet), index);
            if (tempView == null) {
                return;
            }

            android.graphics.Rect tempRect = new android.graphics.Rect();
            if (this.shortcutBar != null) {
                this.shortcutBar.getViewRect(tempView, tempRect);
            }

            // The dragged view still lies within the placeholder's bounds
            if (touchRect.left >= tempRect.left && touchRect.right <= tempRect.right) {
                return;
            }

            // Mask 2 turns applyShift on, so each card after the first is tested with its left
            // edge pulled back by twice the spacing.
            View targetView = findViewAt$default(this, touchRect, false, 2, null);
            int targetIndex;
            if (targetView == null) {
                targetIndex = ListUtils.getLastIndex(this.items);
            } else {
                RecyclerView rvTopSheet = (RecyclerView) findCachedView(id.rv_top_sheet);

                int i = rvTopSheet != null ? rvTopSheet.getChildAdapterPosition(targetView) : -1;

                targetIndex = i;
                if (i == -1) {
                    return;
                }
            }
            int tgt = targetIndex;
            if (index == tgt) {
                return;
            }

            moveItem(index, tgt);
        } else {
            int insertIndex = -1;
            View targetView2 = findViewAt$default(this, touchRect, false, 2, null);
            // If nothing lies under the touch area, the placeholder goes at the end of the list.
            if (targetView2 == null) {
                PageItem tempItem = new PageItem(true);

                this.items.add(tempItem);
                insertIndex = this.items.size() - 1;
            } else {
                RecyclerView rvTopSheet2 = (RecyclerView) findCachedView(id.rv_top_sheet);
                if (rvTopSheet2 != null) {
                    insertIndex = rvTopSheet2.getChildLayoutPosition(targetView2);
                }

                if (insertIndex == -1) {
                    return;
                }

                PageItem tempItem2 = new PageItem(true);

                this.items.add(insertIndex, tempItem2);
            }

            CardAdapter cardAdapter = this.adapter;
            if (cardAdapter != null) {
                cardAdapter.setItems(this.items);
                cardAdapter.notifyItemInserted(insertIndex);
                // The tail from insertIndex onward is rebound so the later cards pick up their new
                // positions.
                cardAdapter.notifyItemRangeChanged(insertIndex, this.items.size() - insertIndex);
            }
        }
    }

    /**
     * The vertical offset goes to the adapter before the child check, so it is stored even when no
     * cards are attached. Each attached IconItemView child is then animated with the given
     * coordinates.
     */
    public final void onDrag(float initialX, float initialY) {
        RecyclerView rvTopSheet = (RecyclerView) findCachedView(id.rv_top_sheet);

        if (rvTopSheet == null) {
            return;
        }
        if (this.adapter != null) {
            this.adapter.setDragOffset(initialY);
        }

        if (rvTopSheet.getChildCount() == 0) {
            return;
        }
        int childCount = rvTopSheet.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = rvTopSheet.getChildAt(i);
            if (view != null && (view instanceof IconItemView)) {
                IconItemView.animateValueWithDefaults((IconItemView) view, initialX, initialY, 0L, 4, null);
            }
        }
    }

    public final void hide() {
        setVisibility(View.GONE);
    }

    /**
     * Tries the adapter position through the layout manager first. If there is no layout manager
     * or no laid-out view for that position, it falls back to treating index as a child index,
     * which can point at a different item once the strip has scrolled.
     */
    public final View findChildView(RecyclerView recyclerView, int index) {
        if (recyclerView == null) {
            return null;
        }

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        View findViewByPosition = layoutManager != null ? layoutManager.findViewByPosition(index) : null;

        return findViewByPosition != null ? findViewByPosition : recyclerView.getChildAt(index);
    }

    /**
     * Spacing is chosen from the list size at first show. For example, six items get the compact
     * gap and five get the normal one.
     */
    public final void show() {
        if (!this.loaded && !this.items.isEmpty()) {
            CardAdapter cardAdapter = this.adapter;
            if (cardAdapter != null) {
                cardAdapter.setSpacing(this.items.size() > 5 ? this.compactSpacing : this.normalSpacing);

                cardAdapter.submitItems(this.items);
            }

            this.loaded = true;
        }
        setVisibility(View.VISIBLE);
    }

    /**
     * Moves the placeholder, or the given item when no placeholder exists, to the card under the
     * view's inset touch area. Unlike placeTempItem, it applies no left shift and never appends at
     * the end.
     */
    public final void addItemAt(View view, PageItem item) {
        // Ignore calls that follow the previous one within 150 ms
        if (System.currentTimeMillis() - this.lastClickTime < 150) {
            return;
        }
        // The timestamp is updated before the null check, so even calls rejected below restart the
        // 150 ms window.
        this.lastClickTime = System.currentTimeMillis();

        if (view == null) {
            return;
        }
        android.graphics.Rect touchRect = getInsetRect(view);
        if (touchRect.isEmpty()) {
            return;
        }
        Iterable itemsIterable = this.items;
        int index = 0;
        Iterator it = itemsIterable.iterator();
        while (true) {
            if (it.hasNext()) {
                if (((PageItem) it.next()).isTemp()) {
                    break;
                } else {
                    index++;
                }
            } else {
                index = -1;
                break;
            }
        }
        int sourceIndex = index;
        if (sourceIndex == -1) {
            sourceIndex = ArrayUtils.indexOf(this.items, item);
        }
        if (sourceIndex == -1) {
            return;
        }
        View targetView = findViewAt(touchRect, false);
        if (targetView == null) {
            return;
        }
        RecyclerView rvTopSheet = (RecyclerView) findCachedView(id.rv_top_sheet);

        if (rvTopSheet != null) {
            int targetIndex = rvTopSheet.getChildLayoutPosition(targetView);
            if (targetIndex == -1 || sourceIndex == targetIndex) {
                return;
            }
            moveItem(sourceIndex, targetIndex);
        }
    }

    /**
     * Moves the item at i to j by adjacent swaps, shifting the items between them by one. For
     * example, i = 1, j = 3 swaps (1,2) then (2,3), so the item at 1 ends at 3 and the old 2 and 3
     * become 1 and 2. When i equals j, neither branch runs.
     */
    public final void moveItem(int i, int j) {
        if (i < j) {
            int k = i;
            while (k < j) {
                Collections.swap(this.items, k, k + 1);
                k++;
            }
        } else if (j + 1 <= i) {
            int k2 = i;
            while (true) {
                Collections.swap(this.items, k2, k2 - 1);

                if (k2 == j + 1) {
                    break;
                } else {
                    k2--;
                }
            }
        }
        CardAdapter cardAdapter = this.adapter;
        if (cardAdapter != null) {
            cardAdapter.setItems(this.items);

            cardAdapter.notifyItemMoved(i, j);
            // The scroll is posted so it runs after the adapter change has been processed.
            post(() -> {
                scrollToItem(this, j);
            });
        }

        // Types are renumbered to match the new order; the adapter was notified before this loop
        // ran.
        int size = this.items.size();
        for (int k3 = 0; k3 < size; k3++) {
            this.items.get(k3).setType(k3);
        }
    }

    /**
     * Returns null for a null item, an item not in the list, or an item with no view. The rect
     * comes from ShortcutBar.getViewRect, but a non-square rect with non-zero width takes its left
     * and right from the view's own bounds in its parent, unless the view's left edge is 0.
     */
    public final android.graphics.Rect getRectOf(PageItem item) {
        if (item == null) {
            return null;
        }
        int index = this.items.indexOf(item);
        if (index == -1) {
            return null;
        }
        View view = findChildView((RecyclerView) findCachedView(id.rv_top_sheet), index);
        if (view == null) {
            return null;
        }
        Rect rect2 = new Rect();

        if (this.shortcutBar != null) {
            this.shortcutBar.getViewRect(view, rect2);
        }
        if (rect2.width() != rect2.height() && rect2.width() != 0 && view.getLeft() != 0) {
            rect2.left = view.getLeft();
            rect2.right = view.getRight();
        }
        return rect2;
    }

    /**
     * Returns the first card, scanning from position 0, whose rect spans the given rect's
     * horizontal center. Because the test uses the card's own centerY, vertical position never
     * affects the match.
     */
    public final View findViewAt(android.graphics.Rect rect, boolean applyShift) {
        RecyclerView rvTopSheet = (RecyclerView) findCachedView(id.rv_top_sheet);
        if (rvTopSheet == null) {
            return null;
        }

        android.graphics.Rect tempRect = new android.graphics.Rect();

        // The gap used for the shift follows the same rule as show: more than five items means the
        // compact gap.
        int spacing = getItemCount(rvTopSheet) > 5 ? this.compactSpacing : this.normalSpacing;

        int count = getItemCount(rvTopSheet);
        for (int i = 0; i < count; i++) {
            View view = findChildView(rvTopSheet, i);

            if (view != null) {
                if (this.shortcutBar != null) {
                    this.shortcutBar.getViewRect(view, tempRect);
                }

                if (applyShift && i != 0) {
                    shiftLeft(tempRect, spacing * 2);
                }

                // Only the horizontal center of the given rect is matched
                if (tempRect.contains(rect.centerX(), tempRect.centerY())) {
                    return view;
                }
            }
        }
        return null;
    }

    /**
     * Uses the layout manager's item count, which covers all adapter items. Without a layout
     * manager it counts only the attached children.
     */
    public final int getItemCount(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return 0;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        return layoutManager != null ? layoutManager.getItemCount() : recyclerView.getChildCount();
    }

    /** Puts the element in the strip: appended when absent, its card rebound when present. */
    public final void addElement(PageItem item) {
        if (item == null) {
            return;
        }
        if (this.items.contains(item)) {
            updateItem(item);
            return;
        }
        this.items.add(item);
        CardAdapter cardAdapter = this.adapter;
        if (cardAdapter != null) {
            cardAdapter.setItems(this.items);
            cardAdapter.notifyItemInserted(this.items.size() - 1);
        }
    }

    /** Takes the element out of the strip; false when it was not in it. */
    public final boolean removeElement(PageItem item) {
        if (item == null || !this.items.contains(item)) {
            return false;
        }
        removeItem(item);
        return true;
    }

    /**
     * Removes only the first placeholder found and rebinds the cards after it so their positions
     * stay in step.
     */
    public final void removeTempItem() {
        Iterable itemsIterable = this.items;
        int index = 0;
        Iterator it = itemsIterable.iterator();
        while (true) {
            if (it.hasNext()) {
                if (((PageItem) it.next()).isTemp()) {
                    break;
                } else {
                    index++;
                }
            } else {
                index = -1;
                break;
            }
        }
        int tempIndex = index;
        if (tempIndex == -1) {
            return;
        }
        this.items.remove(tempIndex);

        CardAdapter cardAdapter = this.adapter;
        if (cardAdapter != null) {
            cardAdapter.setItems(this.items);
            cardAdapter.notifyItemRemoved(tempIndex);
            cardAdapter.notifyItemRangeChanged(tempIndex, this.items.size() - tempIndex);
        }
    }

    /**
     * Only non-null lookups are cached, so an id that is missing is searched again on every call.
     * Cached views are kept even if they later leave the hierarchy.
     */
    public View findCachedView(int id) {
        Map cache = this.viewCache;

        Integer valueOf = Integer.valueOf(id);
        View view = (View) cache.get(valueOf);

        View view2 = view;
        if (view == null) {
            View findViewById = findViewById(id);
            if (findViewById != null) {
                cache.put(valueOf, findViewById);
                return findViewById;
            }
            view2 = null;
        }
        return view2;
    }

    /** Whether the card at the position reacts to clicks: a real item that is not being dragged. */
    public static final boolean isEnabledAt(TopSheetView topSheetView, int position) {
        if (position < 0 || position >= topSheetView.items.size()) {
            return false;
        }
        return !topSheetView.items.get(position).isTemp();
    }
}
