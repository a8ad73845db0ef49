package org.corelab.fornax;

import android.content.pm.ApplicationInfo;

import app.sdk.device.AppFacade;

/** The app's debug state: a debuggable build. */
public final class Fornax {
    public static final Fornax INSTANCE = new Fornax();

    private Fornax() {
    }

    public final boolean isDebug() {
        try {
            return (AppFacade.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** The device (model) the app runs on. */
    public final String d() {
        return android.os.Build.MODEL;
    }

    /** The app's version name. */
    public final String v() {
        try {
            android.content.Context context = AppFacade.getContext();
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }
}
