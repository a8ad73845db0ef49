package app.camera.api;

import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.List;

import app.ads.sdk.util.StringDecoder2;
import app.core.startup.main.model.IntSize;

public interface CameraProxy {

    boolean initialized = CameraProxy.initialize();

    static boolean initialize() {
        StringDecoder2.init("");
        return true;
    }

    float getMaxZoom();

    void lock();

    void unlock();

    void setZoomChangeListener(Camera.OnZoomChangeListener listener);

    void setPreviewHolder(Object holder);

    void setErrorCallback(Camera.ErrorCallback callback);

    void startPreview();

    void setPreviewDisplay(SurfaceHolder surfaceHolder) throws IOException;

    void reconnect() throws IOException;

    void configure(Object param);

    List<IntSize> getSupportedPreviewSizes();

    void setCropRegion(Rect rect);

    Camera.Parameters getParameters();

    Bundle getExtras();

    void takePicture(Camera.ShutterCallback callback, Camera.PictureCallback callback2, Camera.PictureCallback callback3);

    int getFlashMode();

    void setPreviewSize(IntSize size);

    void setPictureSize(IntSize size);

    void setZoom(float zoom);

    void setEnabled(boolean enabled);

    void setDisplayOrientation(int orientation);

    void stopPreview();

    void setPreviewCallback(Camera.PreviewCallback callback);

    void clearPreview(Object holder);

    void setFlashMode(int flashMode);

    void addCallbackBuffer(byte[] bytes);

    void setCaptureSize(IntSize size);

    void release();

    boolean isPreviewing();

    void setThumbnailSize(IntSize size);

    void cancelAutoFocus();

    void setPreviewFormat(int format);

    List<IntSize> getSupportedPictureSizes();

    void setParameters(Camera.Parameters parameters);

    void setOneShotPreviewCallback(Camera.PreviewCallback callback);

    void pausePreview();

    void autoFocus();

    void setPreviewTexture(SurfaceTexture surfaceTexture);

    void autoFocus(Camera.AutoFocusCallback callback);

    void setAutoFocusMoveCallback(Object callback);

    void setFaceDetectionListener(Camera.FaceDetectionListener listener);

    void startFaceDetection();

    void setAutoExposureLock(boolean locked);

    boolean zoomSupported();

    void setFocusArea(Rect rect);

    class CameraException extends Exception {
    }
}
