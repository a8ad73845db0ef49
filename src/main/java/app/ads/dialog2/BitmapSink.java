package app.ads.dialog2;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bxxjandroid.cameraaccts.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.ads.util.StringKeys;
import app.analytics.events.AnalyticsEvents;
import app.permission.dialog.BaseDialogFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BitmapSink extends BaseDialogFragment {
    public static final Companion companion;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    static {
        StringKeys.decode("");
        companion = new Companion(null);
    }

    public static final void onKnowClick(BitmapSink bitmapSink, View view) {
        AnalyticsEvents.sendEvent(StringKeys.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, StringKeys.decode(""), null, null, null, 122878, null);
        bitmapSink.dismissAllowingStateLoss();
    }

    public static final void onCloseClick(BitmapSink bitmapSink, View view) {
        AnalyticsEvents.sendEvent(StringKeys.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, StringKeys.decode(""), null, null, null, 122878, null);
        bitmapSink.dismissAllowingStateLoss();
    }

    public View findCachedView(int i) {
        Map<Integer, View> map = this.viewCache;
        View cachedView = map.get(i);
        if (cachedView == null) {
            View view = getView();
            cachedView = view != null ? view.findViewById(i) : null;
            if (cachedView != null) {
                map.put(i, cachedView);
            }
        }
        return cachedView;
    }


    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ((TextView) findCachedView(R.id.tvKnow)).setOnClickListener(clicked -> onKnowClick(this, clicked));
        ((ImageView) findCachedView(R.id.ivClose)).setOnClickListener(clicked -> onCloseClick(this, clicked));
        AnalyticsEvents.sendScreenEvent$default(StringKeys.decode(""), null, null, null, null, null, null, null, null, null, null, null, 4094, null);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public int getLayoutId() {
        return R.layout.ep;
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    public static final class Companion {
        public Companion() {
        }

        public final BitmapSink create() {
            return new BitmapSink();
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
