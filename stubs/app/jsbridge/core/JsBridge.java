/* Stand-in for the QQ sign-in SDK's entry point (its Tencent class): no QQ app is on this machine, so a sign-in
   can't be invoked and no result comes back. Only the members the app calls. */
package app.jsbridge.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.Map;

public class JsBridge {
    public static JsBridge create(String appId, Context context, String authorities) {
        return new JsBridge();
    }

    public static void handleResult(Intent data, UiListener listener) {
    }

    public static void setBusy(boolean busy) {
    }

    public boolean canInvoke(Activity activity) {
        return false;
    }

    public void invoke(Activity activity, UiListener listener, Map<String, Object> params) {
    }
}
