package app.base;

import android.content.Context;

import java.util.concurrent.locks.Lock;

/** The host app's settings for the base screens: the four legal/help link urls. Kept in the ServiceRegistry as AdSwitch.Callback2 is. */
public interface AppConfig {
    Accessor Companion = Accessor.INSTANCE;

    String firstLinkUrl(Context context);

    String secondLinkUrl(Context context);

    String thirdLinkUrl(Context context);

    String fourthLinkUrl(Context context);

    final class Accessor {
        public static final Accessor INSTANCE = new Accessor();

        public final AppConfig get() {
            Lock lock = ServiceRegistry.INSTANCE.getLock();
            lock.lock();
            try {
                Object service = ServiceRegistry.INSTANCE.getServices().get(AppConfig.class);
                if (!(service instanceof AppConfig)) {
                    throw new ServiceRegistry.ServiceNotFoundException(AppConfig.class.getName());
                }
                return (AppConfig) service;
            } finally {
                lock.unlock();
            }
        }

        public final void set(AppConfig config) {
            Lock lock = ServiceRegistry.INSTANCE.getLock();
            lock.lock();
            try {
                ServiceRegistry.INSTANCE.getServices().put(AppConfig.class, config);
            } finally {
                lock.unlock();
            }
        }
    }
}
