package app.device.core.util;

import app.sdk.device.AppFacade;
import app.ads.util.StringKeys;

public class FlagStore {

    public static boolean flag = true;
    public static boolean loaded = false;

    public static synchronized boolean isFlagEnabled() {
        if (!loaded) {
            flag = PrefsStore.getBoolean2(StringKeys.decode(""), true);
            loaded = true;
        }
        return flag;
    }

    public static void setCount(int val) {
        PrefsStore.putInt(StringKeys.decode(""), val);
    }

    public static int getCount() {
        return PrefsStore.getInt(StringKeys.decode(""), 0);
    }

    public static void setTime(long time) {
        PrefsStore.putLong(StringKeys.decode(""), time);
    }

    public static long getTime() {
        return PrefsStore.getLongFromPrefs(StringKeys.decode(""), 0);
    }

    public static void setLastTime(long time) {
        PrefsStore.putLong(StringKeys.decode(""), time);
    }

    public static long getLastTime() {
        return PrefsStore.getLongFromPrefs(StringKeys.decode(""), 0);
    }

    public static synchronized void setFlagEnabled(boolean f) {
        if (AppFacade.isTestMode()) {
            PrefsStore.putDefaultBoolean(StringKeys.decode(""), f);
        }
        flag = f;
        loaded = true;
    }
}
