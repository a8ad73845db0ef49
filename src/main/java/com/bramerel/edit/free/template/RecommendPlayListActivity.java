package com.bramerel.edit.free.template;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.filter.camera.lite.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import snow.PlayerView;

import app.ui.base.BaseActivity2;
import app.ads.util.StringKeys;
import app.analytics.events.AnalyticsEvents;
import config.flags.FeatureFlags;
import app.ads.banner.PhotoAdapter;
import app.home.banner.holder.Banner2;
import app.home.banner.holder.BannerCache;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.cache.request.StreamException;
import app.home.banner.holder.EventTracker;
import kotlin.collections.CollectionsKt;

public final class RecommendPlayListActivity extends BaseActivity2 {
    public static final Launcher Companion = new Launcher(null);
    public final Lazy adapter = LazyKt.lazy(AdapterInitializer.INSTANCE);
    public boolean isDebug;
    public boolean isLoading;
    public int spanCount = 6;
    public final String tag = StringKeys.decode("");
    public final CoroutineScope scope = CoroutineScopeKt.MainScope();
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public static final class Launcher {
        public Launcher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Launcher() {
        }

        public final void startActivity(Context context) {
            Intent intent = new Intent(context, RecommendPlayListActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    public int getLayoutId() {
        return com.bxxjandroid.cameraaccts.R.layout.bj;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.spanCount = FeatureFlags.isEnabled() ? 13 : 6;
        setupViews();
        AnalyticsEvents.sendPageEvent$default(StringKeys.decode(""), null, null, null, null, null, null, null, null, null, null, null, 4094, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CoroutineScopeKt.cancel(this.scope, null);
    }

    public final void setupViews() {
        TextView textView = (TextView) _$_findCachedViewById(R.id.tvRefresh);
        if (textView != null) {
            textView.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    RecommendPlayListActivity.onRefreshClick(RecommendPlayListActivity.this, view);
                }
            });
        }
        ImageView imageView = (ImageView) _$_findCachedViewById(R.id.ivBack);
        if (imageView != null) {
            imageView.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    RecommendPlayListActivity.onBackClick(RecommendPlayListActivity.this, view);
                }
            });
        }
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            // view type 1 takes the full row
            @Override
            public int getSpanSize(int position) {
                return RecommendPlayListActivity.getListAdapter(RecommendPlayListActivity.this).getItemViewType(position) == 1
                        ? 2 : 1;
            }
        });
        ((RecyclerView) _$_findCachedViewById(R.id.recyclerView)).setLayoutManager(layoutManager);
        ((RecyclerView) _$_findCachedViewById(R.id.recyclerView)).setAdapter(getAdapter());
        List<Banner2> localList = loadCachedTemplates();
        ArrayList finalList = new ArrayList();
        if (this.isDebug) {
            Log.d(this.tag, StringKeys.decode("") + localList);
        }
        if (localList == null || localList.isEmpty()) {
            loadTemplates();
            return;
        }
        finalList.addAll(localList);
        Banner2 item2 = new Banner2();
        item2.setItemType(PhotoAdapter.Companion.getFooterType());
        finalList.add(item2);
        getAdapter().setData(finalList);
    }

    public static final void onRefreshClick(RecommendPlayListActivity activity, View view) {
        activity.loadTemplates();
        AnalyticsEvents.sendEvent$default(StringKeys.decode(""), null, null, StringKeys.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, 131062, null);
    }

    public static final void onBackClick(RecommendPlayListActivity activity, View view) {
        activity.superOnBackPressed();
        AnalyticsEvents.sendEvent$default(StringKeys.decode(""), null, null, StringKeys.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, 131062, null);
    }

    public final List<Banner2> loadCachedTemplates() {
        return BannerCache.INSTANCE.getBannersOfType(this.spanCount);
    }

    public final void loadTemplates() {
        // Shows the loader, loads the templates on the IO dispatcher, then fills the list.
        final class LoadTemplatesTask extends SuspendLambda
                implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            public int label;

            @Override
            public final Object invokeSuspend(Object result) {
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                int state = label;
                if (state != 0) {
                    if (state != 1) {
                        throw new IllegalStateException(StringKeys.decode(""));
                    }
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    RecommendPlayListActivity.setLoading(RecommendPlayListActivity.this, true);
                    CoroutineDispatcher dispatcher = Dispatchers.getIO();
                    LoadBannersTask loadBlock = new LoadBannersTask(RecommendPlayListActivity.this,
                            null);
                    label = 1;
                    result = BuildersKt.withContext(dispatcher, loadBlock, this);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                List list = (List) result;
                if (RecommendPlayListActivity.isDebugMode(RecommendPlayListActivity.this)) {
                    Log.d(RecommendPlayListActivity.getTag(RecommendPlayListActivity.this),
                            StringKeys.decode("") + list);
                }
                RecommendPlayListActivity.setLoading(RecommendPlayListActivity.this, false);
                RecommendPlayListActivity.applyVisibility(RecommendPlayListActivity.this, list);
                ArrayList items = new ArrayList<>();
                if (!list.isEmpty()) {
                    items.addAll(list);
                    Banner2 footer = new Banner2();
                    footer.setItemType(PhotoAdapter.Companion.getFooterType());
                    items.add(footer);
                }
                RecommendPlayListActivity.getListAdapter(RecommendPlayListActivity.this).setData(items);
                return Unit.INSTANCE;
            }

            public LoadTemplatesTask(Continuation<? super LoadTemplatesTask> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new LoadTemplatesTask((Continuation) continuation);
            }

            @Override
            public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
                return ((LoadTemplatesTask) (Object) create(coroutineScope, continuation))
                        .invokeSuspend(Unit.INSTANCE);
            }
        }
        BuildersKt.launch(this.scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new LoadTemplatesTask(null));
    }

    public final void updateVisibility(List<Banner2> items) {
        boolean z = false;
        if (items == null || items.isEmpty()) {
            z = true;
        }
        if (z) {
            ((LinearLayout) _$_findCachedViewById(R.id.llRefresh)).setVisibility(View.VISIBLE);
            ((RecyclerView) _$_findCachedViewById(R.id.recyclerView)).setVisibility(View.GONE);
            return;
        }
        ((LinearLayout) _$_findCachedViewById(R.id.llRefresh)).setVisibility(View.GONE);
        ((RecyclerView) _$_findCachedViewById(R.id.recyclerView)).setVisibility(View.VISIBLE);
    }

    public final PhotoAdapter getAdapter() {
        return (PhotoAdapter) this.adapter.getValue();
    }

    public final void showLoading(boolean isShow) {
        if (isShow) {
            PlayerView circle_progress_bar = (PlayerView) _$_findCachedViewById(R.id.circle_progress_bar);
            if (circle_progress_bar != null) {
                circle_progress_bar.setVisibility(View.VISIBLE);
            }
            this.isLoading = true;
            return;
        }
        PlayerView circle_progress_bar2 = (PlayerView) _$_findCachedViewById(R.id.circle_progress_bar);
        if (circle_progress_bar2 != null) {
            circle_progress_bar2.setVisibility(View.GONE);
        }
        this.isLoading = false;
    }

    @Override
    public void onBackPressed() {
        if (this.isLoading) {
            return;
        }
        AnalyticsEvents.sendEvent$default(StringKeys.decode(""), null, null, StringKeys.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, 131062, null);
        super.onBackPressed();
    }

    public View _$_findCachedViewById(int i) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = findViewById(i);
            if (view2 == null) {
                return null;
            }
            map.put(Integer.valueOf(i), view2);
            view = view2;
        }
        return view;
    }

    public static final String getTag(RecommendPlayListActivity activity) {
        return activity.tag;
    }

    public static final void setLoading(RecommendPlayListActivity activity, boolean isShow) {
        activity.showLoading(isShow);
    }

    public static final PhotoAdapter getListAdapter(RecommendPlayListActivity activity) {
        return activity.getAdapter();
    }

    public static final boolean isDebugMode(RecommendPlayListActivity activity) {
        return activity.isDebug;
    }

    public static final void applyVisibility(RecommendPlayListActivity activity, List list) {
        activity.updateVisibility(list);
    }

    public static final int getSpanCount(RecommendPlayListActivity activity) {
        return activity.spanCount;
    }

    // Goes straight to the framework back handling, skipping the loading check above.
    private void superOnBackPressed() {
        super.onBackPressed();
    }

    public static final class AdapterInitializer extends Lambda<PhotoAdapter> implements Function0<PhotoAdapter> {
        public static final AdapterInitializer INSTANCE = new AdapterInitializer();

        public AdapterInitializer() {
            super(0);
        }

        @Override
        public final PhotoAdapter invoke() {
            return new PhotoAdapter();
        }
    }

    public static final class LoadBannersTask extends SuspendLambda implements Function2<Object, Object, Object> {
        public int label;
        public final RecommendPlayListActivity activity;

        public LoadBannersTask(RecommendPlayListActivity activity, Continuation<? super LoadBannersTask> continuation) {
            super(2, (Continuation) continuation);
            this.activity = activity;
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new LoadBannersTask(this.activity, (Continuation) continuation);
        }

        @Override
        public Object invoke(Object obj, Object continuation) {
            return invoke((CoroutineScope) obj, (Continuation) continuation);
        }

        public final Object invoke(CoroutineScope coroutineScope, Continuation<? super List<Banner2>> continuation) {
            return ((LoadBannersTask) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (this.label == 0) {
                ResultKt.throwOnFailure(obj);
                try {
                    // lets the checked LoadException be caught below
                    if (false) {
                        throw (StreamException) null;
                    }
                    return EventTracker.INSTANCE.requestBannersOfType(this.activity, RecommendPlayListActivity.getSpanCount(this.activity));
                } catch (StreamException e) {
                    return CollectionsKt.emptyList();
                }
            } else {
                throw new IllegalStateException(StringKeys.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
            }
        }
    }
}
