package com.bramerel.edit.free.template;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.filter.camera.lite.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import snow.MainActivity;

import app.analytics.events.AnalyticsEvents;
import app.cache.image.DensityUtil;
import app.core.common.util.StringDecoder2;
import app.camera.ui.util.BannerLoader;
import app.camera.lib.ui.util.EventTracker;
import app.camera.ui.util.LaunchRequest;
import app.camera.ui.util.OverlayTip;
import app.gallery.holder.MediaListAdapter;
import app.media.common.base.cache.TemplateHistoryLoader;
import app.core.common.util.loader.base.ListLoadCallback;
import app.ui.base.BaseActivity2;
import snow.SpacingItemDecoration;
import app.core.startup.main.template.record.TemplateUseRecord;
import app.media.common.error.common.LoadError;
import app.web.StringEncoder;
import config.flags.FeatureFlags;
import app.ads.view.PickerConfig;

public final class TemplateHistoryActivity extends BaseActivity2 {

    public static final Companion companion = new Companion(null);
    public final String TAG = StringDecoder2.decode("");
    public final Lazy<TemplateHistoryLoader> loader = LazyKt.lazy(new Function0<TemplateHistoryLoader>() {
        @Override
        public final TemplateHistoryLoader invoke() {
            return new TemplateHistoryLoader();
        }
    });
    public final Lazy<MediaListAdapter> adapter = LazyKt.lazy(new Function0<MediaListAdapter>() {
        @Override
        public final MediaListAdapter invoke() {
            return new MediaListAdapter(TemplateHistoryActivity.this.getLoader(), true, true, TemplateHistoryActivity.this.getSupportFragmentManager(), 0, 2, new Function1<Integer, Unit>() {
                @Override
                public Unit invoke(Integer num) {
                    invoke(num.intValue());
                    return Unit.INSTANCE;
                }

                // Shows the empty state once the list has no items left.
                public final void invoke(int num) {
                    if (num < 1) {
                        TemplateHistoryActivity.this.setEmptyState(true);
                    }
                }
            }, 16, null);
        }
    });
    public boolean debug = false;
    public Map<Integer, View> viewCache = new LinkedHashMap();

    public static final void onGoToDoClick(TemplateHistoryActivity this$0, View view) {
        if (this$0.debug) {
            Log.d(this$0.TAG, StringDecoder2.decode(""));
        }
        if (FeatureFlags.isSharingEnabled()) {
            String webUrl = StringDecoder2.decode("");
            StringEncoder.instance.openLink(webUrl, view.getContext(), StringDecoder2.decode(""));
            return;
        }
        this$0.showOptionsDialog();
    }

    public static final void onBackClick(TemplateHistoryActivity this$0, View view) {
        this$0.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AnalyticsEvents.sendEvent$default(StringDecoder2.decode(""), null, null, StringDecoder2.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, 131062, null);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initViews();
        loadData();
        AnalyticsEvents.sendPageEvent$default(StringDecoder2.decode(""), null, null, null, null, null, null, null, null, null, null, null, 4094, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshLoader();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final void startActivity(Context context) {
            context.startActivity(new Intent(context, TemplateHistoryActivity.class));
        }
    }

    public final TemplateHistoryLoader getLoader() {
        return this.loader.getValue();
    }

    public final MediaListAdapter getAdapter() {
        return this.adapter.getValue();
    }

    public final void setEmptyState(boolean z) {
        if (z) {
            LinearLayout linearLayout = (LinearLayout) findCachedView(R.id.ll_no_work_container);
            if (linearLayout != null) {
                linearLayout.setVisibility(View.VISIBLE);
            }
            RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.recyclerView);
            if (recyclerView != null) {
                recyclerView.setVisibility(View.GONE);
                return;
            }
            return;
        }
        LinearLayout linearLayout2 = (LinearLayout) findCachedView(R.id.ll_no_work_container);
        if (linearLayout2 != null) {
            linearLayout2.setVisibility(View.GONE);
        }
        RecyclerView recyclerView2 = (RecyclerView) findCachedView(R.id.recyclerView);
        if (recyclerView2 != null) {
            recyclerView2.setVisibility(View.VISIBLE);
        }
    }

    public final void initViews() {
        ImageView backCntView = (ImageView) findCachedView(R.id.iv_back);
        if (backCntView != null) {
            backCntView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    TemplateHistoryActivity.onBackClick(TemplateHistoryActivity.this, view);
                }
            });
        }
        TextView tvGoToDoView = (TextView) findCachedView(R.id.tv_go_to_do);
        if (tvGoToDoView != null) {
            tvGoToDoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    TemplateHistoryActivity.onGoToDoClick(TemplateHistoryActivity.this, view);
                }
            });
        }
        RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.recyclerView);
        if (recyclerView != null) {
            recyclerView.addItemDecoration(new SpacingItemDecoration(DensityUtil.dpToPx(recyclerView.getContext(), 6.0f)));
            recyclerView.setAdapter(getAdapter());
        }
    }

    public final void loadData() {
        bindLoader(getLoader());
    }

    public final void refreshLoader() {
        getLoader().load(new ListLoadCallback<TemplateUseRecord>() {
            @Override
            public void onEmpty() {
                TemplateHistoryActivity.this.setEmptyState(true);
            }

            @Override
            public void onLoaded(List<TemplateUseRecord> recordList) {
                MediaListAdapter adapter;
                TemplateHistoryActivity.this.setEmptyState(false);
                adapter = TemplateHistoryActivity.this.getAdapter();
                adapter.setData(recordList);
            }

            @Override
            public void onFailed(LoadError error) {
                TemplateHistoryActivity.this.setEmptyState(true);
            }
        });
    }

    public final void showOptionsDialog() {
        MainActivity.Launcher launcher = MainActivity.launcher;
        PickerConfig.Builder builder = new PickerConfig.Builder();
        builder.setMultiple(true);
        builder.setShowCamera(true);
        builder.setRequest(new LaunchRequest(StringDecoder2.decode(""), false, 2, null));
        builder.setTitle(StringDecoder2.decode(""));
        builder.setShowGallery(true);
        builder.setOverlayTip(new OverlayTip());
        builder.setAnalytics(new EventTracker());
        builder.setBannerLoader(new BannerLoader());

        launcher.launch(this, builder.build());
    }

    @Override
    public int getLayoutId() {
        return com.bxxjandroid.cameraaccts.R.layout.bq;
    }

    // Looks up views by id, caching the ones that were found.
    public View findCachedView(int i) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(i));
        if (view == null) {
            View findViewById = findViewById(i);
            if (findViewById == null) {
                return null;
            }
            map.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return view;
    }
}
