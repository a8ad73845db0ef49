package app.cache.util;

import android.content.Context;

import app.toast.ToastHelper;

/**
 * Toast helper (wrapper only).
 */
public class MessageUtil {

    public static void show(Context context, String message, int length) {
        ToastHelper.showToast(context, message);
    }
}
