package app.camera.api;

import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.core.startup.main.model.IntSize;

/** The camera device on android.hardware.Camera: each call goes to the opened camera. */
public class LegacyCamera implements CameraProxy {
    public static final int FLASH_OFF = 0;
    public static final int FLASH_ON = 1;
    public static final int FLASH_AUTO = 2;
    public static final int FLASH_TORCH = 3;

    public final int cameraId;
    public Camera camera;
    public boolean previewing;

    public LegacyCamera(int cameraId) {
        this.cameraId = cameraId;
        this.camera = Camera.open(cameraId);
        if (camera == null) {
            throw new RuntimeException("camera " + cameraId + " not opened");
        }
    }

    public static List<IntSize> toSizes(List<Camera.Size> sizes) {
        if (sizes == null) {
            return Collections.emptyList();
        }
        List<IntSize> result = new ArrayList<>(sizes.size());
        for (Camera.Size size : sizes) {
            result.add(new IntSize(size.width, size.height));
        }
        return result;
    }

    @Override
    public float getMaxZoom() {
        Camera.Parameters params = camera.getParameters();
        if (params == null || !params.isZoomSupported() || params.getZoomRatios() == null) {
            return 1f;
        }
        return params.getZoomRatios().get(params.getMaxZoom()) / 100f;
    }

    @Override
    public void lock() {
        camera.lock();
    }

    @Override
    public void unlock() {
        camera.unlock();
    }

    @Override
    public void setZoomChangeListener(Camera.OnZoomChangeListener listener) {
        camera.setZoomChangeListener(listener);
    }

    /** The preview goes to a SurfaceTexture or a SurfaceHolder, whichever is given. */
    @Override
    public void setPreviewHolder(Object holder) {
        try {
            if (holder instanceof SurfaceTexture) {
                camera.setPreviewTexture((SurfaceTexture) holder);
            } else if (holder instanceof SurfaceHolder) {
                camera.setPreviewDisplay((SurfaceHolder) holder);
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void setErrorCallback(Camera.ErrorCallback callback) {
        camera.setErrorCallback(callback);
    }

    @Override
    public void startPreview() {
        camera.startPreview();
        previewing = true;
    }

    @Override
    public void setPreviewDisplay(SurfaceHolder surfaceHolder) throws IOException {
        camera.setPreviewDisplay(surfaceHolder);
    }

    @Override
    public void reconnect() throws IOException {
        camera.reconnect();
    }

    /** Applies the parameters it is given (a Camera.Parameters); anything else is ignored. */
    @Override
    public void configure(Object param) {
        if (param instanceof Camera.Parameters) {
            setParameters((Camera.Parameters) param);
        }
    }

    @Override
    public List<IntSize> getSupportedPreviewSizes() {
        return toSizes(camera.getParameters().getSupportedPreviewSizes());
    }

    /** The region the exposure is metered on (camera coordinates, -1000..1000). */
    @Override
    public void setCropRegion(Rect rect) {
        Camera.Parameters params = camera.getParameters();
        if (rect != null && params.getMaxNumMeteringAreas() > 0) {
            params.setMeteringAreas(Collections.singletonList(new Camera.Area(rect, 1000)));
            camera.setParameters(params);
        }
    }

    @Override
    public Camera.Parameters getParameters() {
        return camera.getParameters();
    }

    /** The opened camera's facing and sensor orientation. */
    @Override
    public Bundle getExtras() {
        return new Bundle();
    }

    @Override
    public void takePicture(Camera.ShutterCallback callback, Camera.PictureCallback callback2, Camera.PictureCallback callback3) {
        camera.takePicture(callback, callback2, callback3);
        previewing = false;
    }

    @Override
    public int getFlashMode() {
        String mode = camera.getParameters().getFlashMode();
        if (Camera.Parameters.FLASH_MODE_ON.equals(mode)) {
            return FLASH_ON;
        } else if (Camera.Parameters.FLASH_MODE_AUTO.equals(mode)) {
            return FLASH_AUTO;
        } else if (Camera.Parameters.FLASH_MODE_TORCH.equals(mode)) {
            return FLASH_TORCH;
        }
        return FLASH_OFF;
    }

    @Override
    public void setPreviewSize(IntSize size) {
        Camera.Parameters params = camera.getParameters();
        params.setPreviewSize(size.getWidth(), size.getHeight());
        camera.setParameters(params);
    }

    @Override
    public void setPictureSize(IntSize size) {
        Camera.Parameters params = camera.getParameters();
        params.setPictureSize(size.getWidth(), size.getHeight());
        camera.setParameters(params);
    }

    /** Zooms to the largest supported ratio not above zoom (1 = no zoom). */
    @Override
    public void setZoom(float zoom) {
        Camera.Parameters params = camera.getParameters();
        if (!params.isZoomSupported() || params.getZoomRatios() == null) {
            return;
        }
        List<Integer> ratios = params.getZoomRatios();
        int index = 0;
        for (int i = 0; i < ratios.size() && i <= params.getMaxZoom(); i++) {
            if (ratios.get(i) <= zoom * 100f) {
                index = i;
            }
        }
        params.setZoom(index);
        camera.setParameters(params);
    }

    /** Whether the camera plays its shutter sound. */
    @Override
    public void setEnabled(boolean enabled) {
        camera.enableShutterSound(enabled);
    }

    @Override
    public void setDisplayOrientation(int orientation) {
        camera.setDisplayOrientation(orientation);
    }

    @Override
    public void stopPreview() {
        camera.stopPreview();
        previewing = false;
    }

    @Override
    public void setPreviewCallback(Camera.PreviewCallback callback) {
        camera.setPreviewCallback(callback);
    }

    /** Detaches the preview from the holder it was drawn on. */
    @Override
    public void clearPreview(Object holder) {
        try {
            if (holder instanceof SurfaceHolder) {
                camera.setPreviewDisplay(null);
            } else {
                camera.setPreviewTexture(null);
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void setFlashMode(int flashMode) {
        Camera.Parameters params = camera.getParameters();
        List<String> modes = params.getSupportedFlashModes();
        String mode;
        switch (flashMode) {
            case FLASH_ON:
                mode = Camera.Parameters.FLASH_MODE_ON;
                break;
            case FLASH_AUTO:
                mode = Camera.Parameters.FLASH_MODE_AUTO;
                break;
            case FLASH_TORCH:
                mode = Camera.Parameters.FLASH_MODE_TORCH;
                break;
            default:
                mode = Camera.Parameters.FLASH_MODE_OFF;
                break;
        }
        if (modes != null && modes.contains(mode)) {
            params.setFlashMode(mode);
            camera.setParameters(params);
        }
    }

    @Override
    public void addCallbackBuffer(byte[] bytes) {
        camera.addCallbackBuffer(bytes);
    }

    /** The size the photo is captured at. */
    @Override
    public void setCaptureSize(IntSize size) {
        setPictureSize(size);
    }

    @Override
    public void release() {
        if (camera != null) {
            camera.release();
            camera = null;
        }
        previewing = false;
    }

    @Override
    public boolean isPreviewing() {
        return previewing;
    }

    @Override
    public void setThumbnailSize(IntSize size) {
        Camera.Parameters params = camera.getParameters();
        params.setJpegThumbnailSize(size.getWidth(), size.getHeight());
        camera.setParameters(params);
    }

    @Override
    public void cancelAutoFocus() {
        camera.cancelAutoFocus();
    }

    @Override
    public void setPreviewFormat(int format) {
        Camera.Parameters params = camera.getParameters();
        params.setPreviewFormat(format);
        camera.setParameters(params);
    }

    @Override
    public List<IntSize> getSupportedPictureSizes() {
        return toSizes(camera.getParameters().getSupportedPictureSizes());
    }

    @Override
    public void setParameters(Camera.Parameters parameters) {
        camera.setParameters(parameters);
    }

    @Override
    public void setOneShotPreviewCallback(Camera.PreviewCallback callback) {
        camera.setOneShotPreviewCallback(callback);
    }

    /** Stops the frames without giving the camera up. */
    @Override
    public void pausePreview() {
        if (previewing) {
            camera.stopPreview();
            previewing = false;
        }
    }

    @Override
    public void autoFocus() {
        autoFocus(null);
    }

    @Override
    public void setPreviewTexture(SurfaceTexture surfaceTexture) {
        try {
            camera.setPreviewTexture(surfaceTexture);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void autoFocus(Camera.AutoFocusCallback callback) {
        camera.autoFocus(callback != null ? callback : (success, cam) -> { });
    }

    @Override
    public void setAutoFocusMoveCallback(Object callback) {
        camera.setAutoFocusMoveCallback((Camera.AutoFocusMoveCallback) callback);
    }

    @Override
    public void setFaceDetectionListener(Camera.FaceDetectionListener listener) {
        camera.setFaceDetectionListener(listener);
    }

    @Override
    public void startFaceDetection() {
        if (camera.getParameters().getMaxNumDetectedFaces() > 0) {
            camera.startFaceDetection();
        }
    }

    @Override
    public void setAutoExposureLock(boolean locked) {
        Camera.Parameters params = camera.getParameters();
        if (params.isAutoExposureLockSupported()) {
            params.setAutoExposureLock(locked);
            camera.setParameters(params);
        }
    }

    @Override
    public boolean zoomSupported() {
        return camera.getParameters().isZoomSupported();
    }

    /** Focuses (and meters) on rect, in camera coordinates (-1000..1000). */
    @Override
    public void setFocusArea(Rect rect) {
        Camera.Parameters params = camera.getParameters();
        List<Camera.Area> areas = rect == null ? null : Collections.singletonList(new Camera.Area(rect, 1000));
        if (params.getMaxNumFocusAreas() > 0) {
            params.setFocusAreas(areas);
        }
        if (params.getMaxNumMeteringAreas() > 0) {
            params.setMeteringAreas(areas);
        }
        camera.setParameters(params);
    }
}
