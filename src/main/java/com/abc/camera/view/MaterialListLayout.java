/*
 * Shows a horizontal strip of thumbnails split into named groups, with a row of text tabs above
 * it, and keeps the highlighted tab and the list scroll position in step. setGroupData flattens
 * the groups into items in groupNames order, skipping names with no list, builds one tab per kept
 * group, and posts scrolls to the starting group. Scrolling the list moves the tab highlight
 * whenever the first visible item belongs to a new group, and clicking a tab smooth-scrolls the
 * list to that group's first item. The shared flag syncGroupWithScroll lets tab clicks and
 * setGroupData stop scroll events from moving the tabs until the user drags or scrolling stops.
 * items, groupNames and groupedItems must be set by setGroupData before scroll callbacks or
 * selectItemAt read them.
 */
package com.abc.camera.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bxxjandroid.cameraaccts.R;
import com.bramerel.edit.free.widget.CustomLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.ads.util.StringKeys;
import app.download.adapter.DownloadItem;
import app.common.util.DensityUtil;
import app.cache.image.ScreenUtil;
import app.border.select.ThumbnailAdapter;

public class MaterialListLayout extends LinearLayout implements View.OnClickListener {

    public RecyclerView recyclerView;
    public HorizontalScrollView tabScrollView;
    public LinearLayout tabContainer;
    public View placeholderView;

    public OnMaterialItemClickListener itemClickListener;

    // 列表数据
    public List<DownloadItem> items;

    /**
     * Counts only groups that have a list, so it matches the tab's child index in tabContainer
     * rather than a position in groupNames.
     */
    public int selectedGroupIndex = 0;
    /**
     * While false, onScrolled and setMaterialSelected leave the tab selection alone.
     */
    public boolean syncGroupWithScroll = true;
    public ThumbnailAdapter thumbnailAdapter;
    public String selectedGroupName = "";
    public Map<String, List<DownloadItem>> groupedItems;
    public List<String> groupNames;
    public DownloadItem currentItem = null;
    /**
     * Kept across setGroupData calls; in non-full mode a remembered name that is still in
     * groupNames decides the starting group.
     */
    public String lastClickedGroupName = "";

    static {
        StringKeys.decode("LAtNMB8IC1UZBBIedTQUDh9N");
    }

    /**
     * The tag is the group name set when the tab was built. Clearing the sync flag keeps
     * onScrolled from re-highlighting the groups the list passes during the smooth scroll; the
     * next drag or idle state turns it back on.
     */
    @Override
    public void onClick(View v){
        syncGroupWithScroll = false;
        String groupName = v.getTag().toString();
        lastClickedGroupName = groupName;
        updateTabSelection(groupName);
        smoothScrollToTab(groupName);
    }

    public interface OnMaterialItemClickListener {
        void onItemClick(int position, DownloadItem item);
    }

    public void setMaterialItemClickListener(OnMaterialItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public MaterialListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    // 添加外部选中方法
    public void setMaterialSelected(String groupName) {
        // Runs 200 ms later. The scroll is issued before the range check, so a position outside
        // items still scrolls the list even though the tab update is skipped.
        recyclerView.postDelayed(()->{
            //check null
            if (recyclerView==null) return;
            if (items==null) return;
            int position = thumbnailAdapter.findPositionById(groupName);
            int scrollX = calcScrollOffset(position);
            recyclerView.smoothScrollBy(scrollX, 0);
            if (position<0 || position>=items.size()) return;
            int gIndex = getGroupIndex(items.get(position));
            //change group visible if selected group is not the same , and sync group with scroll flag is true
            if (selectedGroupIndex != gIndex && syncGroupWithScroll) {
                setGroupScrollToPosition(gIndex);
                this.selectedGroupIndex = gIndex;
            }
        }, 200);
    }

    /**
     * Returns the index of the first item in the named group; a null list, an empty name or no
     * match all give 0, which scrolls to the start of the list.
     */
    public int findItemPosition(String groupName){
        if (items == null || TextUtils.isEmpty(groupName)){
            return 0;
        }
        for (int i = 0; i < items.size(); i++) {
            if (groupName.equals(items.get(i).getGroup())){
                return i;
            }
        }
        return 0;
    }

    /**
     * Besides styling, records the name and child index of the matching tab; if no tab matches,
     * every tab shows as unselected and the stored selection keeps its old values.
     */
    public final void updateTabSelection(String selectedGroupName) {
        for (int i = 0; i < tabContainer.getChildCount(); i++) {
            String gn = tabContainer.getChildAt(i).getTag().toString();
            TextView tab = (TextView) tabContainer.getChildAt(i);
            if (gn.equals(selectedGroupName)) {
                this.selectedGroupName = selectedGroupName;
                this.selectedGroupIndex = i;
                tab.setTextColor(getResources().getColor(R.color.hh));
                tab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                tab.setTextColor(getResources().getColor(R.color.hs ));
                tab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }

    /**
     * Adapter clicks go to selectItemAt. The scroll listener only acts when the layout manager is
     * a LinearLayoutManager, since it needs findFirstVisibleItemPosition.
     */
    public final void initView(Context context) {
        inflate(context, R.layout.or, this);
        recyclerView = findViewById(R.id.al_);
        tabScrollView = findViewById(R.id.aql);
        tabContainer = findViewById(R.id.ss);
        placeholderView = findViewById(R.id.b4t);
        CustomLayoutManager layoutManager = new CustomLayoutManager(context);
        layoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(layoutManager);
        thumbnailAdapter = new ThumbnailAdapter((position, t) -> selectItemAt(position));
        recyclerView.setAdapter(thumbnailAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // A finger drag or a stop both re-enable syncing, so once a programmatic scroll
                // ends, later scrolling moves the tabs again.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_IDLE) {
                    syncGroupWithScroll = true;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager m=recyclerView.getLayoutManager();
                if (m instanceof LinearLayoutManager) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) m;
                    // 获取第一个可见view的位置
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                    // The first visible position is negative when nothing is laid out, such as an
                    // empty list.
                    if (firstVisibleItemPosition < 0) {
                        return;
                    }
                    int groupIndex = getGroupIndex(items.get(firstVisibleItemPosition));
                    //滚动到新的分组时才同步tab位置，而不是每一个都滚动
                    if (selectedGroupIndex != groupIndex && syncGroupWithScroll) {
                        setGroupScrollToPosition(groupIndex);
                        selectedGroupIndex = groupIndex;
                    }
                }
            }
        });
    }

    /**
     * Counts only names that have a list in groupedItems, matching the tab order built in
     * setGroupData. Example: groupNames [A, B, C] with no list for B gives an item of C the index
     * 1, the second tab. A null item or an unknown group gives 0.
     */
    public final int getGroupIndex(DownloadItem item) {
        if (item==null) return 0;
        int groupIndex = 0;
        for (String groupName : groupNames) {
            List<DownloadItem> downloadItems = groupedItems.get(groupName);
            if (downloadItems==null) {
                continue;
            }
            if (item.getGroup().equals(groupName)) {
                return groupIndex;
            }
            groupIndex++;
        }
        return 0;
    }

    /**
     * Treats each thumbnail as screenWidth / 4.5 pixels wide and returns the distance from the
     * current scroll to that item. Example: a 1080 px screen gives 240 px per item; for position 5
     * with 600 px already scrolled, the result is 1200 - 600 = 600 px to the right. A negative
     * result scrolls left.
     */
    public final int calcScrollOffset(int startPos) {
        int screenWidth= (int) ScreenUtil.getScreenWidth(getContext());
        int offset = (int) (screenWidth/4.5f);
        return offset * startPos - this.recyclerView.computeHorizontalScrollOffset();
    }
    /**
     * Positions past the end are ignored. The listener always receives 0 as the position, with the
     * item itself as the second argument.
     */
    public final void selectItemAt(int position) {
        if (items.size() <= position) {
            return;
        }
        DownloadItem item = items.get(position);
        currentItem = item;
        if (item ==null) return;
        updateTabSelection(item.getGroup());
        if (thumbnailAdapter != null) {
            thumbnailAdapter.setSelectedItem(item);
        }
        if (itemClickListener != null) {
            itemClickListener.onItemClick(0, item);
        }
    }

    /**
     * A null or empty map returns early and keeps the previous data. asd ends as the index in
     * items of the first item of the selected group. Example: groups A with 3 items and B with 2;
     * if B is selected, asd is 3.
     */
    public void setGroupData(Map<String, List<DownloadItem>> groupedItems, String initGroupName, boolean isFull, boolean needPlaceholder, List<String>groupNames) {
        if (groupedItems == null || groupedItems.size() == 0) {
            return;
        }
        items = new ArrayList<>();
        tabContainer.removeAllViews();
        this.groupedItems = groupedItems;
        this.groupNames=groupNames;
        int asd = 0;
        int groupIndex = 0;
        // In non-full mode a remembered tab click that still exists takes priority over
        // selectedGroupName.
        if (!isFull && !TextUtils.isEmpty(lastClickedGroupName) && groupNames.contains(lastClickedGroupName)){
            selectedGroupIndex = groupNames.indexOf(lastClickedGroupName);
        }
        for (String groupName : groupNames) {
            List<DownloadItem> imageItems = groupedItems.get(groupName);
            if (imageItems == null) {
                continue;
            }
            // In full mode initGroupName picks the group; if no name matches, selectedGroupIndex
            // keeps its previous value.
            if (isFull) {
                if (groupName.equals(initGroupName)) {
                    selectedGroupIndex = groupIndex;
                }
            } else if (TextUtils.isEmpty(lastClickedGroupName) || !groupNames.contains(lastClickedGroupName)) {
                if (groupName.equals(selectedGroupName)){
                    selectedGroupIndex = groupIndex;
                }
            }
            // Checked before this group's items are added, so items.size() is the index where the
            // group starts.
            if (selectedGroupIndex == groupIndex){
                asd = items.size();
            }
            items.addAll(imageItems);
            // 添加到指定tab
            TextView tab = new TextView(getContext());
            tab.setText(groupName);
            tab.setClickable(true);
            tab.setOnClickListener(this);
            tab.setTag(groupName);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            TextPaint paint = tab.getPaint();
            paint.setFakeBoldText(true);
            tab.setPadding(DensityUtil.dpToPx(12),0,DensityUtil.dpToPx(12),0);
            tabContainer.addView(tab);
            groupIndex++;
        }
        thumbnailAdapter.setItems(items);
        // Stops the posted scrolls below from letting onScrolled change the tab highlight.
        syncGroupWithScroll = false;
        int finalAsd = asd;
        // Full mode selects the starting item right away, which notifies the listener, while the
        // tab update waits until the tab row is laid out.
        if (isFull) {
            // 全部的tab需要滚动到选中的类目
            tabScrollView.post(() -> {
                if (items.size() > finalAsd) {
                    DownloadItem item = items.get(finalAsd);
                    if (item != null) {
                        updateTabSelection(item.getGroup());
                        setGroupScrollToPosition(getGroupIndex(item));
                    }
                }
            });
            selectItemAt(finalAsd);
        } else {
            tabScrollView.post(() -> {
                // When the start index is past the end of items, the list is only scrolled and the
                // tabs stay unchanged.
                if (items.size() <= finalAsd){
                    recyclerView.scrollToPosition(finalAsd);
                    return;
                }
                DownloadItem			item = items.get(finalAsd);
                if (item == null) {
                    return;
                }
                updateTabSelection(item.getGroup());
                setGroupScrollToPosition(getGroupIndex(item));
                // An index of 0 or -1 is skipped, so the first item and items no longer in the
                // list are not restored as selected.
                if (currentItem != null && items.indexOf(currentItem) > 0) {
                    if (thumbnailAdapter != null) {
                        thumbnailAdapter.setSelectedItem(currentItem);
                    }
                }
            });
        }
        // 分类列表跳转
        recyclerView.post(() -> {
            int scrollX = calcScrollOffset(finalAsd);
            if (recyclerView != null) {
                recyclerView.scrollBy(scrollX, 0);
            }
        });
        // The placeholder replaces the tab row; passing false does not undo an earlier true.
        if (needPlaceholder) {
            placeholderView.setVisibility(VISIBLE);
            tabScrollView.setVisibility(GONE);
        }
    }

    /**
     * Waits 100 ms before scrolling the list to the first item of the named group.
     */
    public final void smoothScrollToTab(String groupName) {
        postDelayed(()->{
            int position = findItemPosition(groupName);
            int scrollX = calcScrollOffset(position);
            recyclerView.smoothScrollBy(scrollX, 0);
        }, 100);
    }

    /**
     * The scroll offset is the sum of the widths of the earlier tabs, which puts the chosen tab at
     * the left edge. Tab widths are zero until layout, and the callers in this class call it from
     * posted tasks or scroll callbacks.
     */
    private void setGroupScrollToPosition(int groupIndex) {
        if (groupIndex<0) return;
        if (tabContainer == null || tabContainer.getChildCount() <= groupIndex) return;
        String groupName = tabContainer.getChildAt(groupIndex).getTag().toString();
        updateTabSelection(groupName);
        // calc offset
        int offset = 0;
        for (int i = 0; i < groupIndex; i++) {
            offset += tabContainer.getChildAt(i).getWidth();
        }
        tabScrollView.scrollTo(offset, 0);
    }
}
