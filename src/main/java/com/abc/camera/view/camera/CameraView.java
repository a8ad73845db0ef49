package com.abc.camera.view.camera;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.abc.camera.view.render.FilterRenderer;
import com.bxxjandroid.cameraaccts.R;

import java.util.ArrayList;
import java.util.List;

import snow.CameraActivity;
import snow.AspectGLSurfaceView;
import snow.LetterboxView;
import snow.ZoomView;

import app.ui.lifecycle.coroutine.BaseActivity;
import app.sdk.lib.camera.StringDecoder;
import app.core.base.camera.callback.CameraStateCallback;
import app.camera.callback.CameraCallbacks;
import app.core.base.camera.callback.RendererCallback;
import app.core.base.camera.callback.SurfaceCallback;
import app.core.base.camera.config.CameraConfig;
import app.camera.focus.FocusManager;
import app.camera.api.CameraController;
import app.camera.api.NoOpErrorCallback;
import app.camera.api.CameraOpenException;
import app.sdk.lib.camera.device.camera.AdjustView;
import app.camera.api.CameraSize;
import app.lib.base.core.crop.type.CropType;
import app.core.base.camera.event.CameraEvents;
import app.analytics.events.ShareRouter;
import app.core.base.camera.render.CameraRenderer;
import app.core.base.camera.ui.camera.CameraOverlayView;
import app.ads.util.SdkConfig;
import app.core.base.camera.util.AlbumHelper;
import app.cache.image.CameraHelper;
import app.cache.image.Logger2;
import app.cache.image.AppPreferences;
import app.ads.util.base.misc.CameraUtils;
import app.cache.image.DeviceSdk;
import app.cache.image.BitmapTinter;
import app.core.base.camera.util.FeatureSwitch;
import app.feature.base.CameraViewRegistry;
import app.feature.base.PhotoSaver;
import app.feature.base.PhotoTask;
import app.feature.base.state.SessionState;
import app.feature.base.ui.gesture.GuideHelper;
import app.feature.base.ui.gesture.TouchGestureDetector;
import app.feature.base.ui.menu.MenuFunctionManager;
import app.feature.base.ui.menu.item.listener.MenuActionListener;
import app.filter.Filter;
import app.filter.FilterManager;
import app.gl.image.engine.core.util.display.ScaleType;
import app.core.startup.main.model.AspectRatio;
import app.core.startup.main.model.IntSize;

public class CameraView extends FrameLayout implements TouchGestureDetector.Listener, CameraStateCallback, SurfaceCallback, RendererCallback, FilterRenderer.Callback, FocusManager.Listener, MenuActionListener {
  public static int zoomScale;

  public MenuFunctionManager menuManager;
  public ZoomView zoomView;
  public AspectGLSurfaceView glView;
  public LetterboxView maskView;
  public ImageView guideView;
  public TouchGestureDetector gestureDetector;
  public TouchGestureDetector.Listener gestureListener;
  public IntSize pictureSize;
  public IntSize previewSize;
  public PhotoEventListener photoListener;
  public FilterRenderer filterRenderer;
  public AdjustView.EventTracker cameraProxy;
  public IntSize surfaceSize;
  public CameraOverlayView overlayView;
  public IntSize targetSize;
  public CropType selectedAspect;
  public CropType pendingTab = selectedAspect = CameraConfig.defaultCrop;
  public Camera.Parameters cameraParams = null;
  public List<IntSize> supportedPreviewSizes = null;
  public List<IntSize> supportedPictureSizes = null;
  public FocusManager focusManager = null;
  public SurfaceTexture surfaceTexture = null;
  public CameraRenderer imageRenderer = null;
  public Matrix previewMatrix = null;
  public boolean capturing = false;
  public volatile int cameraState = -1;
  public AlbumHelper albumFragment = null;
  public final Object focusMoveCallback = DeviceSdk.isApi16Compat ? new AutoFocusMoveListener() : null;
  public final Camera.AutoFocusCallback autoFocusCallback = new AutoFocusListener();
  public final Handler handler = new MessageHandler();
  public CameraOpenThread openThread = null;
  public final NoOpErrorCallback errorCallback = new NoOpErrorCallback();
  public boolean paused = true;
  public int displayRotation = 0;
  public boolean activeCamera = false;
  public CropType selectedCrop = null;
  public Activity activity = null;
  public int orientation = -1;
  public int lastRotation = -1;
  public boolean previewing = false;
  public boolean cameraGuideEnable = true;
  public boolean soundEnabled = true;

  public final Camera.ShutterCallback shutterCallback = new Camera.ShutterCallback() {
    @Override
    public void onShutter() {
    }
  };

  public final Camera.PreviewCallback previewCallback = new Camera.PreviewCallback() {
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
      if (cameraProxy != null && !previewing) {
        previewing = true;
        handler.sendEmptyMessage(2);
      }
    }
  };

  static {
    StringDecoder.decode("");
    StringDecoder.decode("");
    zoomScale = 100;
  }

  public CameraView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initViews();
    initGlView();
    initTouchHandler();
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    if (cameraProxy != null && !paused && cameraState == 3) {
      return gestureDetector.onTouchEvent(event);
    }
    return false;
  }

  public boolean getActiveCamera() {
    return this.activeCamera;
  }

  public Camera.Parameters getCameraParameters() {
    return this.cameraParams;
  }

  public int getCameraState() {
    return this.cameraState;
  }

  public String getFlashMode() {
    Camera.Parameters p = this.cameraParams;
    if (p != null) {
      return p.getFlashMode();
    }
    if (cameraProxy != null) {
      if (cameraProxy.getParameters() != null) {
        return cameraProxy.getParameters().getFlashMode();
      }
      return cameraProxy.getFlashModeName();
    }
    return null;
  }

  public boolean getGuide2Visible() {
    return this.guideView != null && this.guideView.getVisibility() == View.VISIBLE;
  }

  public Bundle getPhotoTakeEventData() {
    return (cameraProxy != null) ? cameraProxy.fetchBundle() : null;
  }

  public CropType getSelectedCrop() {
    return this.selectedCrop;
  }

  public Filter getSelectedFilter() {
    return this.photoListener.getSelectedFilter();
  }

  public ZoomView getZoomRender() {
    return this.zoomView;
  }

  public void setActiveCamera(boolean active) {
    this.activeCamera = active;
  }

  public void setActiveCropType(CropType tab) {
    this.selectedCrop = tab;
  }

  /** Whether the preview's brightness is already set (the renderer's -1 means never). */
  public boolean isBrightnessSupported() {
    return imageRenderer != null && imageRenderer.brightness != -1f;
  }

  /** Starts the renderer's brightness at neutral. */
  public void refreshBrightness() {
    if (imageRenderer != null) {
      imageRenderer.setBrightness(0f);
    }
  }

  public boolean hasPhotoTakeEventData() {
    return cameraProxy != null && cameraProxy.fetchBundle() != null;
  }

  public void setBrightness(float brightness) {
    if (imageRenderer != null) {
      imageRenderer.setBrightness(brightness);
    }
  }

  public void setCameraGuideEnable(boolean enable) {
    this.cameraGuideEnable = enable;
  }

  public void setCameraGuideEnable2(boolean enable) {
    if (enable) {
      this.handler.postDelayed(new Runnable() {
        @Override
        public void run() {
          if (guideView != null) {
            guideView.setVisibility(View.VISIBLE);
          }
        }
      }, 500L);
    } else if (guideView != null) {
      this.guideView.setVisibility(View.GONE);
    }
  }

  public void setFilter(Filter filter) {
    if (cameraState != 3) {
      return;
    }
    if (imageRenderer != null) {
      imageRenderer.setFilter(filter);
    }
    if (photoListener != null) {
      photoListener.onFocusReset();
    }
  }

  public void setFlashMode(int flashMode) {
    if (cameraProxy != null) {
      if (cameraParams != null) {
        cameraProxy.applyFlash(cameraParams, flashMode);
      } else {
        cameraProxy.setFlashMode(flashMode);
      }
      AppPreferences.getInstance().setFlashMode(flashMode);
    }
  }

  public void setIconOrientation(int degrees) {
    if (filterRenderer != null) {
      filterRenderer.setCurrentRotation(degrees);
    }
  }

  public void setListener(TouchGestureDetector.Listener listener) {
    this.gestureListener = listener;
  }

  public void setMenuFunctioinManager(MenuFunctionManager menuFunctioinManager) {
    this.menuManager = menuFunctioinManager;
    if (menuFunctioinManager != null) {
      menuFunctioinManager.setOwner(this);
    }
  }

  public void setOrientation(int rot) {
    this.orientation = CameraUtils.snapOrientation(rot, this.orientation);
  }

  @Override
  public void onSurfaceTextureAvailable(SurfaceTexture st) {
    surfaceTexture = st;
    if (st != null && !this.capturing && this.openThread == null && !this.paused) {
      this.openThread = new CameraOpenThread(StringDecoder.decode(""));
      this.openThread.start();
    }
  }

  public void resumePreview() {
    this.paused = false;
  }

  public void release() {
    this.photoListener = null;
    CameraViewRegistry.getInstance().unregister();
    if (this.menuManager != null) {
      this.menuManager.setOwner(null);
    }
    if (this.imageRenderer != null) {
      this.imageRenderer.release();
    }
  }

  @Override
  public boolean onFlashKey(int key) {
    if (this.activity instanceof CameraActivity) {
      setFlashMode(key);
    }
    return false;
  }

  public final void resetCameraState() {
    if (cameraProxy != null && cameraState != -1) {
      this.cameraProxy.setPreviewCallback(null);
      this.cameraProxy.stopPreview();
    }
    this.cameraState = -1;
    FocusManager focusman = this.focusManager;
    if (focusman != null) {
      focusman.disable();
    }
  }

  public void pausePreview() {
    this.paused = true;
    this.maskView.clearAnimation();
  }

  public void setCropType(CropType crop) {
    if (pendingTab != null && crop == pendingTab) {
      return;
    }
    this.cameraState = 7;
    this.pendingTab = crop;
    if (crop == CropType.ASPECT_RATIO) {
      if (this.selectedAspect == CropType.FIT) {
        this.selectedAspect = CropType.FULL;
      }
    } else {
      this.selectedAspect = crop;
    }
    this.handler.sendEmptyMessage(5);

    this.postDelayed(new Runnable() {
      @Override
      public void run() {
        if (cameraState != 3) {
          cameraState = 3;
          try {
            configurePreviewSize();
            updateRotation();
            startPreview();
          } catch (Exception e) {
          }
        }
      }
    }, 200L);
  }

  public final void startPreview() {
    this.cameraProxy.setErrorCallback(this.errorCallback);
    this.cameraProxy.setPreviewTexture(this.surfaceTexture);
    this.applySizes();
    this.cameraProxy.setPreviewCallback(this.previewCallback);
    this.previewing = false;
    this.cameraProxy.startPreview();
    this.focusManager.attach(this.cameraParams, this.cameraProxy);
    this.focusManager.start();
    this.setFocusCallbacks();
    this.setupZoom();
  }

  public final void startCapture() {
    if (this.paused) {
      return;
    }
    capturing = true;
    cameraState = 3;
    if (this.activeCamera) {
      switchCamera();
    }
    if (activeCamera) {
      setFlashMode(1);
    } else if (this.menuManager != null) {
      setFlashMode(menuManager.getFlashMode());
    }
    if (imageRenderer != null) {
      imageRenderer.onStart();
    }
  }

  @Override
  public void onCropChanged() {
    FocusManager focusman = focusManager;
    if (focusman != null) {
      focusman.setFocusActive(false);
    }
  }

  public final void stopOpenThread() {
    try {
      if (openThread != null) {
        openThread.cancel();
        this.openThread.join();
        this.openThread = null;
        cameraState = 3;
      }
    } catch (InterruptedException e) {
    }
  }

  public void onSaveState(Bundle state) {
    state.putBoolean(StringDecoder.decode(""), this.activeCamera);
    state.putString(StringDecoder.decode(""), this.selectedCrop.toString());
    state.putInt(StringDecoder.decode(""), this.lastRotation);
    this.filterRenderer.saveState(state);
  }

  public void takePhotoCheck() {
    if (cameraState != 3) {
      return;
    }
    if (imageRenderer != null) {
      imageRenderer.onTakePhoto();
    }
    photoListener.onFocusReset();
  }

  public final void applyFrontCameraMenu() {
    if (this.menuManager != null) {
      this.menuManager.onFrontCameraSelected();
      this.onTouchDown();
    }
  }

  public final void applySizes() {
    this.reportSizes();
    if (this.cameraParams == null) {
      this.cameraProxy.setPreviewSize(previewSize);
      this.cameraProxy.setPictureSize(pictureSize);
      return;
    }
    if (previewSize != null) {
      cameraParams.setPreviewSize(previewSize.getWidth(), previewSize.getHeight());
    }
    if (pictureSize != null) {
      cameraParams.setPictureSize(pictureSize.getWidth(), pictureSize.getHeight());
    }
    this.cameraProxy.setParameters(this.cameraParams, 2);
  }

  public final void applyBackCameraMenu() {
    if (menuManager != null) {
      menuManager.onBackCameraSelected();
      onTouchDown();
    }
  }

  public final void initGlView() {
    if (imageRenderer == null) {
      imageRenderer = new CameraRenderer(glView, this, this, getContext());
      imageRenderer.setScaleType(ScaleType.CENTER_CROP);
    }
    this.glView.setListener(this);
    this.glView.setGLRenderer(imageRenderer);
  }

  @Override
  public void onFocusFailed() {
    try {
      if (this.paused || this.cameraParams == null) {
        return;
      }

      boolean update = false;
      if (this.cameraParams.getMaxNumFocusAreas() > 0) {
        this.cameraParams.setFocusAreas(null);
        update = true;
      }
      if (this.cameraParams.getMaxNumMeteringAreas() > 0) {
        this.cameraParams.setMeteringAreas(null);
        update = true;
      }
      if (update) {
        List<String> supportedFocusModes = this.cameraParams.getSupportedFocusModes();
        if (supportedFocusModes.contains(StringDecoder.decode(""))) {
          this.cameraParams.setFocusMode(StringDecoder.decode(""));
        }
      }
      this.cameraProxy.setParameters(this.cameraParams, 0);
    } catch (Exception e) {
    }
  }

  @Override
  public boolean onTouch(MotionEvent event) {
    if (cameraProxy == null || paused || cameraState != 3) {
      return false;
    }
    if (this.gestureListener != null) {
      return this.gestureListener.onTouch(event);
    }
    return false;
  }

  public final void setFocusCallbacks() {
    Camera.Parameters params = cameraParams;
    if (params == null) {
      return;
    }
    if (DeviceSdk.isApi16Compat) {
      if (params.getFocusMode().equals(StringDecoder.decode(""))) {
        this.cameraProxy.setAutoFocusMoveCallback((Camera.AutoFocusMoveCallback) focusMoveCallback);
      } else if (cameraParams.getFocusMode().equals(StringDecoder.decode(""))) {
        this.cameraProxy.autoFocus(this.autoFocusCallback);
      }
    }
  }

  public final Rect calculateTapArea(int x, int y, int surfaceWidth, int surfaceHeight) {
    int left = CameraUtils.clamp(x - 72, 0, surfaceWidth - 144);
    int top = CameraUtils.clamp(y - 72, 0, surfaceHeight - 144);

    RectF rectF = new RectF(left, top, left + 144, top + 144);
    this.previewMatrix.mapRect(rectF);

    Rect ret = new Rect();
    CameraUtils.rectFToRect(rectF, ret);
    return ret;
  }

  public void resumeCamera() {
    this.capturing = false;
    CropType crop = this.selectedCrop;
    this.pendingTab = crop;
    this.selectedAspect = crop == CropType.ASPECT_RATIO ? CropType.FULL : crop;
    if (cameraState == -1 && this.openThread == null && this.surfaceTexture != null) {
      this.openThread = new CameraOpenThread(StringDecoder.decode(""));
      this.openThread.start();
    }
  }

  public final void applyFocusArea(final Rect focusRect, final Rect meterRect) {
    try {
      if (!this.paused && this.cameraParams != null) {
        String originFocusMode = this.cameraParams.getFocusMode();
        if (this.cameraParams.getMaxNumFocusAreas() != 0 && originFocusMode != null) {
          if (CameraHelper.containsString(StringDecoder.decode(""), this.cameraParams.getSupportedFocusModes())) {
            this.cameraParams.setFocusMode(StringDecoder.decode(""));
          }

          List<Camera.Area> focusAreas = new ArrayList<Camera.Area>();
          focusAreas.add(new Camera.Area(focusRect, 1000));
          this.cameraParams.setFocusAreas(focusAreas);
        }
        if (this.cameraParams.getMaxNumMeteringAreas() > 0) {
          List<Camera.Area> meteringAreas = new ArrayList<Camera.Area>();
          meteringAreas.add(new Camera.Area(meterRect, 1000));
          this.cameraParams.setMeteringAreas(meteringAreas);
        }
        this.cameraProxy.setParameters(this.cameraParams, 1);
      }
    } catch (Exception ex) {
    }
  }

  public final void updateRotation() {
    int orientation = getResources().getConfiguration().orientation;
    AspectRatio aspect = CropType.getAspectRatio(this.selectedAspect);
    if (orientation == 2) {
      this.glView.setAspectRatio(aspect);
      this.filterRenderer.setAspectRatio(aspect);
      this.zoomView.setAspectRatio(aspect);
      this.focusManager.setAspectRatio(aspect);
      this.maskView.setAspectRatio(aspect);
    } else {
      this.glView.setAspectRatio(aspect.inverse());
      this.filterRenderer.setAspectRatio(aspect.inverse());
      this.zoomView.setAspectRatio(aspect.inverse());
      this.focusManager.setAspectRatio(aspect.inverse());
      this.maskView.setAspectRatio(aspect.inverse());
    }
  }

  @Override
  public void onTouchMove(int xpos, int ypos) {
    if (this.cameraProxy == null || this.paused || cameraState != 3) {
      return;
    }
    if (this.gestureListener != null) {
      this.gestureListener.onTouchMove(xpos, ypos);
    }
    if (this.focusManager != null) {
      this.focusManager.focusAt(xpos, ypos);
    }
  }

  @Override
  public void onDirectionChange(int dir) {
    if (this.cameraProxy == null || this.paused || cameraState != 3) {
      return;
    }
    if (this.gestureListener != null) {
      this.gestureListener.onDirectionChange(dir);
    }
  }

  @Override
  public void onScaleState(int state, ScaleGestureDetector gesture) {
    if (this.cameraProxy == null || this.paused || cameraState != 3) {
      return;
    }
    if (this.gestureListener != null) {
      this.gestureListener.onScaleState(state, gesture);
    }
  }

  @Override
  public void onTouchDown() {
    if (this.gestureListener != null) {
      this.gestureListener.onTouchDown();
    }
  }

  public boolean isCameraReady() {
    if (cameraProxy != null) {
      return cameraProxy.consumeResult();
    }
    return false;
  }

  @Override
  public void onBack() {
    this.activity.setResult(Activity.RESULT_OK);
    this.activity.finish();
  }

  public void takePhoto(Uri uri) {
    if (cameraState != 3 || !capturing || cameraProxy == null || pictureSize == null) {
      return;
    }
    int or = this.orientation;
    if (or == -1) {
      or = 0;
    }
    this.orientation = or;
    int j = CameraHelper.getCaptureOrientation(or);
    if (this.cameraParams != null) {
      this.cameraParams.setRotation(j);
      this.cameraProxy.setParameters(this.cameraParams, 0);
    } else {
      this.cameraProxy.setDisplayOrientation(j);
    }
    cameraState = 2;
    PhotoCallback callback = new PhotoCallback(j, this.selectedCrop, this.activeCamera, uri, this.orientation, this.lastRotation);
    try {
      this.cameraProxy.takePicture(this.shutterCallback, callback);
    } catch (RuntimeException e) {
      cameraState = 3;
      return;
    }
    onPreviewStarted();
  }

  public void disableSound() {
    this.soundEnabled = false;
  }

  @Override
  public void onPinch(float length, float pinchLen) {
    if (cameraProxy == null || paused || cameraState != 3) {
      return;
    }
    if (gestureListener != null) {
      gestureListener.onPinch(length, pinchLen);
    }
  }

  public boolean toggleActiveCamera() {
    if (cameraState == 4 || cameraState != 3) {
      return false;
    }
    this.activeCamera = !this.activeCamera;
    return true;
  }

  @Override
  public void onTap(int xpos, int ypos) {
    if (this.paused || this.cameraProxy == null) {
      return;
    }
    if (cameraProxy.consumeResult()) {
      int x = activeCamera ? this.glView.getWidth() - xpos : xpos;
      int width = this.glView.getWidth() - x;
      Rect focus = new Rect(0, 0, ypos, width);
      this.cameraProxy.setFocusArea(focus);
    } else {
      Rect focus = calculateTapArea(xpos, ypos, this.glView.getWidth(), this.glView.getHeight());
      this.applyFocusArea(focus, focus);
    }
  }

  @Override
  public void onFocusAutoRetry() {
    try {
      if (cameraProxy.consumeResult()) {
        this.cameraProxy.autoFocus(this.autoFocusCallback);
      } else if (!this.paused && this.cameraParams != null
          && this.cameraParams.getSupportedFocusModes().contains(StringDecoder.decode(""))) {
        this.cameraParams.setFocusMode(StringDecoder.decode(""));
        this.cameraProxy.setParameters(this.cameraParams, 0);
        this.cameraProxy.autoFocus(this.autoFocusCallback);
      }
    } catch (Exception e) {
    }
  }

  public void switchCamera() {
    if (this.activity != null) {
      if (this.activeCamera) {
        this.selectCamera();
      } else {
        this.onCameraSwitch();
      }
    }
  }

  public boolean reopenCamera() {
    if (this.paused) {
      return false;
    }

    this.capturing = false;
    this.resetCameraState();
    this.releaseCamera();
    this.cameraParams = null;

    boolean front = this.activeCamera;
    int id = CameraHelper.findFor(new Camera.CameraInfo(), front);

    try {
      this.cameraProxy = CameraUtils.openCamera(this.activity, id);
      this.checkSupportedCrops();
      this.cameraParams = this.cameraProxy.getParameters();
      this.handler.sendEmptyMessage(0);

      if (this.cameraProxy.consumeResult()) {
        this.postDelayed(new Runnable() {
          @Override
          public void run() {
            configureCamera();
          }
        }, 300L);
      } else {
        this.configureCamera();
      }
    } catch (CameraOpenException e) {
      this.handler.sendEmptyMessage(1);
    } catch (CameraSize e) {
      this.handler.sendEmptyMessage(1);
    }

    return true;
  }

  public final void configureCamera() {
    if (this.cameraProxy != null) {
      int rotation = displayRotation = CameraHelper.getDisplayOrientation(CameraHelper.rotationToDegrees(((WindowManager) getContext().getSystemService(StringDecoder.decode(""))).getDefaultDisplay().getRotation(), getResources().getConfiguration()));
      this.cameraProxy.setDisplayOrientation(rotation);
      configurePreviewSize();
      startPreview();
    }
  }

  public final void createFocusManager() {
    this.focusManager = new FocusManager(this.activity.getMainLooper(), this.overlayView, this, false);
  }

  public void selectCamera() {
    if (cameraState != 3) {
      return;
    }
    if (imageRenderer != null && soundEnabled) {
      imageRenderer.onSelect();
    }
    photoListener.onFocusReset();
    if (this.activeCamera) {
      AppPreferences.getInstance().setSoundEnabled(soundEnabled);
    } else {
      AppPreferences.getInstance().setDarkMode(soundEnabled);
    }
    SessionState.soundEnabled = soundEnabled;
  }

  public boolean isReady() {
    if (this.imageRenderer != null) {
      return this.imageRenderer.isReady();
    }
    return false;
  }

  public final void setupZoom() {
    if (cameraProxy == null) {
      return;
    }
    Camera.Parameters params = this.cameraParams;
    if (params != null) {
      if (!params.isZoomSupported()) {
        return;
      }
      List<Integer> ratios = this.cameraParams.getZoomRatios();
      int max = this.cameraParams.getMaxZoom();
      int index = this.cameraParams.getZoom();
      if (zoomView != null) {
        zoomView.setZoomMax(max);
        zoomView.setZoom(index);
        zoomView.setZoomValue(ratios.get(index).intValue());
        zoomView.setOnZoomChangeListener(new ZoomListener());
      }
    } else {
      int max = (int) this.cameraProxy.getMaxZoom();
      if (zoomView != null) {
        zoomView.setZoomMax(max * zoomScale);
        zoomView.setZoom(zoomScale);
        zoomView.setZoomValue(zoomScale);
        zoomView.setOnZoomChangeListener(new ZoomListener());
      }
    }
  }

  public void startCameraSwitch() {
    if (cameraState == 4 || cameraState != 3) {
      return;
    }
    this.cameraState = 4;
    this.handler.sendEmptyMessage(3);
  }

  public final void configurePreviewSize() {
    this.resetCameraState();
    this.focusManager.disable();
    this.cameraProxy.stopFaceDetection();
    this.supportedPreviewSizes = this.cameraProxy.fetchPreviewSizes();
    List<IntSize> pictureSizes = this.supportedPictureSizes = this.cameraProxy.fetchPictureSizes();
    this.pictureSize = CameraHelper.chooseSizes(this.supportedPreviewSizes, pictureSizes, CropType.getAspectRatio(this.selectedAspect));
    float ratio = (float) CropType.getAspectRatio(this.selectedAspect).getWidth() / CropType.getAspectRatio(this.selectedAspect).getHeight();
    IntSize maxSize = new IntSize(CameraUtils.getScreenSize().x, CameraUtils.getScreenSize().y);
    double d = ratio;
    this.previewSize = CameraHelper.findNearestSupported(maxSize, d);
    this.surfaceSize = CameraHelper.findNearestMatching(maxSize, d);
    this.targetSize = CameraHelper.findNearestSupported(maxSize, d);
    this.cameraProxy.setPreviewDimensions(this.surfaceSize);
    this.cameraProxy.setPreviewSize(this.targetSize);
    if (imageRenderer != null) {
      imageRenderer.setSize(this.targetSize);
    }
  }

  @Override
  public void onFlashModeChanged(int flashMode) {
    if (!FeatureSwitch.isEnabled()) {
      return;
    }
    int cameraState = getCameraState();
    if (cameraState != 4 && cameraState == 3) {
      Activity activity = this.activity;
      if (activity != null && activity instanceof CameraActivity) {
        // the activity uses its own flash mode values
        if (flashMode == 1) {
          flashMode = 2;
        } else if (flashMode == 2) {
          flashMode = 4;
        }
        ((CameraActivity) this.activity).updateFlashMode(flashMode);
      }
    }
  }

  public void showFilter(Filter filter) {
    if (filterRenderer != null) {
      filterRenderer.showFilter(filter);
    }
  }

  public final void restartPreview() {
    this.focusManager.reset();
    this.cameraProxy.startPreview();
    this.focusManager.start();
    this.cameraState = 3;
  }

  public final void releaseCamera() {
    if (cameraProxy != null) {
      cameraProxy.setZoomChangeListener(null);
      cameraProxy.setErrorCallback(null);
      cameraProxy.setPreviewCallback(null);
      CameraController.getInstance().closeCamera();

      this.cameraProxy = null;
      this.cameraState = -1;
      if (this.focusManager != null) {
        this.focusManager.release();
      }
    }
  }

  public void destroy() {
    this.stopOpenThread();
    if (cameraProxy != null && cameraState != -1) {
      this.cameraProxy.stopFaceDetection();
      this.cameraProxy.setPreviewCallback(null);
    }
    this.filterRenderer.dismissPanel();
    this.resetCameraState();
    this.releaseCamera();
    this.cameraParams = null;
    this.handler.removeMessages(0);
    this.handler.removeMessages(1);
    this.handler.removeMessages(3);
    this.handler.removeMessages(5);
    this.handler.removeMessages(8);
    this.handler.removeMessages(2);
    if (this.focusManager != null) {
      this.focusManager.release();
    }
    this.capturing = false;
    if (this.albumFragment != null) {
      this.albumFragment.release();
      this.albumFragment = null;
    }
  }

  @Override
  public boolean onBackPressed() {
    if (this.activity != null) {
      this.activity.finish();
    }
    return false;
  }

  @Override
  public void onSizeChanged(int width, int height) {
    updateMatrix(width, height);
  }

  @Override
  public boolean onCameraSwitch() {
    if (!CameraHelper.hasFrontCamera(new Camera.CameraInfo())) {
      return false;
    }
    if (this.toggleActiveCamera()) {
      boolean front = getActiveCamera();
      AppPreferences.getInstance().setActiveCamera(front);
      startCameraSwitch();
      if (front) {
        applyFrontCameraMenu();
      } else {
        if (this.menuManager != null && this.menuManager.getFlashMode() == 3 && this.menuManager.getFlashMenu() != null) {
          this.menuManager.getFlashMenu().select(0);
        }
        this.applyBackCameraMenu();
      }

      if (this.cameraGuideEnable) {
        GuideHelper.showGuide(getContext());
      }
    }
    return false;
  }

  public void initTouchHandler() {
    gestureDetector = new TouchGestureDetector(getContext(), this);
  }

  @Override
  public void onStopPreview() {
    if (cameraProxy != null) {
      cameraProxy.stopPreview();
    }
    FocusManager focusman = this.focusManager;
    if (focusman != null) {
      focusman.disable();
    }
  }

  public final void checkSupportedCrops() {
    List<CropType> list = CameraController.getInstance().getSupportedCrops();
    if (list != null && list.size() > 0 && !list.contains(this.selectedAspect)) {
      this.selectedAspect = list.get(0);
      this.pendingTab = list.get(0);
      CameraConfig.defaultCrop = list.get(0);
      AppPreferences.getInstance().setCropType(this.selectedAspect);
      this.selectedCrop = this.selectedAspect;
    }
  }

  public final void initViews() {
    FrameLayout.inflate(getContext(), R.layout.dc, this);
    glView = (AspectGLSurfaceView) findViewById(R.id.s5);
    zoomView = (ZoomView) findViewById(R.id.b8r);
    filterRenderer = (FilterRenderer) findViewById(R.id.p4);
    overlayView = (CameraOverlayView) findViewById(R.id.rd);
    maskView = (LetterboxView) findViewById(R.id.fr);
    maskView.setBlackPaintColor(R.color.tg);
    maskView.setCameraDrawable(BitmapTinter.tintDrawable(getContext(), R.drawable.ajc, getResources().getColor(R.color.i2)));
    guideView = (ImageView) findViewById(R.id.x5);
  }

  public final void reportSizes() {
    if (previewSize != null && pictureSize != null && Boolean.TRUE.equals(SdkConfig.INSTANCE.isDelegateReady())) {
      Bundle bundle = new Bundle();
      bundle.putInt(StringDecoder.decode(""), pictureSize.getWidth());
      bundle.putInt(StringDecoder.decode(""), pictureSize.getHeight());
      bundle.putInt(StringDecoder.decode(""), previewSize.getWidth());
      bundle.putInt(StringDecoder.decode(""), previewSize.getHeight());

      String model = Build.MODEL;
      String brand = Build.BRAND;
      if (model == null) {
        model = "";
      }
      if (brand == null) {
        brand = "";
      }
      bundle.putString(StringDecoder.decode(""), model);
      bundle.putString(StringDecoder.decode(""), brand);

      ShareRouter.logBundle(67274101, bundle);
    }
  }

  @Override
  public void onCancelFocus() {
    if (cameraProxy == null) {
      return;
    }
    this.cameraProxy.stopFaceDetection();
  }

  public void attach(Activity activity, PhotoEventListener listener, CameraCallbacks callback) {
    this.activity = activity;
    this.photoListener = listener;
    this.filterRenderer.setCallbacks(callback, this);
    Camera.CameraInfo info = new Camera.CameraInfo();
    CameraViewRegistry.getInstance().register(this);
    boolean hasFront = CameraHelper.hasFrontCamera(info);
    if (this.photoListener != null) {
      this.photoListener.onCameraReady(hasFront);
    }
  }

  public final void revealPreview() {
    postDelayed(new Runnable() {
      @Override
      public void run() {
        filterRenderer.setVisibility(View.VISIBLE);
        maskView.setCropType(selectedCrop);
        imageRenderer.requestRender();
      }
    }, 300L);
  }

  public final void updateMatrix(int w, int h) {
    previewMatrix = new Matrix();
    boolean mirror = this.activeCamera;
    Matrix calculate = new Matrix();
    CameraHelper.prepareFaceMatrix(calculate, mirror, displayRotation, w, h);
    calculate.invert(this.previewMatrix);
  }

  @Override
  public void onPreviewStarted() {
  }

  @Override
  public void onError(String filterName) {
  }

  public final class PhotoCallback implements Camera.PictureCallback {
    public int rotation;
    public CropType crop;
    public boolean frontFacing;
    public Uri uri;

    public PhotoCallback(int rot, CropType crop, boolean front, Uri uri, int orientation, int lastRotation) {
      this.rotation = rot;
      this.crop = crop;
      this.frontFacing = front;
      this.uri = uri;
    }

    @Override
    public void onPictureTaken(byte[] imageData, Camera cam) {
      Logger2.log(StringDecoder.decode(""), StringDecoder.decode(""));
      int defaultId = FilterManager.INSTANCE.getOriginalFilter().id;
      int filterId = getSelectedFilter() != null ? getSelectedFilter().id : defaultId;
      if (activity != null && activity instanceof BaseActivity) {
        PhotoSaver saver = new PhotoSaver((BaseActivity) activity);
        PhotoTask task = new PhotoTask(0, rotation, pictureSize.getHeight(), pictureSize.getWidth(), uri, null, saver, frontFacing, filterId, crop);
        if (!paused && DeviceSdk.fastRestart) {
          restartPreview();
        } else if (!paused) {
          handler.sendEmptyMessageDelayed(8, 300L);
        }
        task.execute(imageData);
        if (photoListener != null) {
          photoListener.onPhotoTaken();
        }
      }
    }
  }

  public class CameraOpenThread extends Thread {
    public volatile boolean cancelled;

    public CameraOpenThread(String name) {
      super(name);
    }

    @Override
    public void run() {
      try {
        if (cancelled) {
          return;
        }
        boolean front = activeCamera;
        int cameraId = CameraHelper.findFor(new Camera.CameraInfo(), front);
        cameraProxy = CameraUtils.openCamera(activity, cameraId);
        checkSupportedCrops();
        cameraParams = cameraProxy.getParameters();
        if (focusManager == null) {
          createFocusManager();
        }
        handler.sendEmptyMessage(0);
        handler.post(new Runnable() {
          @Override
          public void run() {
            try {
              configureCamera();
            } catch (Exception ex) {
              handler.sendEmptyMessage(1);
            }
          }
        });
        if (cancelled) {
          return;
        }
      } catch (Exception ex) {
        handler.sendEmptyMessage(1);
      }
    }

    public void cancel() {
      cancelled = true;
      interrupt();
    }
  }

  public class ZoomListener implements ZoomView.OnZoomChangeListener {
    @Override
    public void onZoomChanged(int zoom) {
      if (paused || cameraProxy == null || cameraState != 3 || !capturing) {
        return;
      }
      if (cameraParams != null) {
        cameraParams.setZoom(zoom);
        cameraProxy.setParameters(cameraParams, 0);
        List<Integer> ratios = cameraParams.getZoomRatios();
        if (ratios != null && ratios.size() > zoom) {
          zoomView.setZoomValue(ratios.get(zoom).intValue());
        }
      } else {
        if (zoom < zoomScale) {
          zoom = zoomScale;
        }
        zoomView.setZoomValue(zoom);
        cameraProxy.setZoom(zoom * 1.0F / zoomScale);
      }
    }

    @Override
    public void onZoomStart() {
    }

    @Override
    public void onZoomEnd() {
    }
  }

  public class MessageHandler extends Handler {
    @Override
    public void handleMessage(Message msg) {
      switch (msg.what) {

        case 0: {
          updateRotation();
          if (albumFragment == null) {
            albumFragment = new AlbumHelper();
            albumFragment.setPosition(0);
          }
          FragmentTransaction transaction = ((FragmentActivity) getContext()).getSupportFragmentManager().beginTransaction();
          Fragment album = ((FragmentActivity) getContext()).getSupportFragmentManager().findFragmentByTag(StringDecoder.decode(""));
          if (album != null) {
            transaction.remove(album);
            transaction.commitAllowingStateLoss();
          }
          CameraEvents.shared.onDismiss(true);

          if (activeCamera) {
            applyFrontCameraMenu();
          } else {
            applyBackCameraMenu();
          }
          return;
        }

        case 1:
          handler.sendEmptyMessageDelayed(77, 100L);
          return;

        case 2:
          revealPreview();
          startCapture();
          if (photoListener != null) {
            photoListener.onMenuChanged();
          }
          return;

        case 3:
          postDelayed(new Runnable() {
            @Override
            public void run() {
              reopenCamera();
            }
          }, 300L);
          maskView.fadeIn(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }
          });
          return;

        case 5:
          maskView.fadeIn(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
              try {
                configurePreviewSize();
                updateRotation();
                startPreview();
              } catch (Exception e) {
                handler.sendEmptyMessage(1);
              }
            }
          });
          return;

        case 8:
          restartPreview();
          return;

        case 77: {
          if (!capturing) {
            openThread = null;
            FragmentActivity actv = (FragmentActivity) getContext();
            Fragment fragment = actv.getSupportFragmentManager().findFragmentByTag(StringDecoder.decode(""));
            if (fragment == null) {
              CameraEvents.shared.onDismiss(false);
            }
          }
          return;
        }

        default:
          return;
      }
    }
  }

  @TargetApi(16)
  public final class AutoFocusMoveListener implements Camera.AutoFocusMoveCallback {
    @Override
    public void onAutoFocusMoving(boolean start, Camera camera) {
      post(new Runnable() {
        @Override
        public void run() {
          if (activity != null) {
            if (activity instanceof CameraActivity) {
              final CameraActivity handler = (CameraActivity) activity;
              handler.onFocusDone();
            }
          }
        }
      });
    }
  }

  public final class AutoFocusListener implements Camera.AutoFocusCallback {
    @Override
    public void onAutoFocus(boolean success, Camera camera) {
      post(new Runnable() {
        @Override
        public void run() {
          if (activity != null) {
            if (activity instanceof CameraActivity) {
              final CameraActivity handler = (CameraActivity) activity;
              handler.onFocusDone();
            }
          }
        }
      });
    }
  }

  public interface PhotoEventListener {
    void onCameraReady(boolean hasFrontCamera);

    void onPhotoTaken();

    void onMenuChanged();

    void onFocusReset();

    Filter getSelectedFilter();
  }
}
