package app.sdk.device;

import android.content.Context;

import com.bramerel.edit.free.CameraApp;

/** Access to the running app for code outside the UI. */
public final class AppContextAccess {
    private AppContextAccess() {
    }

    /** The application context. */
    public static Context getContext() {
        return CameraApp.getGlobalContext();
    }
}
