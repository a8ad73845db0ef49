package app.base;

import android.content.Context;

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
            return ServiceRegistry.INSTANCE.get(AppConfig.class);
        }

        public final void set(AppConfig config) {
            ServiceRegistry.INSTANCE.register(AppConfig.class, config);
        }
    }
}
