package app.prefs3;

import app.ads.util.StringKeys;

import app.storage.KeyValueCache;

import app.sdk.device.AppFacade;

public class Preferences {

    public static String getToken() {
        return KeyValueCache.get(AppFacade.getContext(), StringKeys.decode(""));
    }

    public static void setToken(String token) {
        KeyValueCache.put(StringKeys.decode(""), token);
    }

    public static String getUserId() {
        return KeyValueCache.get(AppFacade.getContext(), StringKeys.decode(""));
    }

    public static void setUserId(String userId) {
        KeyValueCache.put(StringKeys.decode(""), userId);
    }

    /** The install referrer waiting to be reported, or null. */
    public static String getReferrer() {
        return KeyValueCache.get(AppFacade.getContext(), StringKeys.decode(""));
    }

    /** Forgets the waiting referrer: any one when referrer is empty, else only when it is that one. */
    public static void clear(String referrer) {
        String stored = getReferrer();
        if (referrer == null || referrer.isEmpty() || referrer.equals(stored)) {
            KeyValueCache.put(StringKeys.decode(""), "");
        }
    }
}
