package ads.cache.loader;

import android.content.Context;
import android.text.TextUtils;

import app.ui.base.AppContext;
import app.ads.util.StringKeys;
import app.ads.callback.AdListener;
import app.ads.config.CounterPrefs;
import app.ads.loading.AppConfig;
import app.ads.util.EventTracker;
import app.ads.loading.AdPlacementIds;
import ads.loader.core.common.loader.text.Translator;

public class AdjustView {
    public Context context;

    public AdjustView() {
        this.context = AppContext.getContext();
    }
    public int placement;
    public String key;
    public AdListener listener;


    public void setListener(AdListener listener) {
        this.listener = listener;
    }

    public static void reset(Context context, int placement) {
    }


    public void show(Context context, int placement, boolean isAlwaysShow) {
        tryShow("", context, placement, isAlwaysShow);

    }
    public final String getKey(final int placement) {
        switch (placement) {
            case 24:
                return StringKeys.getString("");
        }

        return AdPlacementIds.getId(placement);
    }

    public boolean markKey(final int placement) {
        String key = getKey(placement);
        Translator.getInstance().translate(key);

        return false;
    }
    public void tryShow(String sceneName, Context context, final int position, final boolean isAlwaysShow) {
        if (context == null) {
            context = this.context;
        }
        final int placement = (position == 0 ? this.placement : position);
        if (context == null) {
            return;
        }

        AppConfig impl = AppConfig.getInstance();
        if (!impl.isPlacementEnabled(placement)) {
            return;
        }

        final int count = impl.getMaxCount(placement);
        if (count == 0) {
            return;
        }
        // the shown count is read through the instance's own context
        int showed = CounterPrefs.getTodayCount(this.context, placement + CounterPrefs.keyA);
        if (showed >= count) {
            return;
        }

        long showTime = CounterPrefs.getLongPref(context, placement + CounterPrefs.KEY_LAST_SHOW_SUFFIX, 0L);
        long showInterval = AppConfig.getInstance().getIntervalMillis(placement);
        if (Math.abs(System.currentTimeMillis() - showTime) < showInterval) {
            return;
        }

    }
    public void load(int placement, boolean isAutoRefresh, boolean isOutLoading) {
        this.placement = placement;
        this.key = getKey(placement);
        String access3Time = Translator.getInstance().translate(key);
        Translator.getInstance().store(key);
        if (TextUtils.isEmpty(access3Time)) {
            return;
        }

        if (!AppConfig.getInstance().isPlacementEnabled(placement)) {
            if(listener !=null && isOutLoading) listener.onAdFailed();
            return;
        }
        if (markKey(placement)) {
            EventTracker.track(String.valueOf(placement), StringKeys.getString(""), null, null);
            if (listener != null && isOutLoading) {
                listener.onAdLoaded();
            }
        } else {
            CounterPrefs.putCurrentTime(context, placement + CounterPrefs.KEY_LAST_SHOW_SUFFIX);
        }
    }
}
