package app.ui.base;

import android.content.Context;

import app.sdk.device.AppFacade;

/**
 * The app's context for code that has none at hand.
 */
public class AppContext {
    public static void init(Context context) {
        AppFacade.init(context);
    }

    public static Context getContext() {
        return AppFacade.getContext();
    }
}
