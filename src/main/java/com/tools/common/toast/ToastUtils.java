package com.tools.common.toast;

import android.widget.Toast;

import com.bramerel.edit.free.CameraApp;

/** Short toasts shown with the application context. */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void show(String message) {
        Toast.makeText(CameraApp.getGlobalContext(), message, Toast.LENGTH_SHORT).show();
    }
}
