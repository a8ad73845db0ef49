package app.util.prefs;

import android.content.Context;

import com.filter.camera.common.pref.CommonSharedPrefs;

import app.ads.util.StringKeys;

public final class PrefKeys {
    public static final class PrefStore {

        public final void saveTime(Context context, long time) {
            CommonSharedPrefs.saveLong(StringKeys.decode(""),
                    context, getTimeKey(), time);
        }

        public final void saveIntValue(Context context, int value) {
            CommonSharedPrefs.saveInt(StringKeys.decode(""),
                    context, StringKeys.decode(""),
                    value);
        }

        public final long getTime(Context context) {
            return CommonSharedPrefs.getLong(StringKeys.decode(""),
                    context, getTimeKey(), 0L);
        }

        public final int getIntValue(Context context) {
            return CommonSharedPrefs.getInt(StringKeys.decode(""),
                    context, StringKeys.decode(""),
                    0);
        }

        public final void setFlag(Context context) {
            CommonSharedPrefs.putBoolean(StringKeys.decode(""),
                    context, getFlagKey(), true);
        }

        public final String getFlagKey() {
            return PrefKeys.getFlagKey();
        }

        public final String getTimeKey() {
            return PrefKeys.getTimeKey();
        }
    }

    public static final PrefKeys.PrefStore INSTANCE;
    public static final String timeKey;
    public static final String flagKey;

    static {
        // Results of these decode calls are not kept
        StringKeys.decode("");
        StringKeys.decode("");
        StringKeys.decode("");
        StringKeys.decode("");
        StringKeys.decode("");
        StringKeys.decode("");
        INSTANCE = new PrefKeys.PrefStore();
        timeKey = StringKeys.decode("");
        StringKeys.decode("");
        flagKey = StringKeys.decode("");
    }

    public static final String getTimeKey() {
      return timeKey;
   }

    public static final String getFlagKey() {
      return flagKey;
   }
}
