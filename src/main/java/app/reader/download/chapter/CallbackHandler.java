package app.reader.download.chapter;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The value bubble's timer of snow.FilterProgressBar: message 100 hides the bubble, 101 shows it. */
public final class CallbackHandler extends Handler {
    public Function0<Unit> hideCallback;
    public Function0<Unit> showCallback;

    public CallbackHandler() {
        super(Looper.getMainLooper());
    }

    public void setHideCallback(Function0<Unit> callback) {
        hideCallback = callback;
    }

    public void setShowCallback(Function0<Unit> callback) {
        showCallback = callback;
    }

    @Override
    public void handleMessage(Message msg) {
        Function0<Unit> callback = msg.what == 100 ? hideCallback : msg.what == 101 ? showCallback : null;
        if (callback != null) {
            callback.invoke();
        }
    }
}
