package snow;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.filter.camera.lite.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.ads.util.StringKeys;
import app.analytics.events.AnalyticsEvents;
import app.core.base.lib.model.adapter.DefaultMarker;
import app.cache.model.adapter.ItemAdapter;
import app.core.base.lib.state.LoadState;
import app.ui.task.listener.TaskListener;
import app.ui.base.BaseActivity2;
import app.filter.FilterGroup;
import app.ads.view.PickerConfig;
import app.camera.ui.util.ActionRequest;
import app.picker.base.ui.action.CropListener;
import app.cache.model.adapter.PageLoader;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ListPageActivity extends BaseActivity2 implements TaskListener {
    public final String TAG = StringKeys.decode("");
    
    public final Lazy adapter = LazyKt.lazy(new Function0<ItemAdapter>() {
        @Override
        public final ItemAdapter invoke() {
            return new ItemAdapter(new Function1<FilterGroup, Unit>() {
                @Override
                public Unit invoke(FilterGroup path) {
                    onPathSelected(path);
                    return Unit.INSTANCE;
                }

                public final void onPathSelected(FilterGroup path) {
                    if (ListPageActivity.this.debug) {
                        Log.d(ListPageActivity.this.TAG, StringKeys.decode("CB5cOFcCBlA2Bg=="));
                    }
                    ListPageActivity .this.loadPage(path != null ? path.getPath() : null);
                    AnalyticsEvents.sendEvent$default(StringKeys.decode("BwNVIQgTNVo0GQQNVicUPgZQJhk="), null, null, StringKeys.decode("FBlc"), null, null, null, null, path != null ? path.getPath() : null, null, null, null, null, null, null, null, null, 130806, null);
                }
            });
        }
    });
    
    public boolean debug;
    public Map<Integer, View> viewCache = new LinkedHashMap();
    public boolean refreshing;
    public DefaultMarker marker;

    @Override
    public int getLayoutId() {
        return com.bxxjandroid.cameraaccts.R.layout.ai;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DefaultMarker defaultmarker = new DefaultMarker();
        this.setMarker(defaultmarker);
        this.marker = defaultmarker;
        this.initViews();
        this.showLoading(false);
        AnalyticsEvents.sendInitEvent$default(StringKeys.decode(""), null, null, null, null, null, null, null, null, null, null, null, 4094, null);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AnalyticsEvents.sendEvent$default(StringKeys.decode(""), null, null,
                StringKeys.decode(""), null, null, null, null, null, null, null, null, null, null, null,
                null, null, 131062, null);
    }

    // Looks up a view by id once and keeps it for later calls.
    public View findCachedView(int n) {
        Map<Integer, View> map = this.viewCache;
        View findViewById = map.get(n);
        if (findViewById == null) {
            findViewById = this.findViewById(n);
            if (findViewById != null) {
                map.put(n, findViewById);
            }
        }
        return findViewById;
    }

    public final ItemAdapter getAdapter() {
        return (ItemAdapter) this.adapter.getValue();
    }

    public final void initViews() {
        final SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) this.findCachedView(R.id.refreshLayout);
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setOnRefreshListener(() -> {
                onRefreshPulled(this);
            });
            swipeRefreshLayout.setColorSchemeResources(com.bxxjandroid.cameraaccts.R.color.fx);
        }
        final TextView textView = (TextView) this.findCachedView(R.id.tvRefresh);
        if (textView != null) {
            textView.setOnClickListener(
                    (View foo) -> {
                        onRetryClicked(this, foo);
                    }
            );
        }
        final ImageView imageView = (ImageView) this.findCachedView(R.id.ivGo);
        if (imageView != null) {
            imageView.setOnClickListener(
                    (View foo) -> {
                        onGoClicked(this, foo);
                    }
            );
        }
        final RecyclerView recyclerView = (RecyclerView) this.findCachedView(R.id.recyclerView);
        if (recyclerView != null) {
            final RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(this.getAdapter());
        }
    }

    // Opens the first item of the list.
    public static final void onGoClicked(ListPageActivity activity, View view) {
        FilterGroup first = activity.getAdapter().getItem(0);
        activity.loadPage(first != null ? first.getPath() : null);
        String event = StringKeys.decode("");
        String action = StringKeys.decode("");
        FilterGroup item = activity.getAdapter().getItem(0);
        AnalyticsEvents.sendEvent$default(event, null, null, action, null, null, null, null,
                item != null ? item.getPath() : null, null, null, null, null, null, null, null,
                null, 130806, null);
    }

    public static final void onRefreshPulled(ListPageActivity activity) {
        activity.refreshing = true;
        activity.showLoading(true);
        AnalyticsEvents.sendEvent$default(StringKeys.decode(""),
                null, null, StringKeys.decode(""), null, null, null,
                null, null, null, null, null, null, null, null, null, null, 131062, null);
    }

    public static final void onRetryClicked(ListPageActivity activity, View view) {
        if (LoadState.canLoad()) {
            activity.showLoading(true);
            AnalyticsEvents.sendEvent$default(StringKeys.decode(""),
                    null, null, StringKeys.decode(""), null, null, null,
                    null, null, null, null, null, null, null, null, null, null, 131062, null);
        }
    }

    @Override
    public void onDataLoaded(final List<FilterGroup> items) {
        if (this.debug) {
            final String tag = this.TAG;
            final StringBuilder sb = new StringBuilder();
            sb.append(StringKeys.decode(""));
            sb.append(items.size());
            Log.d(tag, sb.toString());
        }
        if (this.refreshing) {
            final SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) this.findCachedView(R.id.refreshLayout);
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(false);
            }
        }
        else {
            final PlayerView playerView = (PlayerView) this.findCachedView(R.id.circleProgressBar);
            if (playerView != null) {
                playerView.hide();
            }
        }
        this.refreshing = false;
        if (!items.isEmpty()) {
            final LinearLayout linearLayout = (LinearLayout) this.findCachedView(R.id.llRefresh);
            if (linearLayout != null) {
                linearLayout.setVisibility(View.GONE);
            }
            final SwipeRefreshLayout swipeRefreshLayout2 = (SwipeRefreshLayout) this.findCachedView(R.id.refreshLayout);
            if (swipeRefreshLayout2 != null) {
                swipeRefreshLayout2.setVisibility(View.VISIBLE);
            }
            final ImageView imageView = (ImageView) this.findCachedView(R.id.ivGo);
            if (imageView != null) {
                imageView.setVisibility(View.VISIBLE);
            }
            this.getAdapter().setItems(items);
        }
        else {
            if (this.getAdapter().getItemCount() == 0) {
                final LinearLayout linearLayout2 = (LinearLayout) this.findCachedView(R.id.llRefresh);
                if (linearLayout2 != null) {
                    linearLayout2.setVisibility(View.VISIBLE);
                }
                final SwipeRefreshLayout swipeRefreshLayout3 = (SwipeRefreshLayout) this.findCachedView(R.id.refreshLayout);
                if (swipeRefreshLayout3 != null) {
                    swipeRefreshLayout3.setVisibility(View.GONE);
                }
                final ImageView imageView2 = (ImageView) this.findCachedView(R.id.ivGo);
                if (imageView2 != null) {
                    imageView2.setVisibility(View.GONE);
                }
            }
        }
    }

    public final void loadPage(String path) {
        if (this.debug) {
            final String tag = this.TAG;
            final StringBuilder sb = new StringBuilder();
            sb.append(StringKeys.decode(""));
            sb.append(path);
            Log.d(tag, sb.toString());
        }
        final MainActivity.Launcher instance = MainActivity.instance;
        final PickerConfig.Builder builder = new PickerConfig.Builder();
        builder.setRequest(new ActionRequest(StringKeys.decode(""), StringKeys.decode(""), 0, path));
        builder.setShowCamera(true);
        builder.setCropEnabled(true);
        builder.setRequestCode(10004);
        builder.setTitle(StringKeys.decode(""));
        builder.setCropListener(new CropListener());
        builder.setCallback(new PageLoader());
        instance.launch(this, builder.build());
    }

    public final void showLoading(final boolean b) {
        final DefaultMarker marker = this.marker;
        if (marker != null) {
            if (!this.refreshing) {
                final PlayerView playerView = (PlayerView) this.findCachedView(R.id.circleProgressBar);
                if (playerView != null) {
                    playerView.show();
                }
            }
            marker.setLoading(b);
        }
    }
}
