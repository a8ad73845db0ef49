package cn.jiguang.verifysdk.auth;

import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.net.Logger2;

import app.ads.util.StringKeys;

public class EventDispatcher {
    public static boolean initialized = false;
    public static AuthPageEventListener listener;

    public synchronized static void markInitialized() {
        initialized = true;
    }

    public synchronized static void dispatch(int cmdId, String msg) {
        if (listener != null) {
            listener.onEvent(cmdId, msg);
        } else {
            Logger2.warn2(StringKeys.decode(""), StringKeys.decode("") + cmdId);
        }
    }

    public synchronized static void setListener(AuthPageEventListener listener) {
        EventDispatcher.listener = listener;
    }

    // Once initialized, the listener is only cleared when asked for explicitly
    public synchronized static void clearListener(boolean onlyInitialized) {
        if (initialized && onlyInitialized) {
            listener = null;
        } else if (!initialized) {
            listener = null;
        }
    }
}
