package ads.cache.loader;

import android.content.Context;
import android.text.TextUtils;

import app.ui.base.AppContext;
import app.ads.util.StringKeys;
import ads.cache.core.util.loader.callback.MenuItem;
import app.ads.config.CounterPrefs;
import ads.cache.core.util.loader.config.EventTracker;
import app.ads.loading.AdPlacementIds;
import ads.cache.core.util.loader.translation.Callback2;

public class AdjustView {
    public Context context;

    public AdjustView() {
        this.context = AppContext.getContext();
    }
    public int placement;
    public String key;
    public MenuItem listener;


    public void setListener(MenuItem listener) {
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

        return AdPlacementIds.getKey(placement);
    }

    public boolean markKey(final int placement) {
        String key = getKey(placement);
        Callback2.getCache().lookup(key);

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

        EventTracker impl = EventTracker.getInstance();
        if (!AdPlacementIds.isEnabled(context, placement)) {
            return;
        }

        final int count = impl.getMaxCount(placement);
        if (count == 0) {
            return;
        }
        // the shown count is read through the instance's own context
        int showed = CounterPrefs.getCount(this.context, placement + CounterPrefs.COUNT_OFFSET);
        if (showed >= count) {
            return;
        }

        long showTime = CounterPrefs.getLong(context, placement + CounterPrefs.TIME_OFFSET, 0L);
        long showInterval = EventTracker.getInstance().getIntervalMillis(placement);
        if (Math.abs(System.currentTimeMillis() - showTime) < showInterval) {
            return;
        }

    }
    public void load(int placement, boolean isAutoRefresh, boolean isOutLoading) {
        this.placement = placement;
        this.key = getKey(placement);
        String access3Time = Callback2.getCache().lookup(key);
        Callback2.getCache().store(key);
        if (TextUtils.isEmpty(access3Time)) {
            return;
        }

        if (!AdPlacementIds.isEnabled(context, placement)) {
            if(listener !=null && isOutLoading) listener.onAdFailed();
            return;
        }
        if (markKey(placement)) {
            AdEventHolder.getInstance().track(String.valueOf(placement), StringKeys.getString(""), null, null);
            if (listener != null && isOutLoading) {
                listener.onAdLoaded();
            }
        } else {
            CounterPrefs.saveTime(context, placement + CounterPrefs.SAVE_OFFSET);
        }
    }
}
