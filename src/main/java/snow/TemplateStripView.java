package snow;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import com.bxxjandroid.cameraaccts.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.ads.util.StringKeys;
import app.core.base.common.analytics.EventTracker;
import app.core.base.common.data.model.template.menu.MenuItem;
import app.cache.request.PagedResult;
import app.cache.request.StreamException;
import app.cache.pages2.Page;
import app.core.base.common.ui.feature.editor.adapter.TemplateStripAdapter;
import app.core.base.common.ui.feature.editor.listener.TemplatePickListener;
import app.cache.image.Throttle;
import app.ads.util.DisplayUtils;
import app.resource.lock.ResourceLockManager;

public final class TemplateStripView extends FrameLayout implements ExceptionLayout.OnReloadListener {

    public long selectedId;
    public TemplatePickListener handleListener;
    public List<? extends MenuItem> items;
    public ExceptionLayout exceptionLayout;
    public String selectedTemplate;
    public RecyclerView recyclerView;
    public boolean debug;
    public final String TAG = StringKeys.get("");
    public CoroutineScope scope = CoroutineScopeKt.MainScope();
    public final Lazy<TemplateStripAdapter> adapter;

    public TemplateStripView(Context context, AttributeSet attrs) {
        super(context, attrs);
        adapter = LazyKt.lazy(() -> new TemplateStripAdapter(context,
                        (pos) -> {
            selectAt(pos);
            return Unit.INSTANCE;
        }));
        init();
    }

    private TemplateStripAdapter getMAdapter() {
        return adapter.getValue();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (scope != null) {
            CoroutineScopeKt.cancel(scope, null);
        }
        scope = null;
    }

    public final void setOnTemplateHandleListener(TemplatePickListener listener) {
        this.handleListener = listener;
    }

    private void selectAt(int pos) {
        if (handleListener == null || !Throttle.allow()) return;
        if (items == null) {
            return;
        }
        MenuItem item;
        item = CollectionsKt.getOrNull(items, pos);
        if (item == null) {
            return;
        }
        if (Intrinsics.areEqual(item.getTemplateId(), selectedTemplate)) {
            return;
        }
        if (!item.isSelected()) {
            item.setSelected(ResourceLockManager.isLocked(item.getTemplateId()));
        }
        TemplatePickListener itemProvider = handleListener;
        itemProvider.handleTemplate(item);
    }

    public final void setSelectTemplate(String id) {
        this.selectedTemplate = id;
        scrollToSelected();
    }

    public final void scrollToSelected() {
        int pos;
        String selectTemplate = selectedTemplate;
        if (selectTemplate == null) {
            return;
        }
        if (items == null) {
            return;
        }

        pos = -1;
        int idx = 0;
        for (MenuItem item : items) {
            if (Intrinsics.areEqual(selectTemplate, item.getTemplateId())) {
                pos = idx;
                break;
            }
            ++idx;
        }
        if (debug) Log.d(TAG, StringKeys.get("") + pos);
        if (pos < 0) {
            return;
        }

        getMAdapter().setSelectedIndex(pos);
        int firstItemNoOffset = calcScrollDelta(pos);
        this.postDelayed(() -> {
            RecyclerView view = recyclerView;
            if (view != null) {
                view.smoothScrollBy(firstItemNoOffset, 0);
            }
        }, 200L);
    }

    public final int calcScrollDelta(int selectedPos) {

        final float itemWidth = DisplayUtils.dp(getContext(), 72f);
        final int targetPos = (int)(selectedPos * itemWidth);
        final int scrolledWidth = recyclerView != null ? recyclerView.computeHorizontalScrollOffset() : 0;
        if (debug) Log.d(TAG, StringKeys.get("") + itemWidth + StringKeys.get("") + targetPos + StringKeys.get("") + scrolledWidth);
        return targetPos - scrolledWidth;
    }

    public final void init() {
        View view = View.inflate(getContext(), R.layout.od, this);
        this.recyclerView = view.findViewById(R.id.ali);
        this.exceptionLayout = view.findViewById(R.id.mz);
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setAdapter(getMAdapter());
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        EventTracker.sendTaggedEvent(StringKeys.get(""), null, null, null, null, null, StringKeys.get(""), null, null, null, null, null, null,null,null,null, 65470, null);
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            });
        }
        if (exceptionLayout != null) {
            exceptionLayout.setReloadOnclickListener(this);
        }
    }

    public final void setSelectedIdInternal(long selectedId, String selectTemplate) {
        if (debug) Log.d(TAG, StringKeys.get("") + selectedId + StringKeys.get("") + selectTemplate);
        if (this.selectedId == selectedId) {
            return;
        }
        this.selectedTemplate = selectTemplate;
        this.selectedId = selectedId;
        if (scope != null) {
            // Coroutine body: loads the templates on the IO dispatcher and shows the ones of type 4.
            final class LoadItemsTask extends SuspendLambda
                    implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
                public int label;

                public LoadItemsTask(Continuation<? super LoadItemsTask> completion) {
                    super(2, (Continuation) completion);
                }

                @Override
                public final Object invokeSuspend(Object result) {
                    Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    if (label == 0) {
                        ResultKt.throwOnFailure(result);
                        if (exceptionLayout != null) {
                            exceptionLayout.setLayoutState(ExceptionLayout.LayoutState.LOADING);
                        }
                    } else if (label != 1) {
                        throw new IllegalStateException(StringKeys.get(""));
                    }
                    try {
                        // The Kotlin calls below throw StreamException without declaring it.
                        if (false) {
                            throw (StreamException) null;
                        }
                        if (label == 0) {
                            label = 1;
                            result = BuildersKt.withContext(Dispatchers.getIO(), new FetchItemsBlock(null), this);
                            if (result == suspended) {
                                return suspended;
                            }
                        } else {
                            ResultKt.throwOnFailure(result);
                        }

                        PagedResult<MenuItem> it = (PagedResult<MenuItem>) result;
                        if (CollectionsKt.none(it.getItems())) {
                            if (exceptionLayout != null) {
                                exceptionLayout.setLayoutState(ExceptionLayout.LayoutState.EMPTY);
                            }

                            return Unit.INSTANCE;
                        }
                        if (debug) Log.d(TAG, StringKeys.get("") + it.getItems());
                        if (exceptionLayout != null) {
                            exceptionLayout.setLayoutState(ExceptionLayout.LayoutState.CONTENT);
                        }

                        List<MenuItem> list = new ArrayList<>();
                        for (Object element : it.getItems()) {
                            if (((MenuItem) element).getType() == 4) {
                                list.add((MenuItem) element);
                            }
                        }

                        String template = selectTemplate;
                        if (debug) {
                            Log.d(TAG, StringKeys.get("") + list);
                        }

                        items = list;
                        if (debug) {
                            Log.d(TAG, StringKeys.get("") + items);
                        }

                        getMAdapter().setItems(list);
                        if (template != null) {
                            scrollToSelected();
                        }
                    } catch (StreamException e) {
                        if (exceptionLayout != null) {
                            exceptionLayout.setLayoutState(ExceptionLayout.LayoutState.EMPTY);
                        }
                    }
                    return Unit.INSTANCE;
                }

                @Override
                public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                    return (Continuation<Unit>) (Continuation) new LoadItemsTask((Continuation) completion);
                }

                @Override
                public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> completion) {
                    return ((LoadItemsTask) (Object) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
                }
            }
            BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new LoadItemsTask(null));
        }
    }

    public static void reselect(TemplateStripView templateStripView, long j, String str, int i, Object obj) {
        if ((i & 2) != 0) {
            str = null;
        }
        templateStripView.setSelectedIdInternal(j, str);

    }

    @Override
    public void onReload() {
        long id = selectedId;
        // Any other id passes setSelectedIdInternal's same-id check, so the page loads again.
        selectedId = ~id;
        reselect(TemplateStripView.this, id, null, 2, null);
    }

    // Fetches the page of templates for the current selected id.
    private final class FetchItemsBlock extends SuspendLambda
            implements Function2<CoroutineScope, Continuation<? super PagedResult<MenuItem>>, Object> {
        public int label;

        public FetchItemsBlock(Continuation<? super FetchItemsBlock> completion) {
            super(2, (Continuation) completion);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (label != 0) {
                throw new IllegalStateException(StringKeys.get(""));
            }
            ResultKt.throwOnFailure(result);
            return Page.fetch$default(Page.EMPTY, selectedId, 0L, 0, false, 14, null);
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new FetchItemsBlock((Continuation) completion);
        }

        @Override
        public final Object invoke(CoroutineScope coroutineScope, Continuation<? super PagedResult<MenuItem>> completion) {
            return ((FetchItemsBlock) (Object) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
        }
    }
}
