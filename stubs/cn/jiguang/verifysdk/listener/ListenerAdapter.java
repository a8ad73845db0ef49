/* Stands in for the one-key login SDK's adapter from its internal callback to the app's listener, written from its
   callers: a result or an error goes to the app's listener on the main thread. */
package cn.jiguang.verifysdk.listener;

import android.os.Handler;
import android.os.Looper;

import cn.jiguang.verifysdk.api.VerifyListener;
import cn.jiguang.verifysdk.callback.VerifyCallback;
import cn.jiguang.verifysdk.callback.result.ResultCallback;

public class ListenerAdapter implements VerifyCallback {
    public enum Mode {
        PRE_LOGIN, VERIFY
    }

    private static final Handler main = new Handler(Looper.getMainLooper());
    public final Mode mode;
    private final ResultCallback resultCallback;
    private final VerifyListener verifyListener;

    public ListenerAdapter(ResultCallback callback, Mode mode) {
        this.resultCallback = callback;
        this.verifyListener = null;
        this.mode = mode;
    }

    public ListenerAdapter(VerifyListener listener, Mode mode) {
        this.resultCallback = null;
        this.verifyListener = listener;
        this.mode = mode;
    }

    @Override
    public void onResult(final int code, final String content, final String operator) {
        Runnable r = new Runnable() {
            @Override
            public void run() {
                if (verifyListener != null) {
                    verifyListener.onResult(code, content, operator);
                } else if (resultCallback != null) {
                    resultCallback.onResult(code, content, operator);
                }
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            main.post(r);
        }
    }

    @Override
    public void onError(int code, String content) {
        onResult(code, content, null);
    }
}
