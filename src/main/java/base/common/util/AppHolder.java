package base.common.util;

import android.content.Context;

import app.sdk.device.AppFacade;

public final class AppHolder {
    private AppHolder() {
    }

    public static Context getContext() {
        return AppFacade.getContext();
    }
}
