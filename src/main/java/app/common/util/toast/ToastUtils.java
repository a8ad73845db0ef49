package app.common.util.toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import app.sdk.device.AppFacade;

/** Short toasts from anywhere (posted to the main thread). */
public final class ToastUtils {

    private static final Handler main = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    public static void showText(CharSequence text) {
        if (TextUtils.isEmpty(text)) return;
        final Context context = AppFacade.getContext();
        if (context == null) return;
        main.post(() -> Toast.makeText(context, text, Toast.LENGTH_SHORT).show());
    }

    public static void showToast(CharSequence text) {
        showText(text);
    }

    public static void showToast(int resId) {
        showTextRes(resId);
    }

    public static void showTextRes(int resId) {
        Context context = AppFacade.getContext();
        if (context != null) showText(context.getString(resId));
    }
}
