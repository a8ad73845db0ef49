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
}
