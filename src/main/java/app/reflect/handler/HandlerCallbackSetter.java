package app.reflect.handler;

import android.os.Handler;

import java.lang.reflect.Field;

/** Sets the callback of a Handler (its mCallback field), which sees each message before the handler does. */
public final class HandlerCallbackSetter {

    public static final HandlerCallbackSetter INSTANCE = new HandlerCallbackSetter();

    private HandlerCallbackSetter() {
    }

    /** True when the callback was set. */
    public final boolean setCallback(Handler handler, Handler.Callback callback) {
        if (handler == null) {
            return false;
        }
        try {
            Field callbackField = Handler.class.getDeclaredField("mCallback");
            callbackField.setAccessible(true);
            callbackField.set(handler, callback);
            return true;
        } catch (Throwable t) {
            return false;
        }
    }
}
