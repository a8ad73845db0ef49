package app.result.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.ads.callbacks.LayoutIds;
import app.ads.callbacks.ViewIds;
import app.preview.model.PreviewItem;
import app.ui.base.BaseListAdapter;
import app.ui.base.DimenUtils;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@SuppressLint({"ViewConstructor"})
public final class ResultListView extends PulseLayout {
    @NonNull
    public final String functionType;
    @NonNull
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    @Nullable
    public ResultTapAdapter adapter;

    public ResultListView(@NonNull Context context, @NonNull String functionType) {
        super(context, null, 0);
        this.functionType = functionType;
        LayoutInflater.from(context).inflate(LayoutIds.layout_result_list, this);
        TextView textView = (TextView) findViewCached(ViewIds.tvFreeView);
        if (textView != null) {
            textView.setOnClickListener(v -> onFreeClick(this, v));
        }
        RecyclerView recyclerView = (RecyclerView) findViewCached(ViewIds.iv_transfer_pic);
        if (recyclerView != null) {
            ResultTapAdapter resultTapAdapter = new ResultTapAdapter();
            final class OnItemClick extends Lambda implements Function1 {
                @Override
                public Object invoke(Object o) {
                    onItemClick((PreviewItem) o);
                    return Unit.INSTANCE;
                }

                public final void onItemClick(PreviewItem it) {
                    ResultListener2 listener = ResultListView.this.getListener();
                    if (listener != null) {
                        listener.onPreviewSelected(it);
                    }
                }

                public OnItemClick() {
                    super(1);
                }
            }
            resultTapAdapter.setTapListener(new OnItemClick());
            adapter = resultTapAdapter;
            recyclerView.setAdapter(resultTapAdapter);
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
                    if (parent.getChildAdapterPosition(view) == 0) {
                        rect.left = (int) DimenUtils.dpToPx(context, 20.0f);
                    }
                    rect.right = (int) DimenUtils.dpToPx(context, 20.0f);
                }
            });
        }
        this.startPulse((TextView) findViewCached(ViewIds.tvFreeView));
    }

    public static final void onFreeClick(ResultListView resultView, View it) {
        ResultListener2 listener = resultView.getListener();
        if (listener != null) {
            listener.onFreeClick();
        }
    }

    @NonNull
    public final String getFunctionType() {
        return functionType;
    }

    @Override
    public void setData(@Nullable List<PreviewItem> data) {
        BaseListAdapter listAdapter = adapter;
        if (listAdapter != null) {
            listAdapter.setItems(data != null ? data : CollectionsKt.emptyList());
        }
        PreviewItem firstItem = data != null ? CollectionsKt.getOrNull(data, 0) : null;
        if (firstItem != null) {
            ResultListener2 listener = getListener();
            if (listener != null) {
                listener.onPreviewSelected(firstItem);
            }
        }
    }

    @Override
    public void setDescription(@Nullable String description) {
        View findViewById;
        View headerLayout = findViewCached(ViewIds.cl_header);
        TextView descView = null;
        if (headerLayout != null && (findViewById = headerLayout.findViewById(ViewIds.tv_desc)) != null) {
            descView = (TextView) findViewById;
        }
        if (descView != null) {
            descView.setText(description);
        }
    }

    @Nullable
    public View findViewCached(int id) {
        Map<Integer, View> cache = viewCache;
        Integer key = Integer.valueOf(id);
        View cachedView = cache.get(key);
        if (cachedView == null) {
            View targetView = findViewById(id);
            cachedView = targetView;
            if (targetView != null) {
                cache.put(key, targetView);
            }
        }
        return cachedView;
    }
}
