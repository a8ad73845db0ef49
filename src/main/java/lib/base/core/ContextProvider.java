package lib.base.core;

import android.content.Context;

import app.sdk.device.AppFacade;

public final class ContextProvider {
    private ContextProvider() {
    }

    public static Context getContext() {
        return AppFacade.getContext();
    }
}
