package app.camera.core.feature.dialog.image;

import android.os.Bundle;
import android.view.View;

import com.bxxjandroid.cameraaccts.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.camera.filter.main.base.BaseDialogFragment;
import app.ads.util.StringKeys;
import app.analytics.events.AnalyticsEvents;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AlbumMediaFragment extends BaseDialogFragment {
    public static final AlbumMediaFragment.Companion Companion;
    public static final String eventName;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public int getLayoutId() {
        return R.layout.g5;
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        return false;
    }

    @Override
    public float getDimAmount() {
        return 0.0F;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AnalyticsEvents.reportShow(eventName, null, null, null, null, null, null, null, null, null, null, null, 4094, null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    static {
        StringKeys.get("");
        eventName = StringKeys.get("");
        Companion = new AlbumMediaFragment.Companion((DefaultConstructorMarker)null);
    }

    public static final class Companion {
        public final AlbumMediaFragment newInstance() {
            return new AlbumMediaFragment();
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
