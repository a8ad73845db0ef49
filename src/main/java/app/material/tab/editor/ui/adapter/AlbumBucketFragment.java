/*
 * A horizontal material picker: a strip of group-name tabs (ll_groups inside hsv_tab_layout) sits
 * above a horizontal RecyclerView showing the items of every group, flattened in tab order.
 * setTabItems builds both from a group-to-items map and an ordered name list, picks a starting
 * group, and posts scrolls that run after layout. Tapping a tab goes through onClick, which
 * highlights it and smooth-scrolls the list to that group. Scrolling the list goes through
 * updateGroupOnScroll, which moves the highlight to the group of the first visible item.
 * syncTabOnScroll gates that list-to-tab sync, and selectedIndex holds the highlighted tab's child
 * index for both directions.
 */
package app.material.tab.editor.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.edit.free.widget.CustomLayoutManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.ads.callbacks.ViewIds;
import app.ads.callbacks.ColorIds;
import app.ads.callbacks.LayoutIds;
import app.chat.emoji.TimeRangeItem;
import app.material.tab.adapter.FrameResultView;
import app.material.tab.adapter.MaterialTabAdapter;
import app.material.tab.adapter.TapPositionListener;
import app.common.util.DensityUtil;
import app.bitmap.util.DisplayUtils;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Acts as the click listener for every group tab that createGroupTab builds.
 */
public final class AlbumBucketFragment extends FrameResultView implements View.OnClickListener {

    public final String functionType;
    /**
     * Tab order for the groups. A name with no entry in groupMap gets no tab and adds no items.
     */
    public List<String> groupNames;
    public Map<String, ? extends List<TimeRangeItem>> groupMap;
    /**
     * While false, list scrolling leaves the tabs alone. A tab click and setTabItems clear it. The
     * scroll listener sets it again once the list is idle or being dragged.
     */
    public boolean syncTabOnScroll;
    public MaterialTabAdapter adapter;
    /**
     * Items of all shown groups, concatenated in tab order. List positions and item indexes used
     * throughout refer to this list.
     */
    public ArrayList<TimeRangeItem> items;
    /**
     * Last group name that highlightGroupTab matched. setTabItems uses it as the fallback starting
     * group.
     */
    public String selectedGroupName;
    /**
     * Group of the last tapped tab. It persists across setTabItems calls, and reset does not clear
     * it.
     */
    public String clickedGroupName;
    public TimeRangeItem selectedItem;
    /**
     * Child index in ll_groups of the highlighted tab. It is compared with findGroupIndex results
     * so the tab strip only scrolls when the group actually changes.
     */
    public int selectedIndex;

    /**
     * Id-to-view lookups kept by findViewCached.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public AlbumBucketFragment(Context context, String functionType) {
        super(context, null, 0, 6, null);
        this.functionType = functionType;
        this.syncTabOnScroll = true;
        this.items = new ArrayList<>();
        this.selectedGroupName = "";
        this.clickedGroupName = "";
        MaterialTabAdapter materialTabAdapter = new MaterialTabAdapter();
        // Taps on list items arrive with their index in items and are handled as a selection.
        materialTabAdapter.setCallback(new Function2<Integer, TimeRangeItem, Unit>() {
            @Override
            public Unit invoke(Integer index, TimeRangeItem timeRangeItem) {
                selectItem(index);
                return Unit.INSTANCE;
            }
        });
        this.adapter = materialTabAdapter;
        // Inflating with this view as root makes the layout's views children of this view, so
        // findViewCached can find them.
        LayoutInflater.from(context).inflate(LayoutIds.material_tap_layout, this);
        RecyclerView rv_material_list = (RecyclerView) findViewCached(ViewIds.rv_material_list);
        if (rv_material_list != null) {
            CustomLayoutManager customLayoutManager = new CustomLayoutManager(context);
            customLayoutManager.setAutoMeasureEnabled(true);
            rv_material_list.setLayoutManager(customLayoutManager);
            rv_material_list.setAdapter(adapter);
            rv_material_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int i) {
                    super.onScrollStateChanged(recyclerView, i);
                    // States 0 and 1 are idle and dragging. Settling (2) is left out, so a smooth
                    // scroll started by a tab click finishes before tab syncing resumes.
                    if (i == 0 || i == 1) {
                        syncTabOnScroll = true;
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int i, int i2) {
                    super.onScrolled(recyclerView, i, i2);
                    updateGroupOnScroll(recyclerView);
                }
            });
        }
        TextView textView = (TextView) findViewCached(ViewIds.tv_exchange_gender);
        if (textView != null) {
            textView.setOnClickListener(v -> {
                TapPositionListener iTabListener = getMListener();
                if (iTabListener != null) {
                    iTabListener.onExchangeGenderClick();
                }
            });
        }
        RelativeLayout relativeLayout = (RelativeLayout) findViewCached(ViewIds.rl_bottom_tools);
        if (relativeLayout != null) {
            relativeLayout.setOnClickListener(v -> {
                TapPositionListener iTabListener = getMListener();
                if (iTabListener != null) {
                    iTabListener.onBottomToolsClick();
                }
            });
        }

    }

    /**
     * Maps the first visible list position to its group's tab. Example: groups A (3 items) and B
     * (2 items) with first visible position 4 give item B, so findGroupIndex returns 1. If
     * selectedIndex was 0 and syncing is on, tab 1 is highlighted and scrolled into view.
     */
    public final void updateGroupOnScroll(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        LinearLayoutManager linearLayoutManager = null;
        if (layoutManager instanceof LinearLayoutManager) {
            linearLayoutManager = (LinearLayoutManager) layoutManager;
        }
        if (linearLayoutManager != null) {
            int findFirstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
            // A negative result means no item is visible, so nothing changes.
            if (findFirstVisibleItemPosition >= 0) {
                int i = selectedIndex;

                int findGroupIndex = findGroupIndex(items.get(findFirstVisibleItemPosition));
                if (i != findGroupIndex && syncTabOnScroll) {
                    setGroupScrollToPosition(findGroupIndex);
                    selectedIndex = findGroupIndex;
                }
            }
        }
    }

    /**
     * An index past the end of items is ignored. Otherwise the item becomes selectedItem, its
     * group tab is highlighted (which updates selectedGroupName and selectedIndex), the adapter
     * marks it, and the listener is told.
     */
    public final void selectItem(int i) {
        if (items.size() > i) {
            TimeRangeItem timeRangeItem = items.get(i);
            TimeRangeItem timeRangeItem2 = timeRangeItem;
            selectedItem = timeRangeItem2;
            highlightGroupTab(timeRangeItem2.getGroupName());
            MaterialTabAdapter materialTabAdapter = adapter;
            if (materialTabAdapter != null) {
                materialTabAdapter.setSelectedItem(timeRangeItem2);
            }
            TapPositionListener iTabListener = getMListener();
            if (iTabListener != null) {
                iTabListener.onPositionSelected(timeRangeItem2);
            }
        }
    }

    public final String getFunctionType() {
        return this.functionType;
    }

    @Override
    public void onClick(View view) {
        // Syncing is switched off first so the smooth scroll's onScrolled calls don't move the
        // highlight through the groups it passes.
        syncTabOnScroll = false;
        // The tag holds the group name set in createGroupTab.
        String obj = view.getTag().toString();
        this.clickedGroupName = obj;
        highlightGroupTab(obj);
        scrollToGroupDelayed(obj);
    }

    @Override
    public void setExchangeGenderTitle(String str) {
        super.setExchangeGenderTitle(str);
        TextView textView = (TextView) findViewCached(ViewIds.tv_exchange_gender);
        if (textView != null) {
            textView.setText(str);
        }
    }

    public final void setMaterialSelected(String str) {
        RecyclerView recyclerView = (RecyclerView) findViewCached(ViewIds.rv_material_list);
        if (recyclerView != null) {
            // The 200 ms delay runs the scroll after the posted scrolls queued by an earlier
            // setTabItems call.
            recyclerView.postDelayed(() -> scrollToGroupName(AlbumBucketFragment.this, str), 200L);
        }
    }

    /**
     * Returns the index of the first item whose group name equals str. It returns 0 when items is
     * empty, str is empty, or no item matches, so an unknown name scrolls to the start.
     */
    public final int findItemIndexByName(String str) {
        if (items.isEmpty() || TextUtils.isEmpty(str)) {
            return 0;
        }
        int size = items.size();
        for (int i = 0; i < size; i++) {
            if (Intrinsics.areEqual(str, items.get(i).getGroupName())) {
                return i;
            }
        }
        return 0;
    }

    // Each list item takes a 4.5th of the screen width.
    public final int getScrollOffsetFor(int i) {
        // Example: on a 1080 px screen each item is 240 px, so i = 3 gives 720. With the list
        // already scrolled by 300, the result is 420. The value is a distance relative to the
        // current position, meant for scrollBy or smoothScrollBy.
        int targetOffset = (int) (i * (((float) ((int) DisplayUtils.getScreenWidth(getContext()))) / 4.5f));
        RecyclerView recyclerView = (RecyclerView) findViewCached(ViewIds.rv_material_list);
        return targetOffset - (recyclerView != null ? recyclerView.computeHorizontalScrollOffset() : 0);
    }

    /**
     * The tab-strip update is posted so tab widths are measured by the time it runs, while the
     * selection happens at once.
     */
    public final void selectAndScroll(int i) {
        HorizontalScrollView horizontalScrollView = (HorizontalScrollView) findViewCached(ViewIds.hsv_tab_layout);
        if (horizontalScrollView != null) {
            horizontalScrollView.post(() -> scrollToItemGroup(AlbumBucketFragment.this, i));
        }
        selectItem(i);
    }

    @Override
    public void setExchangeGenderVisible(boolean z) {
        super.setExchangeGenderVisible(z);
        TextView tvExchangeGender = (TextView) findViewCached(ViewIds.tv_exchange_gender);
        if (tvExchangeGender != null) {
            tvExchangeGender.setVisibility(z ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The tag carries the group name that onClick, highlightGroupTab and setGroupScrollToPosition
     * read back. Padding is 12 dp on each side.
     */
    public final TextView createGroupTab(String str) {
        TextView textView = new TextView(getContext());
        textView.setText(str);
        textView.setClickable(true);
        textView.setOnClickListener(this);
        textView.setTag(str);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
        textView.getPaint().setFakeBoldText(true);
        textView.setPadding(DensityUtil.dpToPx(12), 0, DensityUtil.dpToPx(12), 0);
        return textView;
    }

    @Override
    public void setRetryVisible(boolean z) {
        super.setRetryVisible(z);
        RelativeLayout rlBottomTools = (RelativeLayout) findViewCached(ViewIds.rl_bottom_tools);
        if (rlBottomTools != null) {
            rlBottomTools.setVisibility(z ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void reset() {
        super.reset();
        MaterialTabAdapter materialTabAdapter = adapter;
        if (materialTabAdapter != null) {
            // Dropping the click listener stops later taps from reaching selectItem. It is not
            // restored by setTabItems.
            materialTabAdapter.setCallback(null);
        }
        // Only the items are cleared. The tabs, groupMap and groupNames stay until the next
        // setTabItems.
        items.clear();
    }

    /**
     * i is an index into items, not a tab index. The work is posted so it runs after layout.
     */
    public final void scrollTabsToIndex(int i) {
        HorizontalScrollView horizontalScrollView = (HorizontalScrollView) findViewCached(ViewIds.hsv_tab_layout);
        if (horizontalScrollView != null) {
            horizontalScrollView.post(() -> scrollToIndexInternal(AlbumBucketFragment.this, i));
        }
    }

    @Override
    public void setLoadingState(boolean z) {
        // The tab strip and the spacer view are shown in opposite states: loading shows the strip
        // and hides the spacer.
        super.setLoadingState(z);
        View vMaterialSpace = (View) findViewCached(ViewIds.v_material_space);
        if (vMaterialSpace != null) {
            vMaterialSpace.setVisibility(z ? View.GONE : View.VISIBLE);
        }
        HorizontalScrollView horizontalScrollView = (HorizontalScrollView) findViewCached(ViewIds.hsv_tab_layout);
        if (horizontalScrollView != null) {
            horizontalScrollView.setVisibility(z ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Compares each tagged child's tag with str. The match turns black and bold and records its
     * name and index; every other tab turns grey and normal. If nothing matches, all tabs turn
     * grey and selectedGroupName and selectedIndex keep their old values.
     */
    public final void highlightGroupTab(String str) {
        LinearLayout linearLayout = (LinearLayout) findViewCached(ViewIds.ll_groups);
        if (linearLayout != null) {
            int childCount = linearLayout.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = linearLayout.getChildAt(i);
                Object tag = childAt != null ? childAt.getTag() : null;
                if (tag == null) {
                    continue;
                }
                String obj = tag.toString();
                View childAt2 = linearLayout.getChildAt(i);
                TextView textView = childAt2 instanceof TextView ? (TextView) childAt2 : null;
                if (textView != null) {
                    if (Intrinsics.areEqual(obj, str)) {
                        selectedGroupName = str;
                        selectedIndex = i;
                        textView.setTextColor(ContextCompat.getColor(getContext(), ColorIds.black));
                        textView.setTypeface(Typeface.defaultFromStyle(1));
                    } else {
                        textView.setTextColor(ContextCompat.getColor(getContext(), ColorIds.common_unavailable_text_color));
                        textView.setTypeface(Typeface.defaultFromStyle(0));
                    }
                }
            }
        }
    }

    public final void scrollToGroupDelayed(String str) {
        // The 100 ms delay lets the tab highlight happen before the list starts its smooth scroll
        // to the group's first item.
        postDelayed(() -> scrollToGroupByName(AlbumBucketFragment.this, str), 100L);
    }

    /**
     * Returns the tab index of the item's group. It returns 0, the same as the first tab, for a
     * null item, null groupNames, or a group with no tab.
     */
    public final int findGroupIndex(TimeRangeItem timeRangeItem) {
        if (timeRangeItem == null) {
            return 0;
        }
        List<String> list = groupNames;
        if (list == null) {
            return 0;
        }
        int i = 0;
        for (String str : list) {
            Map<String, ? extends List<TimeRangeItem>> map = groupMap;
            // Groups without a map entry are skipped and not counted, matching the tabs built in
            // setTabItems, so the result is a child index in ll_groups.
            if ((map != null ? (List) map.get(str) : null) != null) {
                int i2 = i;
                String str2 = str;
                if (Intrinsics.areEqual(timeRangeItem.getGroupName(), str2)) {
                    return i2;
                }
                i++;
            }
        }

        return 0;
    }

    /**
     * Highlights the tab at child index i and scrolls the strip to it; an index outside the
     * children is ignored. Example: tab widths 80, 100 and 90 with i = 2 give scrollTo(180).
     * Widths are 0 before layout, which is why callers post this.
     */
    private final void setGroupScrollToPosition(int i) {
        LinearLayout linearLayout = (LinearLayout) findViewCached(ViewIds.ll_groups);
        if (linearLayout != null) {
            int groupChildIndex = i;
            if (groupChildIndex >= 0 && linearLayout.getChildCount() > groupChildIndex) {
                View childAt = linearLayout.getChildAt(groupChildIndex);
                Object tag = childAt != null ? childAt.getTag() : null;
                highlightGroupTab(tag != null ? tag.toString() : "");

                // Scroll the tab strip so the selected tab starts at its left edge.
                int index = 0;
                int i3 = 0;
                while (index < groupChildIndex) {
                    View childAt2 = linearLayout.getChildAt(index);
                    i3 += childAt2 != null ? childAt2.getWidth() : 0;
                    index++;
                }
                HorizontalScrollView horizontalScrollView = (HorizontalScrollView) findViewCached(ViewIds.hsv_tab_layout);
                if (horizontalScrollView != null) {
                    horizontalScrollView.scrollTo(i3, 0);
                }
            }
        }
    }

    /**
     * For an index inside items, this highlights that item's group and scrolls the tab strip. If
     * selectedItem sits past the first position in items, the adapter selection is applied again.
     * For any other index, only a list scrollToPosition(i) is made.
     */
    public static final void scrollToIndexInternal(AlbumBucketFragment tabView, int i) {
        if (tabView.items.size() > i) {
            TimeRangeItem timeRangeItem = tabView.items.get(i);
            TimeRangeItem timeRangeItem2 = timeRangeItem;
            // setGroupScrollToPosition then highlights again using the tab's own tag, which gives
            // the same result when the group has a tab.
            tabView.highlightGroupTab(timeRangeItem2.getGroupName());
            tabView.setGroupScrollToPosition(tabView.findGroupIndex(timeRangeItem2));
            TimeRangeItem timeRangeItem3 = tabView.selectedItem;
            if (timeRangeItem3 != null && tabView.items.indexOf(timeRangeItem3) > 0) {
                MaterialTabAdapter materialTabAdapter = tabView.adapter;
                if (materialTabAdapter != null) {
                    materialTabAdapter.setSelectedItem(timeRangeItem3);
                    return;
                }
                return;
            }
            return;
        }
        RecyclerView rvMaterialList = (RecyclerView) tabView.findViewCached(ViewIds.rv_material_list);
        if (rvMaterialList != null) {
            rvMaterialList.scrollToPosition(i);
        }
    }

    /**
     * Jumps the list without animation so item i sits at the left edge, using the
     * 4.5-items-per-screen width.
     */
    public static final void scrollListBy(AlbumBucketFragment tabView, int i) {
        RecyclerView rvMaterialList = (RecyclerView) tabView.findViewCached(ViewIds.rv_material_list);
        if (rvMaterialList != null) {
            rvMaterialList.scrollBy(tabView.getScrollOffsetFor(i), 0);
        }
    }

    public static final void scrollToGroupByName(AlbumBucketFragment tabView, String str) {
        // An unknown or empty name resolves to index 0, so the list smooth-scrolls back to the
        // start.
        int offset = tabView.getScrollOffsetFor(tabView.findItemIndexByName(str));
        RecyclerView rvMaterialList = (RecyclerView) tabView.findViewCached(ViewIds.rv_material_list);
        if (rvMaterialList != null) {
            rvMaterialList.smoothScrollBy(offset, 0);
        }
    }

    /**
     * Updates only the tabs, leaving the list and selection alone. An index past the end of items
     * is ignored.
     */
    public static final void scrollToItemGroup(AlbumBucketFragment tabView, int i) {
        if (tabView.items.size() <= i) {
            return;
        }
        TimeRangeItem timeRangeItem = tabView.items.get(i);
        tabView.highlightGroupTab(timeRangeItem.getGroupName());
        tabView.setGroupScrollToPosition(tabView.findGroupIndex(timeRangeItem));
    }

    // Scrolls the list to the named material and moves the group tabs along with it.
    public static final void scrollToGroupName(AlbumBucketFragment tabView, String str) {
        if (!tabView.items.isEmpty() && str != null && str.length() != 0) {
            RecyclerView rvMaterialList = (RecyclerView) tabView.findViewCached(ViewIds.rv_material_list);
            if (rvMaterialList != null) {
                MaterialTabAdapter materialTabAdapter = tabView.adapter;
                int position;
                if (materialTabAdapter != null) {
                    // The position comes from the adapter's selectItemIndex. Without an adapter, 0
                    // is used.
                    position = materialTabAdapter.selectItemIndex(str);
                } else {
                    position = 0;
                }
                rvMaterialList.smoothScrollBy(tabView.getScrollOffsetFor(position), 0);
                // selectItemIndex's result is bounds-checked before items.get, while the scroll above
                // has already used it unchecked.
                if (position >= 0 && position < tabView.items.size()) {
                    int groupIndex = tabView.findGroupIndex(tabView.items.get(position));
                    // The tab strip moves only when the group differs from the highlighted one and
                    // syncing is on.
                    if (tabView.selectedIndex != groupIndex && tabView.syncTabOnScroll) {
                        tabView.setGroupScrollToPosition(groupIndex);
                        tabView.selectedIndex = groupIndex;
                    }
                }
            }
        }
    }

    @Override
    public void setTabItems(Map<String, ? extends List<TimeRangeItem>> map, List<String> list, String str, boolean z) {
        int i;
        if (map == null || map.isEmpty()) {
            return;
        }
        // The old items and tabs are removed so the loop rebuilds both from scratch.
        items.clear();
        LinearLayout linearLayout = (LinearLayout) findViewCached(ViewIds.ll_groups);
        if (linearLayout != null) {
            linearLayout.removeAllViews();
        }
        groupMap = map;
        groupNames = list;
        // A remembered tab click wins over selectedGroupName when not forced. The loop below sets
        // its index counting only groups that have a map entry.
        if (!z && !TextUtils.isEmpty(clickedGroupName) && list.contains(clickedGroupName)) {
            selectedIndex = list.indexOf(clickedGroupName);
        }
        Iterator<String> it = list.iterator();
        int i2 = 0;
        int i3 = 0;
        while (true) {
            if (!it.hasNext()) {
                i = i3;
                break;
            }
            String next = it.next();
            Map<String, ? extends List<TimeRangeItem>> map2 = groupMap;
            // Groups missing from the map are skipped without advancing i2, so i2 stays equal to
            // the tab's child index.
            if ((map2 != null ? (List) map2.get(next) : null) != null) {
                if (z) {
                    if (Intrinsics.areEqual(next, str)) {
                        selectedIndex = i2;
                    }
                } else if (!TextUtils.isEmpty(clickedGroupName) && list.contains(clickedGroupName)) {
                    if (Intrinsics.areEqual(next, clickedGroupName)) {
                        selectedIndex = i2;
                    }
                } else if (Intrinsics.areEqual(next, selectedGroupName)) {
                    selectedIndex = i2;
                }
                // This test also fires when selectedIndex still holds a value from an earlier call
                // and no name matched. In that case the group at that tab index becomes the start.
                if (selectedIndex == i2) {
                    i3 = items.size();
                }
                ArrayList<TimeRangeItem> arrayList = items;
                Map<String, ? extends List<TimeRangeItem>> map3 = groupMap;
                List list2 = map3 != null ? (List) map3.get(next) : null;
                if (list2 == null) {
                    list2 = CollectionsKt.emptyList();
                }
                arrayList.addAll(list2);
                LinearLayout linearLayout2 = (LinearLayout) findViewCached(ViewIds.ll_groups);
                if (linearLayout2 != null) {
                    linearLayout2.addView(createGroupTab(next));
                }

                i2++;
            }
        }
        MaterialTabAdapter materialTabAdapter = adapter;
        if (materialTabAdapter != null) {
            materialTabAdapter.setItems(items);
        }
        // Tab syncing stays off through the programmatic scrolls below until the list goes idle or
        // is dragged.
        syncTabOnScroll = false;
        // When forced, the starting item is also selected and reported to the listener. Otherwise
        // only the tab strip is moved.
        if (z) {
            selectAndScroll(i);
        } else {
            scrollTabsToIndex(i);
        }
        int i4 = i;
        RecyclerView rvMaterialList = (RecyclerView) findViewCached(ViewIds.rv_material_list);
        if (rvMaterialList != null) {
            // Posted so the list has laid out the new items before it jumps to the starting group.
            rvMaterialList.post(() -> scrollListBy(AlbumBucketFragment.this, i4));
        }
    }

    /**
     * Only views that were found are cached, so a missing id is looked up again on each call.
     */
    public View findViewCached(int id) {
        View view = viewCache.get(id);
        if (view == null) {
            view = (View) findViewById(id);
            if (view != null) {
                viewCache.put(id, view);
            } else {
                view = null;
            }
        }
        return view;
    }
}
