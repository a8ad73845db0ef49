package app.camera.ui.util;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import app.ads.util.StringKeys;
import ads.cache.loader.BannerAdLoader;
import app.ads.loading.AdPlacementIds;
import app.ads.loading.AppConfig;
import app.ads.config.CounterPrefs;
import app.ads.view.FrameAdLoader;
import lib.ads.base.common.loader.FlatBufferHelper;

public final class DefaultMarker implements FrameAdLoader {
    public BannerAdLoader adLoader;

    public final String countKey = StringKeys.get("") + CounterPrefs.keyA;
    public final String timeKey = StringKeys.get("") + CounterPrefs.KEY_LAST_SHOW_SUFFIX;

    static {
        StringKeys.get("");
    }

    @Override
    public void load(@NonNull Context context, @NonNull FrameLayout container) {
        if (CounterPrefs.getTodayCount(context, countKey) >= 3) return;
        long last = CounterPrefs.getLongValue(context, timeKey);
        long diff = System.currentTimeMillis() - last;
        long interval = AppConfig.getInstance().getIntervalMillis(74);
        boolean cond = diff >= 1;
        cond = cond && diff < interval;
        if (cond) return;
        final BannerAdLoader loader = adLoader != null ? adLoader : new BannerAdLoader(
                context,
                74,
                AdPlacementIds.getId(74),
                BannerAdLoader.Companion.type,
                container);
        loader.setCallback(new FlatBufferHelper.EventTracker() {
        });
        loader.start();
    }
}
