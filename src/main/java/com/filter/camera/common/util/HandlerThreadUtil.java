/*
 * Lazily creates and starts one shared background HandlerThread and returns its Looper. The method
 * is synchronized, so racing first calls still create only one thread.
 */
package com.filter.camera.common.util;

import android.os.HandlerThread;
import android.os.Looper;

import app.core.common.util.StringDecoder2;

public class HandlerThreadUtil {

    public static HandlerThread nonUiThread;

    public static synchronized Looper getNonUiLooper() {
        if (nonUiThread == null) {
            nonUiThread = new HandlerThread(StringDecoder2.decode("DwVXAAQ="));
            nonUiThread.start();
        }
        return nonUiThread.getLooper();
    }

}
