package app.camera.api;

import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import app.ads.sdk.util.StringDecoder2;
import app.camera.core.editor.ui.panel.PanelTab;
import app.cache.image.Logger2;
import app.cache.image.ScreenUtil;
import app.core.startup.main.model.AspectRatio;
import app.core.startup.main.model.IntSize;
import app.lib.base.core.crop.type.CropType;
import app.sdk.lib.camera.device.camera.AdjustView;

public class CameraController {
    public static final String TAG = StringDecoder2.init("");
    public static CameraController instance;
    public final Handler handler;
    public final List<PanelTab> supportedTabs;
    public AdjustView.EventTracker proxy;
    public Camera.Parameters parameters;
    public int cameraCount = 0;
    public int openedCameraId = -1;
    public boolean opened;
    public int backCameraId = -1;
    public int frontCameraId = -1;
    public Camera.CameraInfo[] availableCameraInfos = null;
    public IntSize aspectSize;
    public long closeAt;
    // When set, these infos replace the system query and the handles are taken from cameraProxies.
    public static Camera.CameraInfo[] cachedCameraInfos = null;
    public static AdjustView.EventTracker[] cameraProxies = null;

    public CameraController() {
        HandlerThread handlerThread = new HandlerThread(StringDecoder2.init(""));
        handlerThread.start();
        handler = new CameraHandler(handlerThread.getLooper());

        supportedTabs = new ArrayList<>();

        try {
            // Try to get available camera info from cached, if not found, try to get from Camera.
            if (cachedCameraInfos != null) {
                cameraCount = cachedCameraInfos.length;
                availableCameraInfos = cachedCameraInfos;
            } else {
                cameraCount = Camera.getNumberOfCameras();
                availableCameraInfos = new Camera.CameraInfo[cameraCount];
                for (int i = 0; i < cameraCount; i++) {
                    availableCameraInfos[i] = new Camera.CameraInfo();
                    Camera.getCameraInfo(i, availableCameraInfos[i]);
                }
            }
            for (int i = 0; i < cameraCount; i++) {
                if (backCameraId == -1 && availableCameraInfos[i].facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    backCameraId = i;
                } else if (frontCameraId == -1 && availableCameraInfos[i].facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    frontCameraId = i;
                }
            }
        } catch (RuntimeException e) {
            // Camera info unavailable: fall back to the default ids.
            backCameraId = 0;
            frontCameraId = 1;
        }
    }

    public static synchronized CameraController getInstance() {
        if (instance == null) {
            instance = new CameraController();
        }
        return instance;
    }

    public synchronized AdjustView.EventTracker open(int cameraId) throws CameraOpenException {
        if (proxy != null && openedCameraId != cameraId) {
            proxy.releaseCamera();
            supportedTabs.clear();
            aspectSize = null;
            proxy = null;
            openedCameraId = -1;
        }
        if (proxy == null) {
            try {
                if (cachedCameraInfos == null) {
                    proxy = AdjustView.getInstance().open(cameraId);
                } else {
                    if (cameraProxies == null) {
                        throw new RuntimeException();
                    } else {
                        proxy = cameraProxies[cameraId];
                    }
                }
                openedCameraId = cameraId;
                parameters = proxy.getParameters();
                proxy.setParameters(parameters, 0);
            } catch (RuntimeException e) {
                throw new CameraOpenException(e);
            }
        } else {
            try {
                proxy.openPreview();
                proxy.setParameters(parameters, 0);
            } catch (IOException e) {
                throw new CameraOpenException(e);
            } catch (RuntimeException e) {
                throw new CameraOpenException(e);
            }
        }
        opened = true;
        this.handler.removeMessages(1);
        this.closeAt = 0;
        return proxy;
    }

    public static boolean isOpened(CameraController cameraController) {
        return cameraController.opened;
    }

    public synchronized void closeCamera() {
        if (proxy == null) {
            return;
        }

        long uptime = System.currentTimeMillis();
        if (uptime < closeAt) {
            if (opened) {
                opened = false;
                proxy.stopPreview();
            }
            handler.sendEmptyMessageDelayed(1, closeAt - uptime);
            return;
        }
        proxy.setErrorCallback(null);
        opened = false;
        proxy.releaseCamera();
        supportedTabs.clear();
        aspectSize = null;
        proxy = null;
        parameters = null;
        openedCameraId = -1;
    }

    public List<PanelTab> getSupportedTabs() {
        if (parameters == null) {
            supportedTabs.clear();
            return supportedTabs;
        }

        if (supportedTabs != null && supportedTabs.size() > 0) {
            return supportedTabs;
        }

        // Also updates PanelTab.width and PanelTab.height.
        getAspectSize();

        final List<Camera.Size> supportedPictureSizes = parameters.getSupportedPictureSizes();

        for (Camera.Size size : supportedPictureSizes) {
            final IntSize sizeInt = new IntSize(size.width, size.height);
            final AspectRatio matchRatio4i3 = PanelTab.toAspectRatio(PanelTab.RATIO_4_3);
            final AspectRatio matchRatio16i9 = PanelTab.toAspectRatio(PanelTab.RATIO_16_9);

            if (matchRatio4i3.matches(sizeInt, .05f) && !supportedTabs.contains(PanelTab.RATIO_4_3)) {
                supportedTabs.add(PanelTab.RATIO_4_3);
            } else if (matchRatio16i9.matches(sizeInt, .05f) && !supportedTabs.contains(PanelTab.RATIO_16_9)) {
                supportedTabs.add(PanelTab.RATIO_16_9);
            }
        }
        return supportedTabs;
    }

    /** The crops the opened camera can give: the full screen always, the square and 4:3 ones from its 4:3 pictures. */
    public List<CropType> getSupportedCrops() {
        List<CropType> crops = new ArrayList<>();
        if (parameters == null) {
            return crops;
        }
        crops.add(CropType.FULL);
        if (getSupportedTabs().contains(PanelTab.RATIO_4_3)) {
            crops.add(CropType.FIT);
            crops.add(CropType.ASPECT_RATIO);
        }
        return crops;
    }

    public IntSize getAspectSize() {
        if (aspectSize != null) {
            return aspectSize;
        }

        IntSize minSize = new IntSize(1, 1);
        float minX = minSize.getWidth();
        float minY = minSize.getHeight();
        Point screenSize = ScreenUtil.getScreenSize();
        float screenRatio = (float) screenSize.y / screenSize.x;
        float minValue = Math.abs(minX / minY - screenRatio);
        boolean has = false;// just indicator if we found a suit size or not.
        for (Camera.Size size : parameters.getSupportedPictureSizes()) {
            float tmpX = size.width;
            float tmpY = size.height;
            Logger2.log(TAG, StringDecoder2.init("") + size.width + StringDecoder2.init("") + size.height);

            float curResult = tmpX / tmpY;
            if (minValue > Math.abs(curResult - screenRatio)) {
                minValue = Math.abs(curResult - screenRatio);
                minSize = new IntSize(size.width, size.height);
                // now we found at least one suit size.
                has = true;
            }
        }
        Logger2.log(TAG, StringDecoder2.init("") + minSize.getWidth() + StringDecoder2.init("") + minSize.getHeight());

        if (has) {
            aspectSize = minSize;
        } else {
            // No picture size was closer to the screen ratio: fall back to 16x9.
            aspectSize = new IntSize(16, 9);
        }
        PanelTab.width = aspectSize.getWidth();
        PanelTab.height = aspectSize.getHeight();
        return aspectSize;
    }

    static {
        new ArrayList<>();
        new SimpleDateFormat(StringDecoder2.init(""));
    }

    public class CameraHandler extends Handler {
        public CameraHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                case 1:
                    synchronized (CameraController.this) {
                        if (!CameraController.isOpened(CameraController.this)) {
                            CameraController.this.closeCamera();
                            break;
                        }
                        break;
                    }
                default:
                    return;
            }
        }
    }
}
