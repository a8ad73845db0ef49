package lib.device;

import android.content.Context;

/** Device helpers of the wallpaper loader. */
public final class DeviceHelpers {
    private DeviceHelpers() {
    }

    /** The application context. */
    public static final class AppFacade {
        private AppFacade() {
        }

        public static Context getContext() {
            return app.sdk.device.AppFacade.getContext();
        }
    }
}
