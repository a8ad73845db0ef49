package app.camera.api;

import android.hardware.Camera;

import app.ads.sdk.util.StringDecoder2;

public class NoOpErrorCallback implements Camera.ErrorCallback {
    static {
        StringDecoder2.init("");
    }

    @Override
    public void onError(int what, Camera camera) {
    }

}
