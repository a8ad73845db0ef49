package snow;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bxxjandroid.cameraaccts.R;
import com.bramerel.edit.free.widget.CustomLayoutManager;

import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ads.util.StringKeys;
import app.core.common.feature.dialog.MessageDialog;
import app.common.base.module.frame.data.store.FrameSelectorAdapter;
import app.common.base.module.frame.data.store.DownloadListener;
import app.core.main.base.sticker.editor.offline.FrameItem;
import app.cache.offline.OfflineMapStore;
import app.core.common.ui.dialog.MaterialDialogStyle;
import app.ui.base.BaseListAdapter;
import app.ui.base.DimenUtils;
import app.toast.ToastHelper;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import app.core.base.feature.core.size.SizeUtils;
import app.downloader.DownloadTask2.DownloadResult;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import app.analytics.events.AnalyticsEvents;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.common.base.module.flow.DataFlow;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

//loading加载分组数据 -> 初始化分组标签和列表 -> 自动加载默认选中项
//用户点击分组，列表滚动到该分组。
//用户点击列表项，未下载则下载，下载失败时提示。
public final class FrameSelectorView extends LinearLayout implements View.OnClickListener {

    //控件
    public LinearLayout tabContainer;
    public HorizontalScrollView tabScroll;
    public RecyclerView recyclerView;
    //接口
    public Function0<Unit> closeMenu;
    public Function1<? super FrameItem, Unit> frameClickListener;
    //数据
    public Map<String, ? extends List<FrameItem>> groupMap;
    public List<FrameItem> items;
    public FrameSelectorAdapter adapter;
    public Integer pendingId;
    public int selectedId;
    public CoroutineScope scope;
    public int currentIndex;
    public boolean autoScroll = true;

    public FrameSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        new LinkedHashMap<>();
        this.init();
    }

    private final void setGroupScrollToPosition(int position) {
        if (position >= 0 && this.tabContainer != null && position < (this.tabContainer != null ? this.tabContainer.getChildCount() : 0)) {
            Object tag = null;
            LinearLayout container = this.tabContainer;
            if (container != null) {
                View child = container.getChildAt(position);
                if (child != null) {
                    tag = child.getTag();
                }
            }

            this.updateSelection(String.valueOf(tag));
            int scrollX = 0;

            for (int i = 0; i < position; ++i) {
                container = this.tabContainer;
                int width = 0;
                if (container != null) {
                    View child = container.getChildAt(i);
                    if (child != null) {
                        width = child.getWidth();
                    }
                }

                scrollX += width;
            }

            HorizontalScrollView view = this.tabScroll;
            if (view != null) {
                view.scrollTo(scrollX, 0);
            }
        }
    }

    public final Function0<Unit> getCloseMenu() {
        return this.closeMenu;
    }

    public final Function1<FrameItem, Unit> getOnFrameClick() {
        return (Function1<FrameItem, Unit>) this.frameClickListener;
    }

    @Override
    public void onClick(View view) {
        this.autoScroll = false;
        Object tag = view.getTag();
        Intrinsics.checkNotNull(tag, StringKeys.get(""));
        String groupName = (String) tag;
        this.updateSelection(groupName);
        this.scrollToTagDelayed(groupName);
    }

    public final void scrollToTagDelayed(final String tag) {
        this.postDelayed(() -> {
            int index = this.findTagIndex(tag);
            int offset = this.computeScrollOffset(index);
            RecyclerView recycler = this.recyclerView;
            if (recycler != null) {
                recycler.smoothScrollBy(offset, 0);
            }
        }, 100L);
    }

    public final void setCloseMenu(Function0<Unit> closeMenu) {
        this.closeMenu = closeMenu;
    }

    public final void setOnFrameClick(Function1<? super FrameItem, Unit> listener) {
        this.frameClickListener = listener;
    }

    /**
     *
     * @param id 列表项id
     * @return 分组索引位置
     */
    public final int findGroupIndex(Integer id) {
        Map<String, ? extends List<FrameItem>> groups = this.groupMap;
        if (groups != null) {
            int index = 0;
            for (Map.Entry<String, ? extends List<FrameItem>> entry : groups.entrySet()) {
                List<FrameItem> groupItems = entry.getValue();
                if (!groupItems.isEmpty()) {
                    Iterator<FrameItem> iterator = groupItems.iterator();

                    while (iterator.hasNext()) {
                        int itemId = iterator.next().getId();
                        if (id != null && itemId == id) {
                            return index;
                        }
                    }
                }

                ++index;
            }
        }

        return 0;
    }

    public final void setGroups(Map<String, ? extends List<FrameItem>> groups, int index) {
        this.items = new ArrayList<>();
        LinearLayout container = this.tabContainer;
        if (container != null) {
            container.removeAllViews();
        }

        this.groupMap = groups;
        Iterable groupNames = OfflineMapStore.INSTANCE.getGroupNames();
        String selectedGroup = StringKeys.get("");
        FrameItem selectedFrame = null;

        for (String groupName : (Iterable<String>) groupNames) {
            List<FrameItem> groupItems = groups.get(groupName);
            if (groupItems == null) {
                return;
            }

            List<FrameItem> list = this.items;
            if (list != null) {
                list.addAll(groupItems);
            }

            TextView tab = new TextView(this.getContext());
            tab.setText(groupName);
            tab.setClickable(true);
            tab.setOnClickListener(this);
            tab.setTag(groupName);

            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0F);

            tab.setPadding(SizeUtils.dp(12), 0, SizeUtils.dp(12), 0);
            container = this.tabContainer;
            if (container != null) {
                container.addView(tab);
            }

            if (index > 0) {
                for (FrameItem groupItem : groupItems) {
                    if (index == groupItem.getId()) {
                        selectedFrame = groupItem;
                        selectedGroup = groupName;
                        break;
                    }
                }
            }
        }

        BaseListAdapter listAdapter = this.adapter;
        if (listAdapter != null) {
            List<FrameItem> list = this.items;
            listAdapter.setItems(list == null ? CollectionsKt.emptyList() : list);
        }

        if (!Intrinsics.areEqual(selectedGroup, StringKeys.get("")) && selectedFrame != null) {
            //自动选中分组并显示对应列表
            this.autoScroll = false;
            this.updateSelection(selectedGroup);
            this.scrollToTagDelayed(selectedGroup);
            //加载默认项
            this.loadFrame(selectedFrame);
        } else {
            //显示默认分组
            this.updateSelection(StringKeys.get(""));
            RecyclerView recycler = this.recyclerView;
            if (recycler != null) {
                recycler.scrollToPosition(0);
            }
        }
    }

    public final void init() {
        inflate(this.getContext(), R.layout.ge, this);
        this.tabContainer = (LinearLayout) this.findViewById(R.id.ss);
        this.tabScroll = (HorizontalScrollView) this.findViewById(R.id.aql);
        RecyclerView recycler = (RecyclerView) this.findViewById(R.id.al2);

        RecyclerView.LayoutManager layoutManager = new CustomLayoutManager(recycler.getContext());
        layoutManager.setAutoMeasureEnabled(true);
        recycler.setLayoutManager(layoutManager);
        if (recycler.getItemDecorationCount() == 0) {
            RecyclerView.ItemDecoration decoration = new RecyclerView.ItemDecoration() {

                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    int pos = parent.getChildAdapterPosition(view);
                    if (pos == 0) {
                        outRect.left = (int) DimenUtils.dpToPx(parent.getContext(), 6f);
                    } else if (parent.getAdapter() != null) {
                        boolean isLast = false;
                        RecyclerView.Adapter adapter = parent.getAdapter();
                        if (adapter != null && pos + 1 == adapter.getItemCount()) {
                            isLast = true;
                        }
                        if (isLast) {
                            outRect.right = (int) DimenUtils.dpToPx(parent.getContext(), 6f);
                        }
                    }

                }
            };
            recycler.addItemDecoration(decoration);
        }
        FrameSelectorAdapter frameAdapter = new FrameSelectorAdapter();
        frameAdapter.setBinder(new FrameBinder(frameAdapter, this));
        this.adapter = frameAdapter;
        recycler.setAdapter(frameAdapter);

        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    FrameSelectorView.this.autoScroll = true;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    //找到当前可见的第一个item
                    int firstVisibleItemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                    Integer id = null;
                    List list = FrameSelectorView.this.items;
                    if (list != null) {
                        FrameItem frame = (FrameItem) CollectionsKt.getOrNull(list, firstVisibleItemPosition);
                        if (frame != null) {
                            id = frame.getId();
                        }
                    }
                    //获取当前分组位置，更新tab颜色并滚动tab
                    int groupIndex = FrameSelectorView.this.findGroupIndex(id);

                    if (FrameSelectorView.this.currentIndex != groupIndex && FrameSelectorView.this.autoScroll) {
                        FrameSelectorView.this.setGroupScrollToPosition(groupIndex);
                        FrameSelectorView.this.currentIndex = groupIndex;
                    }
                }
            }
        });

        this.recyclerView = recycler;
    }

    public final int[] parseIntArray(JSONArray array) {
        if (array == null) {
            return null;
        } else {
            int[] result = new int[array.length()];

            Iterator iterator = RangesKt.until(0, array.length()).iterator();

            while (iterator.hasNext()) {
                int index = ((IntIterator) iterator).nextInt();
                result[index] = array.optInt(index);
            }

            return result;
        }
    }

    public final int findTagIndex(String tag) {
        int result = 0;

        Iterable list = this.items;
        if (list != null) {
            int index = 0;

            for (Iterator iterator = list.iterator(); iterator.hasNext(); ++index) {
                Object item = iterator.next();
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }

                if (Intrinsics.areEqual(tag, ((FrameItem) item).getTitle())) {
                    result = index;
                    break;
                }
            }
        }

        return result;
    }

    public final int computeScrollOffset(int index) {
        int offset = (int) ((float) index * DimenUtils.dpToPx(this.getContext(), 64.0F));
        RecyclerView recycler = this.recyclerView;
        return offset - (recycler != null ? recycler.computeHorizontalScrollOffset() : 0);
    }

    public final void updateSelection(String tag) {
        LinearLayout container = this.tabContainer;
        if (container == null) {
            return;
        }
        int count = container.getChildCount();

        for (int i = 0; i < count; ++i) {
            String childTag = container.getChildAt(i).getTag().toString();
            View child = container.getChildAt(i);
            Intrinsics.checkNotNull(child, StringKeys.get(""));
            TextView tab = (TextView) child;
            if (Intrinsics.areEqual(childTag, tag)) {
                currentIndex = i;
                tab.setTextColor(ContextCompat.getColor(this.getContext(), R.color.hh));
            } else {
                tab.setTextColor(ContextCompat.getColor(this.getContext(), R.color.hs));
            }
        }
    }

    public final void loadFrame(final FrameItem frame) {
        //记录选中项id，下载完成后据此判断是否仍为选中项
        this.selectedId = frame.getId();
        //选中该项所在分组
        this.updateSelection(frame.getTitle());
        //如果未下载
        if (!frame.isExists()) {
            //调用下载
            OfflineMapStore.INSTANCE.download(this.getContext(), frame, new DownloadListener() {
                @Override
                public void onProgress(int progress) {
                    FrameItem current = this.getFrame();
                    if (current != null) {
                        current.setState(progress);
                    }

                    RecyclerView.Adapter listAdapter = FrameSelectorView.this.adapter;
                    if (listAdapter != null) {
                        listAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onComplete(File configFile, File resourceFile) {
                    FrameItem current = this.getFrame();
                    if (current != null) {
                        FrameSelectorView view = FrameSelectorView.this;
                        FrameItem target = frame;

                        current.setState(-1);

                        if (configFile.exists()) {
                            try {
                                //读取配置，配置无效时提示并删除已下载文件
                                String text = FilesKt.readText(configFile, Charset.defaultCharset());
                                JSONObject config = new JSONObject(text);
                                int status = config.optInt(StringKeys.get(""));
                                if (config.optInt(StringKeys.get("")) > 1 || !OfflineMapStore.INSTANCE.isValid(status)) {
                                    view.showDialog(view.getContext());
                                    configFile.delete();
                                    if (resourceFile.exists()) {
                                        resourceFile.delete();
                                    }

                                    return;
                                }

                                target.setType(status);

                                int[] idsA = view.parseIntArray(config.optJSONArray(StringKeys.get("")));
                                if (idsA != null) {
                                    current.setSizes(idsA);
                                }

                                int[] idsB = view.parseIntArray(config.optJSONArray(StringKeys.get("")));
                                if (idsB != null) {
                                    current.setRotations(idsB);
                                }

                                int[] idsC = view.parseIntArray(config.optJSONArray(StringKeys.get("")));
                                if (idsC != null) {
                                    current.setMargins(idsC);
                                }
                            } catch (Exception e) {
                            }
                        }

                        if (resourceFile.exists() && current.loadBitmap()) {
                            //修改状态并选中
                            current.setExists(resourceFile.exists());
                            if (current.getId() == view.selectedId) {
                                FrameSelectorAdapter frameAdapter = view.adapter;
                                if (frameAdapter != null) {
                                    frameAdapter.setSelectedId(current.getId());
                                }

                                Function1<FrameItem, Unit> onFrameClick = view.getOnFrameClick();
                                if (onFrameClick != null) {
                                    onFrameClick.invoke(current);
                                }

                                view.pendingId = current.getId();
                            }
                        } else {
                            if (resourceFile.exists()) {
                                resourceFile.delete();
                            }

                            ToastHelper.showSafely(view.getContext(), R.string.ae1);
                        }
                    }
                }

                @Override
                public void onError() {
                    FrameItem current = this.getFrame();
                    if (current != null) {
                        current.setState(-1);
                    }

                    RecyclerView.Adapter listAdapter = FrameSelectorView.this.adapter;
                    if (listAdapter != null) {
                        listAdapter.notifyDataSetChanged();
                    }
                    ToastHelper.show(FrameSelectorView.this.getContext(), FrameSelectorView.this.getContext().getString(R.string.ae1));
                }

                @Override
                public void onResult(DownloadResult result) {
                    this.setStartTime(System.currentTimeMillis());
                    this.setName(StringKeys.get(""));

                    FrameItem current = this.getFrame();
                    if (current != null) {
                        current.setState(0);
                    }
                    RecyclerView.Adapter listAdapter = FrameSelectorView.this.adapter;
                    if (listAdapter != null) {
                        listAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onFailure(DownloadResult result) {
                    super.onFailure(result);
                    FrameItem current = this.getFrame();
                    if (current != null) {
                        current.setState(-1);
                    }

                    RecyclerView.Adapter listAdapter = FrameSelectorView.this.adapter;
                    if (listAdapter != null) {
                        listAdapter.notifyDataSetChanged();
                    }
                    ToastHelper.show(FrameSelectorView.this.getContext(), FrameSelectorView.this.getContext().getString(R.string.ae1));
                }
            });
        } else {

            frame.getId();

            FrameSelectorAdapter frameAdapter = this.adapter;
            if (frameAdapter != null) {
                frameAdapter.setSelectedId(frame.getId());
            }

            String url = frame.getUrl();
            File configFile = new File(OfflineMapStore.INSTANCE.getPath(url == null ? "" : url), StringKeys.get(""));
            if (configFile.exists()) {
                try {
                    //读取本地配置
                    String text = FilesKt.readText(configFile, Charset.defaultCharset());
                    JSONObject config = new JSONObject(text);
                    frame.setType(config.optInt(StringKeys.get("")));
                    int[] ids = this.parseIntArray(config.optJSONArray(StringKeys.get("")));
                    if (ids != null) {
                        frame.setSizes(ids);
                    }

                    ids = this.parseIntArray(config.optJSONArray(StringKeys.get("")));
                    if (ids != null) {
                        frame.setRotations(ids);
                    }

                    ids = this.parseIntArray(config.optJSONArray(StringKeys.get("")));
                    if (ids != null) {
                        frame.setMargins(ids);
                    }
                } catch (Exception e) {
                }
            }

            Function1<? super FrameItem, Unit> listener = this.frameClickListener;
            if (listener != null) {
                listener.invoke(frame);
            }
        }
    }

    public final void release() {
        FrameSelectorAdapter frameAdapter = this.adapter;
        if (frameAdapter != null) {
            frameAdapter.setSelectedId(1500000);
        }

        List<FrameItem> list = this.items;
        if (list != null) {
            list.clear();
        }
        CoroutineScope currentScope = this.scope;
        if (currentScope != null) {
            CoroutineScopeKt.cancel(currentScope, null);
        }

        this.scope = null;
    }

    public final void loadGroups(LoadingLayout loading, int initFrameId/*需要默认选中的id*/) {
        //初始化作用域
        CoroutineScope scopeJob = this.scope;
        if (scopeJob == null) {
            scopeJob = CoroutineScopeKt.MainScope();
            this.scope = scopeJob;
        }

        BuildersKt.launch(scopeJob, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadGroupsTask(loading, this, initFrameId, null));
    }

    public final void showDialog(final Context context) {
        MessageDialog dialog = new MessageDialog(context);

        dialog.setOnConfirmListener(new MessageDialog.Listener() {
            @Override
            public void onConfirm() {
                ToastHelper.show(context, StringKeys.get("AgVUew8ZElM0AwUYVjwJTwlYOAgTC1g2DhUZ"));

                Function0<Unit> menu = FrameSelectorView.this.getCloseMenu();
                if (menu != null) {
                    menu.invoke();
                }
            }

            @Override
            public void onCancel() {
                Function0<Unit> menu = FrameSelectorView.this.getCloseMenu();
                if (menu != null) {
                    menu.invoke();
                }
            }
        });

        //弹窗关闭时关闭菜单
        dialog.setOnDismissListener(d -> {
            Function0<Unit> menu = this.closeMenu;
            if (menu != null) {
                menu.invoke();
            }
        });

        MaterialDialogStyle.showMaterial(dialog);
        dialog.show(R.string.pk);
    }

    public static final class FrameBinder extends Lambda implements Function2 {
        public final FrameSelectorAdapter val$adapter;
        public final FrameSelectorView val$frameView;

        public FrameBinder(FrameSelectorAdapter adapter, FrameSelectorView frameView) {
            super(2);
            this.val$adapter = adapter;
            this.val$frameView = frameView;
        }

        @Override
        public Object invoke(Object view, Object position) {
            this.onBind((View) view, ((Number) position).intValue());
            return Unit.INSTANCE;
        }

        public final void onBind(View view, int position) {
            FrameItem frame = (FrameItem) this.val$adapter.getData(position);
            if (frame != null) {
                FrameSelectorView frameView = this.val$frameView;
                AnalyticsEvents.sendEvent(StringKeys.get("EQJWIQI+D108GT4MTDsOFQNWOw=="),
                        null,
                        StringKeys.get("BxhYOAg="),
                        StringKeys.get("BxhYOAg="),
                        null, null, null, null,
                        position == 0 ? StringKeys.get("DhhQMgQP") : String.valueOf(frame.getId()),
                        null, null, null, null, null, null, null, null, 130802,
                        null);
                frameView.loadFrame(frame);
            }
        }
    }

    public static final class LoadGroupsTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        public int label;
        public final LoadingLayout val$loading;
        public final FrameSelectorView val$view;
        public final int val$index;

        public LoadGroupsTask(LoadingLayout loading, FrameSelectorView view, int index, Continuation<? super LoadGroupsTask> completion) {
            super(2, (Continuation) completion);
            this.val$loading = loading;
            this.val$view = view;
            this.val$index = index;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            Object groups;
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            switch (this.label) {
                case 0: {
                    ResultKt.throwOnFailure(result);
                    this.val$loading.setLayoutState(LoadingLayout.LayoutState.LOADING);
                    try {
                        CoroutineDispatcher dispatcher = Dispatchers.getIO();
                        ReadGroupsTask block = new ReadGroupsTask(null);
                        this.label = 1;
                        groups = BuildersKt.withContext(dispatcher, block, (Continuation) this);
                        if (groups == suspended) {
                            return suspended;
                        }
                    } catch (DataFlow e) {
                        this.val$loading.setLayoutState(LoadingLayout.LayoutState.ERROR);
                        return Unit.INSTANCE;
                    }
                    break;
                }
                case 1: {
                    try {
                        ResultKt.throwOnFailure(result);
                        groups = result;
                    } catch (DataFlow e) {
                        this.val$loading.setLayoutState(LoadingLayout.LayoutState.ERROR);
                        return Unit.INSTANCE;
                    }
                    break;
                }
                default: {
                    throw new IllegalStateException(StringKeys.get("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
                }
            }
            try {
                Map groupMap = (Map) groups;
                if (groupMap.isEmpty()) {
                    this.val$loading.setLayoutState(LoadingLayout.LayoutState.EMPTY);
                } else {
                    this.val$loading.setLayoutState(LoadingLayout.LayoutState.CONTENT);
                    this.val$view.setGroups(groupMap, this.val$index);
                }
            } catch (DataFlow e) {
                this.val$loading.setLayoutState(LoadingLayout.LayoutState.ERROR);
            }
            return Unit.INSTANCE;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation) new LoadGroupsTask(this.val$loading, this.val$view, this.val$index, (Continuation) completion);
        }

        @Override
        public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
            return ((LoadGroupsTask) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    public static final class ReadGroupsTask extends SuspendLambda
            implements Function2<CoroutineScope, Continuation<? super Map<String, ? extends List<FrameItem>>>, Object> {
        public int label;

        public ReadGroupsTask(Continuation<? super ReadGroupsTask> completion) {
            super(2, (Continuation) completion);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            switch (this.label) {
                case 0: {
                    ResultKt.throwOnFailure(result);
                    return OfflineMapStore.INSTANCE.loadGroups();
                }
            }
            throw new IllegalStateException(StringKeys.get("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation) new ReadGroupsTask((Continuation) completion);
        }

        @Override
        public final Object invoke(CoroutineScope scope, Continuation<? super Map<String, ? extends List<FrameItem>>> completion) {
            return ((ReadGroupsTask) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
        }
    }
}
