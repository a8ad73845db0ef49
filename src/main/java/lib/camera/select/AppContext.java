package lib.camera.select;

import android.content.Context;

import com.bramerel.edit.free.CameraApp;

/** The application context. */
public final class AppContext {
    public static Context getContext() {
        return CameraApp.getGlobalContext();
    }
}
