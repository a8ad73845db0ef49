/*
 * Shows a row of category tabs above a horizontal list of watermark items, and keeps the
 * highlighted tab in step with the list. loadTags fetches a map of tab name to item list on the IO
 * dispatcher. setTags then builds one TextView per key, joins all lists into items in key order
 * and hands them to the adapter. Tapping a tab scrolls the list to that tab's items through
 * selectTag and smoothScrollToIndex. Scrolling the list by hand goes the other way, as onScrolled
 * calls applyScrollTag to highlight and reveal the tab owning the first visible item. The
 * autoScroll flag stops a scroll started by selectTag from feeding back into tab updates.
 */
package snow;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import app.ads.util.StringKeys;
import app.camera.core.watermark.data.model.item.ClickCallback;
import app.camera.core.watermark.data.model.item.ItemType;
import app.gallery.holder2.PhotoItem;
import app.ui.holder.StampTypeAdapter;
import app.ui.base.DimenUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

// ---------------------------------------------------------------------------
// 水印标签页容器
// ---------------------------------------------------------------------------
public final class WatermarkTabsView extends LinearLayout implements View.OnClickListener {

    /**
     * One TextView per key of tagMap, in the map's key order. applyScrollTag assumes child i
     * belongs to the i-th value list of tagMap.
     */
    public LinearLayout tabLayout;
    /**
     * Horizontal scroller around tabLayout. applyScrollTag scrolls it by the summed widths of the
     * tabs before the selected one.
     */
    public HorizontalScrollView scrollView;
    public RecyclerView recyclerView;
    /**
     * The adapter's query holds the tag of the selected item. handleItemClick compares clicks
     * against it, and applyCurrentTag reads it back to choose a scroll target.
     */
    public StampTypeAdapter adapter;

    /**
     * Key of the highlighted tab. It is written only by updateTabSelection, and only when some
     * tab's key matches.
     */
    public String selectedTag;
    /**
     * Tab name to that tab's items. Its keySet order sets the tab order, and its values order sets
     * the tab index in applyScrollTag, so both orders must agree.
     */
    public Map<String, ? extends List<PhotoItem>> tagMap;
    /**
     * All lists of tagMap joined in tab order and rebuilt on each setTags. Adapter positions index
     * into this list, so list position and item index are the same number.
     */
    public List<PhotoItem> items;
    /**
     * When true, onScrolled syncs the tabs to the list. selectTag clears it, and the scroll
     * listener sets it again once the list goes idle or the user drags.
     */
    public boolean autoScroll = true;
    /**
     * Gap of 14 dp before the first item and after the last, added by the item decoration.
     * smoothScrollToIndex also counts it when scrolling forward from position 0.
     */
    public final float edgePadding = DimenUtils.dp(getContext(), 14.0f);
    /**
     * Created lazily by loadTags and then reused, so later loads run in the same MainScope.
     */
    public CoroutineScope scope;

    /**
     * Called by handleItemClick for each click on an item whose tag differs from the adapter's
     * query. It runs before the checks that may still block selection.
     */
    public Function1<? super PhotoItem, Unit> watermarkClick;

    public WatermarkTabsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflation and wiring happen here, so the view fields are set before any setTags or
        // loadTags call.
        initViews();
    }

    public final Function1<PhotoItem, Unit> getOnWatermarkClick() {
        return (Function1<PhotoItem, Unit>) watermarkClick;
    }

    public final void setOnWatermarkClick(Function1<? super PhotoItem, Unit> listener) {
        watermarkClick = listener;
    }

    /** 加载标签数据 */
    public final void setTags(Map<String, ? extends List<PhotoItem>> map, String selectedTag) {
        // Order matters below: the tabs and items are rebuilt, then the adapter gets the items and
        // the query, then the tab colours are set. For example, map {A:[a1,a2], B:[b1]} gives tabs
        // A,B and items [a1,a2,b1].
        tagMap = map;
        items = new ArrayList<>();

        LinearLayout layout = tabLayout;
        if (layout != null) {
            layout.removeAllViews();
        }

        int paddingStart = (int) DimenUtils.dp(getContext(), 14.0f);
        int paddingEnd = (int) DimenUtils.dp(getContext(), 10.0f);

        Map<String, ? extends List<PhotoItem>> map2 = tagMap;
        if (map2 != null) {
            for (String key : map2.keySet()) {
                List<PhotoItem> list;
                // A key whose list is null ends the whole method here. Tabs added so far stay, and
                // the adapter and selection updates below do not run.
                if ((list = map.get(key)) == null) {
                    return;
                }
                if (items != null) {
                    items.addAll(list);
                }
                TextView tv = new TextView(getContext());
                tv.setText(key);
                tv.setClickable(true);
                tv.setOnClickListener(this);
                tv.setTag(key);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
                // Tabs carry 14 dp start and 10 dp end padding, so tab widths, and with them the
                // scroll offsets in applyScrollTag, depend on text length.
                tv.setPadding(paddingStart, 0, paddingEnd, 0);
                LinearLayout tabLayoutRef = tabLayout;
                if (tabLayoutRef != null) {
                    tabLayoutRef.addView(tv);
                }
            }
        }

        boolean isSelectedTagEmpty = selectedTag == null || StringsKt.isBlank(selectedTag);
        if (isSelectedTagEmpty) {
            StampTypeAdapter adapter = this.adapter;
            if (adapter != null) {
                adapter.setQuery(null);
            }
        }

        StampTypeAdapter adapter2 = this.adapter;
        if (adapter2 != null) {
            List<PhotoItem> safeItems = items;
            if (safeItems == null) {
                safeItems = CollectionsKt.emptyList();
            }
            adapter2.setItems(safeItems);
        }

        StampTypeAdapter adapter3 = this.adapter;
        if (adapter3 != null) {
            adapter3.setQuery(selectedTag);
        }

        String activeTag = this.selectedTag;
        if (activeTag == null) {
            activeTag = "";
        }
        updateTabSelection(activeTag);

        // Tab widths stay zero until the tabs are laid out, so the scroll to the adapter's current
        // query runs 100 ms later through applyCurrentTag.
        postDelayed(() -> applyCurrentTag(this), 100L);
    }

    @Override
    public void onClick(View v) {
        // Each tab's view tag is its map key. The click selects the tag of the first item in that
        // tab's list. A tab with an empty list passes null, which selectTag turns into a jump to
        // the start.
        Object tag = v.getTag();
        String tagString = (tag instanceof String) ? (String) tag : null;
        if (tagString == null) return;

        Map<String, ? extends List<PhotoItem>> map = tagMap;
        String defaultTag = null;
        if (map != null) {
            List<PhotoItem> categoryItems = map.get(tagString);
            if (categoryItems != null) {
                PhotoItem firstItem = (PhotoItem) CollectionsKt.firstOrNull(categoryItems);
                if (firstItem != null) {
                    defaultTag = firstItem.getTag();
                }
            }
        }
        selectTag(defaultTag);
    }

    /**
     * Inflates the layout into this view and clears the side margins of the tab row and the list,
     * so the decoration's edgePadding is the only inset. It then hides the view with id line and
     * wires a horizontal layout manager, decoration, scroll listener and adapter onto the list.
     */
    public final void initViews() {
        LinearLayout.inflate(getContext(), com.bxxjandroid.cameraaccts.R.layout.gf, this);
        tabLayout = findViewById(com.bxxjandroid.cameraaccts.R.id.ss);

        ViewGroup.LayoutParams containerParams = tabLayout != null ? tabLayout.getLayoutParams() : null;
        if (containerParams instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams flp = (FrameLayout.LayoutParams) containerParams;
            flp.leftMargin = 0;
            flp.rightMargin = 0;
        }

        findViewById(com.bxxjandroid.cameraaccts.R.id.line).setVisibility(GONE);
        scrollView = findViewById(com.bxxjandroid.cameraaccts.R.id.aql);

        RecyclerView recycler = findViewById(com.bxxjandroid.cameraaccts.R.id.alk);

        ViewGroup.LayoutParams lpForRecycler = recycler.getLayoutParams();

        android.widget.LinearLayout.LayoutParams linearParams = null;
        if (lpForRecycler instanceof android.widget.LinearLayout.LayoutParams) {
            linearParams = (android.widget.LinearLayout.LayoutParams) lpForRecycler;
        }

        if (linearParams != null) {
            linearParams.leftMargin = 0;
            linearParams.rightMargin = 0;
        }

        recycler.setLayoutManager(new LinearLayoutManager(recycler.getContext(), RecyclerView.HORIZONTAL, false));
        // The count check stops a second decoration from being added, which would apply the edge
        // padding twice.
        if (recycler.getItemDecorationCount() == 0) {
            recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    int position = parent.getChildAdapterPosition(view);

                    // The first item gets a left gap and the last a right gap. In a one-item list,
                    // position 0 takes only this branch, so that item gets a left gap and no right
                    // gap.
                    if (position == 0) {
                        outRect.left = (int) edgePadding;
                    } else {
                        RecyclerView.Adapter adapter1 = parent.getAdapter();
                        boolean isLastItem = adapter1 != null && position + 1 == adapter1.getItemCount();
                        if (isLastItem) {
                            outRect.right = (int) edgePadding;
                        }
                    }
                }
            });
        }
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Idle means a programmatic smooth scroll has settled, and dragging means the user
                // has taken over. In both cases the tabs should follow the list again.
                if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    autoScroll = true;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (!autoScroll) {
                    return;
                }

                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                LinearLayoutManager lm = null;
                if (layoutManager instanceof LinearLayoutManager) {
                    lm = (LinearLayoutManager) layoutManager;
                }
                if (lm == null) {
                    return;
                }

                // findFirstVisibleItemPosition returns -1 when no child is shown, and getOrNull
                // then yields null, so nothing changes.
                int firstVisibleItem = lm.findFirstVisibleItemPosition();
                List<PhotoItem> safeItems = items;
                if (safeItems != null) {
                    PhotoItem item = (PhotoItem) CollectionsKt.getOrNull(safeItems, firstVisibleItem);
                    if (item != null) {
                        String tagText = item.getTag();
                        if (tagText != null) {
                            applyScrollTag(tagText);
                        }
                    }
                }
            }
        });

        StampTypeAdapter adapter2 = new StampTypeAdapter();
        // Maps the clicked adapter position back to its item. The items and adapter data share
        // positions because setTags passes items to setItems.
        adapter2.setItemClickListener(new Function2<View, Integer, Unit>() {
            @Override
            public Unit invoke(View root, Integer clickPos) {
                PhotoItem item = (PhotoItem) adapter2.getData(clickPos);
                if (item != null) {
                    handleItemClick(item);
                }
                return Unit.INSTANCE;
            }
        });
        adapter = adapter2;

        recycler.setAdapter(adapter2);
        recyclerView = recycler;
    }

    /**
     * A click on the item already held as the query does nothing, not even the callback. Otherwise
     * the tabs sync and the callback runs, then three checks can still keep the old selection.
     * Only when all three pass does the query move to the item's tag.
     */
    public final void handleItemClick(PhotoItem item) {
        String tagText = item.getTag();
        StampTypeAdapter adapter2 = this.adapter;
        if (Intrinsics.areEqual(tagText, adapter2 != null ? adapter2.getQuery() : null)) {
            return;
        }

        applyScrollTag(tagText);
        Function1<? super PhotoItem, Unit> callback = watermarkClick;
        if (callback != null) {
            callback.invoke(item);
        }

        // An item with this tag syncs the tabs and fires the callback but never becomes the query.
        if (Intrinsics.areEqual(item.getTag(), StringKeys.decode("AA5d"))) {
            return;
        }

        // ClickCallback may consume the click. In that case the selection stays as it was.
        if (ClickCallback.INSTANCE.onItemClick(item)) {
            return;
        }

        // TYPE_A / TYPE_B 的内容为空时不选中
        boolean needsContent = item.getType() == ItemType.HEADER || item.getType() == ItemType.BANNER;
        if (needsContent && StringsKt.isBlank(ClickCallback.INSTANCE.trackState(tagText))) {
            return;
        }

        StampTypeAdapter adapter3 = this.adapter;
        if (adapter3 != null) {
            adapter3.setQuery(tagText);
        }
    }

    /**
     * Clearing autoScroll first keeps onScrolled from re-running applyScrollTag during the scroll
     * this call starts. A blank tag jumps to position 0 without animation. Otherwise the search
     * runs from the end, so tags [x,y,y] with tag y give index 2. A tag with no match falls back
     * to 0.
     */
    public final void selectTag(String tag) {
        autoScroll = false;
        applyScrollTag(tag);
        boolean tagEmpty = tag == null || StringsKt.isBlank(tag);
        if (tagEmpty) {
            RecyclerView recyclerView = this.recyclerView;
            if (recyclerView != null) {
                recyclerView.scrollToPosition(0);
            }
            return;
        }

        int targetIndex = 0;
        List<PhotoItem> safeItems = items;
        if (safeItems != null) {
            ListIterator<PhotoItem> it = safeItems.listIterator(safeItems.size());
            boolean found = false;
            while (it.hasPrevious()) {
                if (Intrinsics.areEqual(it.previous().getTag(), tag)) {
                    found = true;
                    // After previous() returns the element at i, nextIndex() equals i, so this is
                    // the matched element's own index.
                    targetIndex = it.nextIndex();
                    break;
                }
            }
            if (!found) {
                targetIndex = -1;
            }
        }

        if (targetIndex == -1) {
            targetIndex = 0;
        }

        smoothScrollToIndex(targetIndex);
    }


    /**
     * Targets at or before the first visible position use the RecyclerView's own
     * smoothScrollToPosition. Forward targets instead get a pixel distance from estimated widths:
     * 72 dp for SMALL items and 148 dp for the rest.
     */
    public final void smoothScrollToIndex(int targetIndex) {
        int lastVisible;
        RecyclerView.LayoutManager rawLayoutManager = recyclerView != null ? recyclerView.getLayoutManager() : null;
        LinearLayoutManager layoutManager = (rawLayoutManager instanceof LinearLayoutManager) ? (LinearLayoutManager) rawLayoutManager : null;

        int currentVisible = layoutManager != null ? layoutManager.findFirstVisibleItemPosition() : 0;
        if (targetIndex <= currentVisible) {
            RecyclerView recyclerView = this.recyclerView;
            if (recyclerView != null) {
                recyclerView.smoothScrollToPosition(targetIndex);
            }
        } else {
            float widthDefaultTab = DimenUtils.dp(getContext(), 72.0f);  // 宽度
            float widthWatermarkTab = DimenUtils.dp(getContext(), 148.0f);
            float targetOffset = 0.0f;

            // 没有布局管理器时按非完整可见处理
            Number firstCompletelyVisible;
            if (layoutManager != null) {
                firstCompletelyVisible = layoutManager.findFirstCompletelyVisibleItemPosition();
            } else {
                // 0.0f boxes to a Float, so the Integer check below fails and the partially
                // visible branch is taken.
                firstCompletelyVisible = 0.0f;
            }
            if (firstCompletelyVisible instanceof Integer && currentVisible == firstCompletelyVisible.intValue()) {

                // Example: first item fully shown at 0, target 2, items 0 and 1 SMALL and HEADER
                // gives 14 + 72 + 148 = 234 dp.
                targetOffset = (currentVisible == 0) ? edgePadding : 0.0f;

                for (int idx : RangesKt.until(currentVisible, targetIndex)) {
                    if (items == null) continue;
                    PhotoItem item = (PhotoItem) CollectionsKt.getOrNull(items, idx);
                    if (item != null)
                        targetOffset += item.getType() == ItemType.SMALL ? widthDefaultTab : widthWatermarkTab;
                }
            } else {
                View currentView = layoutManager != null ? layoutManager.findViewByPosition(currentVisible) : null;
                // getRight is the distance from the list's left edge to the visible part's end.
                // For example, item 3 partly shown with right at 40 px, target 5 and item 4 SMALL
                // scrolls 40 px + 72 dp.
                targetOffset = currentView != null ? (float) currentView.getRight() : 0.0f;
                lastVisible = currentVisible + 1;

                for (int idxx : RangesKt.until(lastVisible, targetIndex)) {
                    if (items == null) continue;
                    PhotoItem item = (PhotoItem) CollectionsKt.getOrNull(items, idxx);
                    if (item != null)
                        targetOffset += item.getType() == ItemType.SMALL ? widthDefaultTab : widthWatermarkTab;
                }
            }

            if (recyclerView != null) {
                // The fraction is dropped. smoothScrollBy takes pixels, and only the x axis moves.
                int intOffset = (int) targetOffset;
                recyclerView.smoothScrollBy(intOffset, 0);
            }
        }
    }

    /**
     * Every tab is recoloured: the one whose key equals tag gets colour hh and becomes
     * selectedTag, and all others get hs. With no match, all tabs get hs and selectedTag keeps its
     * old value. Every child needs a view tag, which setTags gives each tab.
     */
    public final void updateTabSelection(String tag) {
        LinearLayout layout = tabLayout;
        if (layout == null) {
            return;
        }
        int count = layout.getChildCount();

        for (int i = 0; i < count; i++) {
            View child = layout.getChildAt(i);
            String tagText = child.getTag().toString();
            TextView textView = (TextView) layout.getChildAt(i);
            if (Intrinsics.areEqual(tagText, tag)) {
                selectedTag = tagText;
                textView.setTextColor(ContextCompat.getColor(getContext(), com.bxxjandroid.cameraaccts.R.color.hh));
            } else {
                textView.setTextColor(ContextCompat.getColor(getContext(), com.bxxjandroid.cameraaccts.R.color.hs));
            }
        }
    }

    /**
     * Finds the first item with this tag, or the first item overall for a blank tag, and then the
     * first tab whose list contains it by equals. It highlights that tab and scrolls the tab row
     * so the tab starts at the left edge. For example, tab widths 60, 80 and 70 with the item in
     * the third list give scrollTo(140, 0).
     */
    public final void applyScrollTag(String tag) {
        LinearLayout layout = tabLayout;
        if (layout == null) {
            return;
        }
        int tabCount = layout.getChildCount();
        boolean tagEmpty = tag == null || StringsKt.isBlank(tag);
        PhotoItem targetItem = null;

        if (tagEmpty) {
            // 标签为空时取第一项
            if (items != null) {
                targetItem = (PhotoItem) CollectionsKt.firstOrNull(items);
            }
        } else {
            if (items != null) {
                for (PhotoItem candidate : items) {
                    if (Intrinsics.areEqual(candidate.getTag(), tag)) {
                        targetItem = candidate;
                        break;
                    }
                }
            }
        }

        if (targetItem == null || Intrinsics.areEqual(selectedTag, targetItem.getId())) {
            return;
        }

        // The tab index is the position of the tab whose entry list holds the item. An index
        // with no matching tab leaves the tabs unchanged.
        int typeIndex = -1;
        if (tagMap != null) {
            int index = 0;
            for (List<PhotoItem> tabItems : tagMap.values()) {
                if (tabItems != null && tabItems.contains(targetItem)) {
                    typeIndex = index;
                    break;
                }
                index++;
            }
        }
        // A typeIndex of -1 means no list held the item. An index past the tab count means the
        // list has no tab view. In both cases nothing changes.
        boolean indexValid = typeIndex >= 0 && typeIndex < tabCount;
        if (indexValid) {
            View selectedTab = tabLayout != null ? tabLayout.getChildAt(typeIndex) : null;
            Object selectedTabTag = selectedTab != null ? selectedTab.getTag() : null;
            updateTabSelection(String.valueOf(selectedTabTag));
            int accumulatedWidth = 0;
            for (int i = 0; i < typeIndex; i++) {
                int childWidth = (tabLayout != null && tabLayout.getChildAt(i) != null) ? tabLayout.getChildAt(i).getWidth() : 0;
                accumulatedWidth += childWidth;
            }
            if (scrollView != null) {
                scrollView.scrollTo(accumulatedWidth, 0);
            }
        }
    }

    /** Shows the watermark tabs opened on the tab of this name (none: the first tab). */
    public final void setName(String name) {
        loadTags(name);
    }

    /**
     * Static bridge that lets LoadTagsTask, once the coroutine resumes, pass the loaded map to the
     * instance method.
     */
    public static final void setTags(WatermarkTabsView view, Map<String, ? extends List<PhotoItem>> map, String defaultTag) {
        view.setTags(map, defaultTag);
    }

    /**
     * Each call launches a new coroutine. The map is loaded on IO and then passed to setTags on
     * the main thread, with defaultTag as the selected tag. Two quick calls both apply, in the
     * order their loads finish.
     */
    public final void loadTags(String defaultTag) {
        CoroutineScope scope = this.scope;
        if (scope == null) {
            scope = CoroutineScopeKt.MainScope();
            this.scope = scope;
        }

        // 在协程中取出全部水印分组
        final class LoadWatermarksTask extends SuspendLambda
                implements Function2<CoroutineScope, Continuation<? super Map<String, ? extends List<PhotoItem>>>, Object> {
            int label;

            LoadWatermarksTask(Continuation<?> completion) {
                super(2, (Continuation<Object>) completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (label != 0) {
                    throw new IllegalStateException(StringKeys.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
                }
                ResultKt.throwOnFailure(result);
                return ClickCallback.INSTANCE.loadTabData();
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new LoadWatermarksTask(completion);
            }

            @Override
            public final Object invoke(CoroutineScope coroutineScope,
                    Continuation<? super Map<String, ? extends List<PhotoItem>>> completion) {
                return ((LoadWatermarksTask) (Object) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
            }
        }

        // 取到数据后刷新标签
        final class LoadTagsTask extends SuspendLambda
                implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            int label;

            LoadTagsTask(Continuation<?> completion) {
                super(2, (Continuation<Object>) completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                int state = label;
                if (state != 0) {
                    if (state != 1) {
                        throw new IllegalStateException(StringKeys.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
                    }
                    // A load that failed is rethrown here from the resumed result, so setTags is
                    // skipped.
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    CoroutineDispatcher dispatcher = Dispatchers.getIO();
                    LoadWatermarksTask block = new LoadWatermarksTask(null);
                    // The state must move to 1 before withContext, because a suspended call later
                    // re-enters invokeSuspend with the result, and label decides where to
                    // continue.
                    label = 1;
                    result = BuildersKt.withContext(dispatcher, block, this);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                Map tags = (Map) result;
                WatermarkTabsView.setTags(WatermarkTabsView.this, tags, defaultTag);
                return Unit.INSTANCE;
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new LoadTagsTask(completion);
            }

            @Override
            public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> completion) {
                return ((LoadTagsTask) (Object) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
            }
        }

        // MainScope uses the main dispatcher, so the block starts on the UI thread and setTags
        // touches the views from there.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadTagsTask(null));
    }

    /**
     * Static accessors that take the view as an argument and read or write its fields or call its
     * methods directly.
     */
    public static final float getEdgePadding(WatermarkTabsView view) {
        return view.edgePadding;
    }

    public static final boolean isAutoScroll(WatermarkTabsView view) {
        return view.autoScroll;
    }

    public static final void setAutoScroll(WatermarkTabsView view, boolean enable) {
        view.autoScroll = enable;
    }

    public static final List getItems(WatermarkTabsView view) {
        return view.items;
    }

    public static final void applyScrollTag(WatermarkTabsView view, String tag) {
        view.applyScrollTag(tag);
    }

    public static final void handleItemClick(WatermarkTabsView view, PhotoItem item) {
        view.handleItemClick(item);
    }

    /**
     * Reselects whatever the adapter holds as its query. A null query reaches selectTag as null,
     * which scrolls the list back to position 0.
     */
    public static final void applyCurrentTag(WatermarkTabsView view) {
        String selected = null;
        StampTypeAdapter localAdapter = view.adapter;
        if (localAdapter != null) {
            selected = localAdapter.getQuery();
        }
        String localTag = selected;
        view.selectTag(localTag);
    }
}
