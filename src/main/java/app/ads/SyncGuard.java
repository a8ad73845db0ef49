package app.ads;

import java.util.concurrent.atomic.AtomicBoolean;

import app.ads.util.StringKeys;
import lib.support.base.common.AdUtils;

public final class SyncGuard {
    public static final String PREF_NAME = StringKeys.resolve("");
    public static final String PREF_KEY = StringKeys.resolve("");
    public static final SyncGuard INSTANCE = new SyncGuard();
    public static final AtomicBoolean synced = new AtomicBoolean(false);

    public final boolean isEnabled() {
        boolean z;
        synchronized (this) {
            z = AdUtils.getStore(PREF_NAME).get(PREF_KEY, true);
        }
        return z;
    }

    public final void clear() {
        synchronized (this) {
            AdUtils.getStore(PREF_NAME).set(PREF_KEY, false);
        }
    }

    public final AtomicBoolean getState() {
        return synced;
    }
}
