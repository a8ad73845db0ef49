/*
 * Builds a row of tab labels above a horizontal entry list and keeps the two in step. loadTabs
 * fetches a map from tab name to entries on the IO dispatcher and hands it to populateTabs.
 * populateTabs adds text tabs for the keys, flattens the lists into items and gives that list to
 * the adapter. Tapping a tab, or the delayed scroll after populating, goes through scrollToTag,
 * which turns list tracking off, highlights the tab and scrolls the list. Scrolling the list while
 * tracking is on highlights the tab of the first visible entry. Entry clicks reach handleItemClick
 * through ItemClickHandler.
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
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import com.bxxjandroid.cameraaccts.R;

import app.ui.base.BaseListAdapter;
import app.ui.base.DimenUtils;
import app.ads.util.StringKeys;
import app.camera.core.watermark.data.model.item.ClickCallback;
import app.camera.core.watermark.data.model.item.ItemType;
import app.gallery.holder2.PhotoItem;
import app.camera.core.watermark.shared.common.entity.base.TaggedItem;
import app.ui.holder.StampTypeAdapter;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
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
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/**
 * 水印分类标签栏，与下方水印列表联动滚动
 */
public final class TabStripView extends LinearLayout implements View.OnClickListener {
    /**
     * Entries of all tabs flattened in the map's key order and rebuilt by populateTabs; adapter
     * positions index into it.
     */
    public List<PhotoItem> items;
    /**
     * Set by updateTabColors to the name of the tab it colored as selected; highlightTag compares
     * it with an entry's key.
     */
    public String selectedTag;
    public RecyclerView recyclerView;
    public HorizontalScrollView scrollView;
    public StampTypeAdapter adapter;
    /**
     * Tab name to entries, as last passed to populateTabs; the tabs in container are added in its
     * key order.
     */
    public Map<String, ? extends List<PhotoItem>> tabMap;
    public LinearLayout container;
    /**
     * Created lazily by loadTabs; clearSelection cancels it and drops it.
     */
    public CoroutineScope scope;
    public Function1<? super PhotoItem, Unit> onWatermarkClick;
    /**
     * While true, scrolling the list moves the tab highlight. scrollToTag turns it off, and the
     * scroll listener turns it back on.
     */
    public boolean trackScroll = true;
    /**
     * Pixels of space that the item decoration puts before the first list item and after the last
     * one; scrollToTab's estimate also counts it.
     */
    public final float padding = DimenUtils.dpToPx(getContext(), 14.0F);

    public TabStripView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupViews();
    }

    /**
     * These static bridges let the listeners, the decoration and the posted lambda created in this
     * class reach its members.
     */
    public static final boolean accessTrackScroll(TabStripView view) {
        return view.trackScroll;
    }

    /**
     * With no adapter or no query this ends in scrollToTag(null), which scrolls the list back to
     * position 0.
     */
    public static final void accessScrollToQuery(TabStripView view) {
        StampTypeAdapter stampAdapter = view.adapter;
        view.scrollToTag(stampAdapter != null ? stampAdapter.getQuery() : null);
    }

    public static final void accessHighlightTag(TabStripView view, String tag) {
        view.highlightTag(tag);
    }

    public static final void accessPopulateTabs(TabStripView view, Map map, String query) {
        view.populateTabs(map, query);
    }

    public static final void accessHandleItemClick(TabStripView view, PhotoItem item) {
        view.handleItemClick(item);
    }

    public static final void accessSetTrackScroll(TabStripView view, boolean track) {
        view.trackScroll = track;
    }

    public static final float accessPadding(TabStripView view) {
        return view.padding;
    }

    public static final List accessItems(TabStripView view) {
        return view.items;
    }

    public final Function1<PhotoItem, Unit> getOnWatermarkClick() {
        return (Function1<PhotoItem, Unit>) onWatermarkClick;
    }

    @Override
    public void onClick(View view) {
        // Each tab carries its tab name as a String tag, and views with any other tag are ignored.
        Object tag = view.getTag();
        boolean isString = tag instanceof String;
        String query = null;
        String tabName;
        if (isString) {
            tabName = (String) tag;
        } else {
            tabName = null;
        }
        if (tabName == null) {
            return;
        }
        // The tag of the tab's first entry becomes the scroll target. A missing or empty list
        // leaves it null, so scrollToTag scrolls the list to its start.
        Map<String, ? extends List<PhotoItem>> map = tabMap;
        if (map != null) {
            List<PhotoItem> list = map.get(tabName);
            if (list != null) {
                TaggedItem first = CollectionsKt.firstOrNull(list);
                if (first != null) {
                    query = first.getTag();
                }
            }
        }
        scrollToTag(query);
    }

    public final void setOnWatermarkClick(Function1<? super PhotoItem, Unit> listener) {
        onWatermarkClick = listener;
    }

    public final void populateTabs(Map<String, ? extends List<PhotoItem>> map, String query) {
        tabMap = map;
        // items is replaced rather than appended to, so every call starts from an empty list.
        items = new ArrayList<>();
        LinearLayout layout = container;
        if (layout != null) {
            layout.removeAllViews();
        }
        // Each tab label gets 14 dp before its text and 10 dp after it, truncated to whole pixels.
        int paddingStart = (int) DimenUtils.dpToPx(getContext(), 14.0F);
        int paddingEnd = (int) DimenUtils.dpToPx(getContext(), 10.0F);
        Map<String, ? extends List<PhotoItem>> currentMap = tabMap;
        int blankFlag = 1;
        if (currentMap != null) {
            Iterable iterable = currentMap.keySet();
            if (iterable != null) {
                for (String tabName : (Iterable<String>) iterable) {
                    List<PhotoItem> list = map.get(tabName);
                    // A null list for a key returns from the whole method, leaving the tabs built
                    // so far and skipping the adapter and color updates below.
                    if (list == null) {
                        return;
                    }
                    List<PhotoItem> allItems = items;
                    if (allItems != null) {
                        allItems.addAll(list);
                    }
                    // Each tab is a TextView tagged with its tab name; onClick and updateTabColors
                    // read that tag back.
                    TextView view = new TextView(getContext());
                    view.setText(tabName);
                    view.setClickable(true);
                    view.setOnClickListener(this);
                    view.setTag(tabName);
                    view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0F);
                    view.setPadding(paddingStart, 0, paddingEnd, 0);
                    LinearLayout tabLayout = container;
                    if (tabLayout != null) {
                        tabLayout.addView(view);
                    }
                }
            }
        }
        // For a null or blank query, the adapter's query is cleared before the new items are set;
        // a non-blank query is applied only after setItems.
        if ((query != null && !StringsKt.isBlank(query) ? 0 : blankFlag) != 0) {
            StampTypeAdapter stampAdapter = adapter;
            if (stampAdapter != null) {
                stampAdapter.setQuery(null);
            }
        }
        BaseListAdapter listAdapter = adapter;
        if (listAdapter != null) {
            List<PhotoItem> list = items;
            listAdapter.setItems(list == null
                    ? CollectionsKt.emptyList() : list);
        }
        StampTypeAdapter stampAdapter = adapter;
        if (stampAdapter != null) {
            stampAdapter.setQuery(query);
        }
        String tag = selectedTag;
        // Re-colors the new tabs against the previous selection, so a tab with the same name stays
        // marked; with no previous selection an empty string is passed.
        updateTabColors(tag == null ? "" : tag);
        // Posted with a 100 ms delay because the scroll code reads tab widths and visible list
        // positions, which the just-added views do not have until they are laid out.
        postDelayed(() -> accessScrollToQuery(this), 100L);
    }

    public final void handleItemClick(PhotoItem item) {
        String tag = item.getTag();
        StampTypeAdapter stampAdapter = adapter;
        // Clicking the entry whose tag is already the adapter's query does nothing: it is not
        // highlighted and the listener is not called.
        if (Intrinsics.areEqual(tag, stampAdapter != null ? stampAdapter.getQuery() : null)) {
            return;
        }
        highlightTag(tag);
        // The listener is told about every click that passes the check above, including clicks
        // that end up not changing the query.
        Function1<? super PhotoItem, Unit> listener = onWatermarkClick;
        if (listener != null) {
            listener.invoke(item);
        }
        // For the two tags decoded here the query is never changed; the entry is only highlighted
        // and reported to the listener.
        if (!Intrinsics.areEqual(item.getTag(), StringKeys.decode("AA5d"))
                && !Intrinsics.areEqual(item.getTag(), StringKeys.decode("UQ=="))) {
            // When ClickCallback.onItemClick returns true, the query is left unchanged.
            if (ClickCallback.INSTANCE.onItemClick(item)) {
                return;
            }
            // HEADER and BANNER entries become the query only when trackState gives a non-blank
            // value for their tag.
            if ((item.getType() == ItemType.HEADER
                    || item.getType() == ItemType.BANNER)
                    && StringsKt.isBlank(ClickCallback.INSTANCE.trackState(tag))) {
                return;
            }
            StampTypeAdapter currentAdapter = adapter;
            if (currentAdapter != null) {
                currentAdapter.setQuery(tag);
            }
        }
    }

    public final void updateTabColors(String tag) {
        LinearLayout layout = container;
        if (layout == null) {
            return;
        }
        int childCount = layout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // Every child is expected to be a tab TextView with a non-null tag, as populateTabs
            // adds them.
            String childTag = layout.getChildAt(i).getTag().toString();
            View childAt = layout.getChildAt(i);
            TextView view = (TextView) childAt;
            // Only a matching tab updates selectedTag. With no match, selectedTag keeps its old
            // value and every tab is colored hs.
            if (Intrinsics.areEqual(childTag, tag)) {
                selectedTag = childTag;
                view.setTextColor(ContextCompat.getColor(getContext(), R.color.hh));
            } else {
                view.setTextColor(ContextCompat.getColor(getContext(), R.color.hs));
            }
        }
    }

    public final void setupViews() {
        LinearLayout.inflate(getContext(), R.layout.d2, this);
        LinearLayout layout = (LinearLayout) findViewById(R.id.ss);
        container = layout;
        LinearLayout.LayoutParams params = null;
        ViewGroup.LayoutParams layoutParams;
        if (layout != null) {
            layoutParams = layout.getLayoutParams();
        } else {
            layoutParams = null;
        }
        FrameLayout.LayoutParams frameParams;
        if (layoutParams instanceof FrameLayout.LayoutParams) {
            frameParams = (FrameLayout.LayoutParams) layoutParams;
        } else {
            frameParams = null;
        }
        // Margins are zeroed only when the container holds FrameLayout params; other param types
        // are left as they are.
        if (frameParams != null) {
            frameParams.leftMargin = 0;
            frameParams.rightMargin = 0;
        }
        findViewById(R.id.line).setVisibility(View.GONE);
        scrollView = (HorizontalScrollView) findViewById(R.id.aql);
        RecyclerView recycler = (RecyclerView) findViewById(R.id.alk);
        ViewGroup.LayoutParams recyclerParams = recycler.getLayoutParams();
        if (recyclerParams instanceof LinearLayout.LayoutParams) {
            params = (LinearLayout.LayoutParams) recyclerParams;
        }
        if (params != null) {
            params.leftMargin = 0;
            params.rightMargin = 0;
        }
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, and the layout is not reversed.
        recycler.setLayoutManager(new LinearLayoutManager(recycler.getContext(), 0, false));
        // The count check keeps a second decoration from adding the padding twice.
        if (recycler.getItemDecorationCount() == 0) {
            recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(rect, view, parent, state);
                    int childAdapterPosition = parent.getChildAdapterPosition(view);
                    // The first item gets left padding and the last gets right padding. With a
                    // single item, only the left padding is applied, because the last-item check
                    // sits in the else branch.
                    if (childAdapterPosition == 0) {
                        rect.left = (int) TabStripView.accessPadding(TabStripView.this);
                    } else if (parent.getAdapter() != null) {
                        RecyclerView.Adapter parentAdapter = parent.getAdapter();
                        if ((parentAdapter == null || childAdapterPosition + 1 != parentAdapter.getItemCount() ? 0 : 1) != 0) {
                            rect.right = (int) TabStripView.accessPadding(TabStripView.this);
                        }
                    }
                }
            });
        }
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                super.onScrollStateChanged(view, newState);
                // Tracking turns back on when the list comes to rest (0) or the user starts
                // dragging (1). During programmatic settling (2) it stays as scrollToTag left it.
                if (newState == 0 || newState == 1) {
                    TabStripView.accessSetTrackScroll(TabStripView.this, true);
                }
            }

            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                super.onScrolled(view, dx, dy);
                // While tracking is off, a scroll started by scrollToTag does not re-highlight
                // tabs as items pass by.
                if (!TabStripView.accessTrackScroll(TabStripView.this)) {
                    return;
                }
                RecyclerView.LayoutManager layoutManager = view.getLayoutManager();
                LinearLayoutManager manager;
                if (layoutManager instanceof LinearLayoutManager) {
                    manager = (LinearLayoutManager) layoutManager;
                } else {
                    manager = null;
                }
                if (manager == null) {
                    return;
                }
                // If this is NO_POSITION (-1) or past the end of items, getOrNull gives null and
                // nothing is highlighted.
                int findFirstVisibleItemPosition = manager.findFirstVisibleItemPosition();
                List list = TabStripView.accessItems(TabStripView.this);
                if (list != null) {
                    TaggedItem item = (PhotoItem) CollectionsKt.getOrNull(list,
                            findFirstVisibleItemPosition);
                    if (item != null) {
                        String tag = item.getTag();
                        if (tag != null) {
                            TabStripView.accessHighlightTag(TabStripView.this, tag);
                        }
                    }
                }
            }
        });
        StampTypeAdapter stampAdapter = new StampTypeAdapter();
        // The click handler keeps references to this adapter and this strip, so a clicked position
        // is looked up here and handled by handleItemClick.
        stampAdapter.setItemClickListener(new ItemClickHandler(stampAdapter, this));
        adapter = stampAdapter;
        recycler.setAdapter(stampAdapter);
        recyclerView = recycler;
    }

    public final void scrollToTab(int position) {
        RecyclerView recycler = recyclerView;
        LinearLayoutManager manager = null;
        RecyclerView.LayoutManager layoutManager;
        if (recycler != null) {
            layoutManager = recycler.getLayoutManager();
        } else {
            layoutManager = null;
        }
        if (layoutManager instanceof LinearLayoutManager) {
            manager = (LinearLayoutManager) layoutManager;
        }
        int findFirstVisibleItemPosition;
        if (manager != null) {
            findFirstVisibleItemPosition = manager.findFirstVisibleItemPosition();
        } else {
            findFirstVisibleItemPosition = 0;
        }
        // Targets at or before the first visible item are reached with smoothScrollToPosition.
        // Later targets are reached by scrolling an estimated pixel distance that brings them to
        // the left edge.
        if (position <= findFirstVisibleItemPosition) {
            RecyclerView target = recyclerView;
            if (target != null) {
                target.smoothScrollToPosition(position);
            }
        } else {
            // 按类型估算每项宽度：SMALL 为 72dp，其余为 148dp
            float smallWidth = DimenUtils.dpToPx(getContext(), 72.0F);
            float largeWidth = DimenUtils.dpToPx(getContext(), 148.0F);
            float offset = 0.0F;
            Number number;
            // Without a manager the fallback value is a Float, which fails the Integer check below
            // and takes the first branch.
            if (manager != null) {
                number = manager.findFirstCompletelyVisibleItemPosition();
            } else {
                number = 0.0F;
            }
            // This branch handles a first visible item that is only partly shown. Example at one
            // pixel per dp: item 2 is partly shown with its right edge at 40, the target is 5, and
            // items 3 and 4 are SMALL and large. The distance is 40 + 72 + 148 = 260 px.
            if (!(number instanceof Integer) || findFirstVisibleItemPosition != number.intValue()) {
                if (manager != null) {
                    View firstView = manager.findViewByPosition(findFirstVisibleItemPosition);
                    if (firstView != null) {
                        // The right edge of the partly shown item is the distance still needed to
                        // scroll past it.
                        offset = firstView.getRight();
                    }
                }
                // The partly shown item is already covered by its right edge, so summing starts
                // with the item after it.
                findFirstVisibleItemPosition++;
                Iterator iterator = RangesKt.until(findFirstVisibleItemPosition, position).iterator();
                while (iterator.hasNext()) {
                    int index = ((IntIterator) iterator).nextInt();
                    List<PhotoItem> list = items;
                    if (list != null) {
                        PhotoItem item = CollectionsKt.getOrNull(list, index);
                        if (item == null) {
                            continue;
                        }
                        offset += item.getType()
                                == ItemType.SMALL ? smallWidth : largeWidth;
                    }
                }
            } else {
                // A fully visible item 0 still has the decoration's padding to its left, so the
                // padding is added. Example at one pixel per dp: target 2, items 0 and 1 SMALL,
                // giving 14 + 72 + 72 = 158 px.
                if (findFirstVisibleItemPosition == 0) {
                    offset = padding;
                }
                Iterator iterator = RangesKt.until(findFirstVisibleItemPosition, position).iterator();
                while (iterator.hasNext()) {
                    int index = ((IntIterator) iterator).nextInt();
                    List<PhotoItem> list = items;
                    if (list != null) {
                        PhotoItem item = CollectionsKt.getOrNull(list, index);
                        if (item == null) {
                            continue;
                        }
                        offset += item.getType()
                                == ItemType.SMALL ? smallWidth : largeWidth;
                    }
                }
            }
            RecyclerView target = recyclerView;
            if (target != null) {
                // The distance is truncated to whole pixels; a positive value scrolls the list
                // forward.
                target.smoothScrollBy((int) offset, 0);
            }
        }
    }

    public final void scrollToTag(String tag) {
        int fallback = 0;
        // Tracking goes off before scrolling, so the scroll listener does not override the
        // highlight set here until the list settles or is dragged.
        trackScroll = false;
        highlightTag(tag);
        // A null or blank tag scrolls the list straight to its start, without an estimated scroll.
        if ((tag != null && !StringsKt.isBlank(tag) ? 0 : 1) != 0) {
            RecyclerView recycler = recyclerView;
            if (recycler != null) {
                recycler.scrollToPosition(0);
            }
            return;
        }
        List<PhotoItem> list = items;
        int index;
        if (list != null) {
            // The search runs from the end, so with duplicate tags the last match wins. Example:
            // for tags [a, b, b, c] and tag b, previous() passes c and stops on the b at index 2,
            // and nextIndex() gives 2.
            ListIterator<PhotoItem> iterator = list.listIterator(list.size());
            do {
                if (!iterator.hasPrevious()) {
                    index = -1;
                    // A tag that no entry has falls back to scrolling to position 0.
                    scrollToTab(index != -1 ? index : fallback);
                    return;
                }
            } while (!Intrinsics.areEqual(iterator.previous()
                    .getTag(), tag));
            index = iterator.nextIndex();
        } else {
            index = 0;
        }
        scrollToTab(index != -1 ? index : fallback);
    }

    public final void clearSelection() {
        StampTypeAdapter stampAdapter = adapter;
        if (stampAdapter != null) {
            stampAdapter.setQuery(null);
        }
        CoroutineScope currentScope = scope;
        if (currentScope != null) {
            // A cancelled scope would start every new job already cancelled, so the scope is also
            // dropped and the next loadTabs creates a fresh MainScope.
            CoroutineScopeKt.cancel(currentScope, null);
        }
        scope = null;
    }

    public final void loadTabs(String query) {
        CoroutineScope currentScope = this.scope;
        // Calls are not deduplicated: each call launches its own load, and every finished load
        // repopulates the tabs.
        if (currentScope == null) {
            currentScope = CoroutineScopeKt.MainScope();
            this.scope = currentScope;
        }
        final class LoadTabs
                extends SuspendLambda
                implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            public int label;

            @Override
            public final Object invokeSuspend(Object result) {
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                // Label 0 is the first entry and label 1 is the resumption after the IO load; any
                // other label throws.
                int state = label;
                if (state != 0) {
                    if (state != 1) {
                        throw new IllegalStateException(StringKeys.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
                    }
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    CoroutineDispatcher dispatcher = Dispatchers.getIO();
                    TabDataLoader loader = new TabDataLoader(null);
                    // The label is set before withContext, so resumption lands in the state-1
                    // branch with the map as the result.
                    label = 1;
                    result = BuildersKt.withContext(dispatcher,
                            loader, this);
                    // If withContext returned the map without suspending, execution falls straight
                    // through to populating.
                    if (result == suspended) {
                        return suspended;
                    }
                }
                Map map = (Map) result;
                // withContext returns to the MainScope dispatcher, so the tab views are touched on
                // the main thread.
                TabStripView.accessPopulateTabs(TabStripView.this, map, query);
                return Unit.INSTANCE;
            }

            public LoadTabs(Continuation<? super LoadTabs> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value,
                    Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new LoadTabs((Continuation) completion);
            }

            @Override
            public final Object invoke(CoroutineScope coroutineScope,
                    Continuation<? super Unit> completion) {
                return ((LoadTabs) (Object) create(coroutineScope, completion))
                        .invokeSuspend(Unit.INSTANCE);
            }
        }
        BuildersKt.launch(currentScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new LoadTabs(null));
    }

    public final void highlightTag(String tag) {
        LinearLayout layout = container;
        if (layout != null) {
            int childCount = layout.getChildCount();
            int inRangeFlag = 1;
            int blankTag = tag != null && !StringsKt.isBlank(tag) ? 0 : 1;
            Object childTag = null;
            PhotoItem item;
            // A null or blank tag falls back to the first entry of items.
            if (blankTag != 0) {
                List<PhotoItem> list = items;
                if (list != null) {
                    item = CollectionsKt.firstOrNull(list);
                } else {
                    item = null;
                }
            } else {
                Iterable iterable = items;
                if (iterable != null) {
                    Iterator iterator = iterable.iterator();
                    Object candidate;
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                    } while (!Intrinsics.areEqual(((PhotoItem) candidate)
                            .getTag(), tag));
                    item = (PhotoItem) candidate;
                } else {
                    item = null;
                }
            }
            if (item == null) {
                return;
            }
            // Nothing changes when selectedTag already equals the entry's key.
            if (Intrinsics.areEqual(selectedTag,
                    item.getKey())) {
                return;
            }
            // The tab index is the position of the tab whose entry list holds this entry. An index
            // with no matching tab leaves the tabs untouched.
            int ordinal = -1;
            Map<String, ? extends List<PhotoItem>> map = tabMap;
            if (map != null) {
                int index = 0;
                for (List<PhotoItem> tabItems : map.values()) {
                    // This index matches a child of container only because values() iterates in
                    // the same order as the keySet() that populateTabs used to add the tabs. Lists
                    // are searched with equals, so an entry found in several lists maps to the
                    // first of them.
                    if (tabItems != null && tabItems.contains(item)) {
                        ordinal = index;
                        break;
                    }
                    index++;
                }
            }
            // The range check keeps the index within the tabs actually added, which can be fewer
            // than the map's keys.
            if ((ordinal < 0 || ordinal >= childCount ? 0 : inRangeFlag) != 0) {
                LinearLayout tabLayout = container;
                if (tabLayout != null) {
                    View childAt = tabLayout.getChildAt(ordinal);
                    if (childAt != null) {
                        childTag = childAt.getTag();
                    }
                }
                // The tab is colored through its own tag, which also makes that tag selectedTag.
                updateTabColors(String.valueOf(childTag));
                int scrollX = 0;
                // The strip scrolls by the summed widths of the tabs before the selected one.
                // Example: with tabs 80, 120 and 90 px wide and ordinal 2, scrollX is 80 + 120 =
                // 200, where the third tab begins.
                for (int i = 0; i < ordinal; i++) {
                    LinearLayout currentLayout = container;
                    View childAt;
                    int width;
                    if (currentLayout != null && (childAt = currentLayout.getChildAt(i)) != null) {
                        width = childAt.getWidth();
                    } else {
                        width = 0;
                    }
                    scrollX += width;
                }
                HorizontalScrollView view = scrollView;
                if (view != null) {
                    view.scrollTo(scrollX, 0);
                }
            }
        }
    }
}
