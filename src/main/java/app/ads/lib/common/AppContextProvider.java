package app.ads.lib.common;

import android.content.Context;

import app.sdk.device.AppFacade;

/** Gives the application context to code that has no context of its own. */
public final class AppContextProvider {

    private AppContextProvider() {
    }

    public static Context getContext() {
        return AppFacade.getContext();
    }
}
