package app.camera.ui.util;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import app.ads.util.StringKeys;
import app.cache.core.model.ads.BannerAdLoader;
import app.ads.loading.AdPlacementIds;
import app.ads.loading.CloudAdConfig;
import app.ads.config.CounterPrefs;
import app.ads.view.FrameAdLoader;

public final class DefaultMarker implements FrameAdLoader {
    public BannerAdLoader adLoader;

    public final String countKey = StringKeys.get("") + CounterPrefs.COUNT_SUFFIX;
    public final String timeKey = StringKeys.get("") + CounterPrefs.TIME_SUFFIX;

    static {
        StringKeys.get("");
    }

    @Override
    public void show(@NonNull Context context, @NonNull FrameLayout container) {
        if (CounterPrefs.getCount(context, countKey) >= 3) return;
        long last = CounterPrefs.getTime(context, timeKey);
        long diff = System.currentTimeMillis() - last;
        long interval = CloudAdConfig.getInstance().getIntervalMillis(74);
        boolean cond = diff >= 1;
        cond = cond && diff < interval;
        if (cond) return;
        final BannerAdLoader loader = adLoader != null ? adLoader : new BannerAdLoader(
                context,
                74,
                AdPlacementIds.getPlacementId(74),
                BannerAdLoader.Kind.TYPE,
                container);
        loader.setListener(new BannerAdLoader.AdLoadListener() {
        });
        loader.start();
    }
}
