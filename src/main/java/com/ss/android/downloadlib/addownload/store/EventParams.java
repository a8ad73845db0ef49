package com.ss.android.downloadlib.addownload.store;

import org.json.JSONObject;

/**
 * Options for a single download event: a mode, a timestamp, extra JSON,
 * a scene and two string fields.
 */
public class EventParams {
    public static int MODE_DEFAULT = 0;
    public static int MODE_SIMPLE = 1;
    public static int MODE_V3 = 2;

    public int mode = MODE_DEFAULT;
    public long timestamp = 0L;
    public JSONObject extras = null;
    public int scene = 0;
    public String tag = "";
    public String label = "";

    public boolean isSimpleMode() {
        return mode == MODE_SIMPLE;
    }

    public int getScene() {
        return scene;
    }

    public EventParams setScene(int scene) {
        this.scene = scene;
        return this;
    }

    public EventParams setMode(int mode) {
        this.mode = mode;
        return this;
    }
}
