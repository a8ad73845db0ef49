package app.ads.util;

import android.content.Context;
import android.text.TextUtils;

import com.filter.camera.common.pref.CommonSharedPrefs;

import app.cache.dialog2.SessionUtils;
import app.ads.config.DateUtils2;
import kotlin.text.StringsKt;
import app.broadcast.AppStorage;

public final class AdShowLimiter {
    public static final AdShowLimiter INSTANCE = new AdShowLimiter();

    public final boolean canShow(Context context) {
        if (!SessionUtils.isEnabled()) return false;
        int limit = AppStorage.INSTANCE.getInt(StringKeys.decode(""), 2);
        if (limit == 0) return false;
        if (getShownCount(context) >= limit) return false;
        long lastTime = CommonSharedPrefs.getLong(StringKeys.decode(""), context, StringKeys.decode(""), 0L);
        int intervalMs = AppStorage.INSTANCE.getInt(StringKeys.decode(""), 10) * 60 * 1000;
        if (Math.abs(System.currentTimeMillis() - lastTime) < intervalMs) return false;
        markShown(context);
        return true;
    }

    public final int getShownCount(Context context) {
        String json = CommonSharedPrefs.getString3(StringKeys.decode(""), context, StringKeys.decode(""), null);
        if (TextUtils.isEmpty(json)) return 0;
        String[] parts = StringsKt.split(json, new String[]{StringKeys.decode("")}, false, 0).toArray(new String[0]);
        if (parts.length != 2) return 0;
        if (DateUtils2.isSameDay(Long.parseLong(parts[0]), System.currentTimeMillis())) {
            try { return Integer.parseInt(parts[1]); } catch (NumberFormatException ignored) {}
        }
        return 0;
    }

    // Stored as "<timestamp>,<count>"; the count starts over on a new day.
    public final void saveCount(Context context) {
        long now = System.currentTimeMillis();
        String json = CommonSharedPrefs.getString3(StringKeys.decode(""), context, StringKeys.decode(""), null);
        int val = 0;
        if (!TextUtils.isEmpty(json)) {
            String[] parts = StringsKt.split(json, new String[]{StringKeys.decode("")}, false, 0).toArray(new String[0]);
            if (parts.length == 2) {
                long ts = 0L;
                try { ts = Long.parseLong(parts[0]); } catch (NumberFormatException ignored) {}
                if (DateUtils2.isSameDay(now, ts)) {
                    val = Integer.parseInt(parts[1]);
                }
            }
        }
        CommonSharedPrefs.saveString(StringKeys.decode(""), context, StringKeys.decode(""), now + "," + (val + 1));
    }

    public final void markShown(Context context) {
        long now = System.currentTimeMillis();
        saveCount(context);
        CommonSharedPrefs.saveLong(StringKeys.decode(""), context, StringKeys.decode(""), now);
    }
}
