package app.ads.core;

import android.annotation.SuppressLint;
import android.content.Context;

import app.ads.util.StringKeys;
import app.prefs2.LocalPrefs;

public final class AdManager extends LocalPrefs {

    public static final String PREF_KEY = StringKeys.get("");
    public static final Factory FACTORY = new Factory();
    @SuppressLint("StaticFieldLeak")
    public static volatile AdManager instance;

    public AdManager(Context context) {
        super(context, StringKeys.get(""));
    }

    public final boolean isEnabled() {
        return getInt(PREF_KEY, 1) == 1;
    }

    public static final class Factory {
        public Factory() {
        }

        // Lazily creates the shared instance bound to the application context.
        public final AdManager get(Context context) {
            AdManager unityManager = AdManager.getInstance();
            if (unityManager == null) {
                synchronized (this) {
                    unityManager = AdManager.getInstance();
                    if (unityManager == null) {
                        Context appContext = context.getApplicationContext();
                        AdManager _instance = new AdManager(appContext);
                        unityManager = _instance;
                        AdManager.setInstance(_instance);
                    }
                }
            }

            return unityManager;
        }
    }

    public static final void setInstance(AdManager instance) {
        AdManager.instance = instance;
    }

    public static final AdManager getInstance() {
        return AdManager.instance;
    }
}
