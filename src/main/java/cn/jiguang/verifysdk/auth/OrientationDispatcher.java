package cn.jiguang.verifysdk.auth;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;

import java.util.ArrayList;
import java.util.List;

import app.ads.util.StringKeys;
import cn.jiguang.verifysdk.net.Logger2;

public class OrientationDispatcher implements ComponentCallbacks {
    public int orientation;
    public List<OrientationCallback> listeners = new ArrayList<>();

    public OrientationDispatcher(int init) {
        this.orientation = init;
    }

    private void dispatchOrientation(int orientation) {

        for (OrientationCallback callback : listeners) {
            if (callback != null) {
                callback.onOrientationChanged(orientation);
            }
        }
    }

    public void addListener(OrientationCallback callback) {
        listeners.add(callback);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Logger2.warn(StringKeys.decode(""), StringKeys.decode("") + newConfig);
        if (this.orientation != newConfig.orientation) {
            this.orientation = newConfig.orientation;
            dispatchOrientation(newConfig.orientation);
        }
    }

    @Override
    public void onLowMemory() {
    }
}
