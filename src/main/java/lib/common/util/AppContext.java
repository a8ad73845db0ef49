package lib.common.util;

import android.content.Context;

import app.sdk.device.AppFacade;

/** The application context. */
public final class AppContext {

    private AppContext() {
    }

    public static Context getContext() {
        return AppFacade.getContext();
    }
}
