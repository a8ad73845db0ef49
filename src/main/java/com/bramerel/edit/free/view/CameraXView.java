package com.bramerel.edit.free.view;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.net.Uri;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Size;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.MainThread;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import bolts.Task;

import com.abc.camera.view.focus.FocusRingView;
import com.bxxjandroid.cameraaccts.R;

import snow.CameraGLSurfaceView;
import snow.GridOverlayView;
import snow.LoadingView;

import app.camera.core.base.StringDecoder2;
import app.camera.callback.TextureListener;
import app.camera.capture.CameraController;
import app.camera.core.base.capture.config.PreviewDefaults;
import app.ui.panel.resize.SizeController;
import app.camera.core.base.capture.listener.SurfaceListener;
import app.video.render.gl.VideoRenderer;
import app.camera.core.base.display.DisplayUtils;
import app.cache.image.FileUtils;
import app.cache.bitmap.ImageSaver;
import app.toast.ToastHelper;
import app.gpu.image.render.base.engine.StickerVM;
import app.filter.core.core.core.gl.GlUtil;
import app.cache.EglHelper;
import app.filter.Filter;
import app.filter.FilterManager;
import app.filter.image.gl.OverlayFilter;
import app.core.startup.main.model.AspectRatio;
import app.ui.core.view.result.CaptureResult;
import app.camera.core.feature.preview.CameraPreviewHandler;
import app.camera.CameraViewCallback;
import app.camera.CaptureCallback;
import app.camera.CountdownRunnable;
import app.camera.EmptyCallback;
import app.camera.GridHider;
import app.camera.PreviewHeightSupplier;
import app.camera.PreviewSizeProvider;
import app.ui.core.view.ui.SurfaceListenerImpl;
import app.camera.core.feature.preview.CameraTextureListener;

import kt.LazyFactory;
import kt.LazyValue;

public final class CameraXView extends FrameLayout implements LifecycleObserver {
    public static final String TAG = StringDecoder2.decode("");
    public TextView titleView;
    public FocusRingView focusRingView;
    public MotionEvent downEvent;
    public SurfaceTexture surfaceTexture;
    public AspectRatio aspectRatio;
    public CameraGLSurfaceView glView;
    public int touchState;
    public SizeController sizeController;
    public Uri photoUri;
    public Filter filter;
    public boolean tapBlocked;
    public boolean cameraReady;
    public VideoRenderer renderer;
    public boolean fromGallery;
    public boolean needsRefresh;
    public boolean gridVisible;
    public GridOverlayView gridView;
    public int offsetY;
    public int offsetX;
    public boolean flashOn;
    public CameraController cameraController;
    public LoadingView loadingView;
    public int mode;
    public boolean cameraFront;
    public boolean initCamera;
    public boolean sessionStarted;
    public LifecycleOwner lifecycleOwner;
    public StatusListener statusListener;
    public boolean fromPicker;
    public final CameraPreviewHandler handler;
    public int filterPercent;
    public TextureListener cameraCallback;
    public EmptyCallback resetHelper;
    public CameraViewCallback responseHelper;
    public Point previewSize;
    public Point pictureSize;
    public VideoRenderer.AnimationListener animationListener;
    public final LazyValue displaySize;
    public final LazyValue heightOutFilter;
    public Rect previewRect;
    public CameraController.CameraStartCallback capturePictureListener;
    public SurfaceListener surfaceListener;
    public int lastOrientation;
    public long duration;
    public final Runnable resetRunnable;

    public CameraXView(Context context, AttributeSet set) {
        super(context, set);
        Looper mainLooper = Looper.getMainLooper();
        handler = new CameraPreviewHandler(this, mainLooper);
        filterPercent = 100;
        cameraCallback = new CameraTextureListener(this);
        resetHelper = new EmptyCallback();
        responseHelper = new CameraViewCallback(this);
        previewSize = new Point(720, 720);
        pictureSize = new Point(720, 720);
        animationListener = new GridHider(this);
        displaySize = LazyFactory.lazy(PreviewSizeProvider.INSTANCE);
        heightOutFilter = LazyFactory.lazy(new PreviewHeightSupplier(this));
        previewRect = new Rect();
        capturePictureListener = new CaptureCallback(this);
        surfaceListener = new SurfaceListenerImpl();
        lastOrientation = -1;
        duration = 3000L;
        resetRunnable = new CountdownRunnable(this);
        initViews();
    }

    private final Size getMDisplaySize() {
        return (Size) displaySize.getValue();
    }

    private final int getMHeightOutFilter() {
        return ((Number) heightOutFilter.getValue()).intValue();
    }

    public static final TextView accessTitleView(CameraXView view) {
        return view.titleView;
    }

    public static final void accessStartPreview(CameraXView view) {
        view.startPreview();
    }

    // Rotates, mirrors, filters and crops the captured photo, then saves it; returns the two saved paths
    public static final String[] processPhoto(CameraXView view, byte[] bs) {
        Point point = view.pictureSize;
        float f = point.x * 1.0F / point.y;
        Point point1 = view.previewSize;
        float f1 = point1.x * 1.0F / point1.y;
        AspectRatio ratio = view.aspectRatio;
        if (ratio != null) {
            f1 = ratio.getHeight() * 1.0F / ratio.getWidth();
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(bs, 0, bs.length);
        CameraController controller = view.cameraController;
        if (controller != null) {
            int degrees = controller.getDegrees();
            boolean isFront = controller.isFront();
            int orientation = view.lastOrientation;
            int rotation;
            if (isFront) {
                rotation = degrees - orientation;
            } else {
                rotation = degrees + orientation;
            }
            if (rotation != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(rotation);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
            }
            if (isFront) {
                Matrix matrix = new Matrix();
                matrix.postScale(-1.0F, 1.0F);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
            }
        }
        Filter currentFilter = view.filter;
        if (currentFilter != null && currentFilter.id != 200070) {
            OverlayFilter overlay = FilterManager.INSTANCE.createOverlay(view.getContext(), currentFilter);
            if (overlay != null) {
                overlay.setPercent(view.filterPercent / 100.0F);
            }
            if (overlay != null) {
                bitmap = view.applyFilter(overlay, bitmap);
            }
        }
        if (f != f1) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            AspectRatio ratio1 = view.aspectRatio;
            if (ratio1 != null) {
                if (width > height) {
                    int cropHeight = ratio1.getWidth() * width / ratio1.getHeight();
                    int cropWidth = ratio1.getHeight() * height / ratio1.getWidth();
                    try {
                        if (height >= cropHeight) {
                            bitmap = Bitmap.createBitmap(bitmap, 0, (height - cropHeight) / 2, width, cropHeight);
                        } else {
                            bitmap = Bitmap.createBitmap(bitmap, (width - cropWidth) / 2, 0, cropWidth, height);
                        }
                    } catch (Exception ignored) {
                    }
                } else {
                    int cropHeight = ratio1.getHeight() * width / ratio1.getWidth();
                    int cropWidth = ratio1.getWidth() * height / ratio1.getHeight();
                    try {
                        if (height >= cropHeight) {
                            bitmap = Bitmap.createBitmap(bitmap, 0, (height - cropHeight) / 2, width, cropHeight);
                        } else {
                            bitmap = Bitmap.createBitmap(bitmap, (width - cropWidth) / 2, 0, cropWidth, height);
                        }
                    } catch (Exception ignored) {
                    }
                }
            }
        }
        String path = ImageSaver.saveBitmap(view.getContext(), bitmap);
        return new String[]{path, view.fromGallery ? path
                : ImageSaver.saveThumb(view.getContext(), bitmap)};
    }

    public static final void accessSavePhoto(CameraXView view, byte[] bs) {
        view.savePhoto(bs);
    }

    public static final void accessSetTapBlocked(CameraXView view, boolean blocked) {
        view.tapBlocked = blocked;
    }

    public static final VideoRenderer accessRenderer(CameraXView view) {
        return view.renderer;
    }

    public static final boolean dispatchTouch(CameraXView view, View touched, MotionEvent event) {
        return view.handleTouch(event);
    }

    public static final void accessCreateController(CameraXView view) {
        view.createController();
    }

    public static final LoadingView accessLoadingView(CameraXView view) {
        return view.loadingView;
    }

    public static final void accessSetSurfaceTexture(CameraXView view, SurfaceTexture texture) {
        view.surfaceTexture = texture;
    }

    public static final void accessPauseCamera(CameraXView view) {
        view.pauseCamera();
    }

    public static final String handleProcessed(CameraXView view, Task task) {
        if (task == null) {
            return null;
        }
        CaptureResult captureResult = new CaptureResult();
        String[] result = (String[]) task.getResult();
        if (result != null) {
            captureResult.setPath(result[0]);
            if (result.length > 1) {
                captureResult.setThumb(result[1]);
            }
            SizeController listener = view.sizeController;
            if (listener != null) {
                listener.onResult(captureResult);
            }
        }
        LoadingView loading = view.loadingView;
        if (loading != null) {
            loading.hide();
        }
        return null;
    }

    public static final CameraPreviewHandler accessHandler(CameraXView view) {
        return view.handler;
    }

    /** The camera released, to be opened again (the other one after a switch) by invokeResumeCamera. */
    public static final void invokeReleaseCamera(CameraXView view) {
        view.cameraController.release();
    }

    public static final void invokeResumeCamera(CameraXView view) {
        view.startPreview();
    }

    public static final void accessUpdatePreviewLayout(CameraXView view) {
        view.updatePreviewLayout();
    }

    public static final void accessSetDuration(CameraXView view, long value) {
        view.duration = value;
    }

    public static final GridOverlayView accessGridView(CameraXView view) {
        return view.gridView;
    }

    public static final void hideLoading(CameraXView view) {
        LoadingView loading = view.loadingView;
        if (loading != null) {
            loading.hide();
        }
    }

    public static final long accessDuration(CameraXView view) {
        return view.duration;
    }

    public static final CameraController accessCameraController(CameraXView view) {
        return view.cameraController;
    }

    public static final Size accessDisplaySize(CameraXView view) {
        return view.getMDisplaySize();
    }

    public final StatusListener getCameraViewStatusListener() {
        return statusListener;
    }

    public final CameraController.CameraStartCallback getCapturePictureListener() {
        return capturePictureListener;
    }

    public final boolean getGridViewVisibility() {
        return gridVisible;
    }

    public final boolean getInitCamera() {
        return initCamera;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        CameraController controller = cameraController;
        if (controller != null) {
            controller.release();
        }
        handler.removeCallbacksAndMessages(null);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        startPreview();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onStop() {
        handler.removeCallbacks(resetRunnable);
        TextView view = titleView;
        if (view != null) {
            view.setVisibility(GONE);
        }
        tapBlocked = false;
        setKeepScreenOn(false);
        pauseCamera();
    }

    public final void setCameraFront(boolean front) {
        cameraFront = front;
    }

    public final void setCameraViewStatusListener(StatusListener listener) {
        statusListener = listener;
    }

    public final void setCapturePictureListener(CameraController.CameraStartCallback callback) {
        capturePictureListener = callback;
    }

    public final void setFilter(Filter filter2) {
        Filter current = filter;
        if (current != null && current.id == filter2.id) {
            return;
        }
        if (filter2.mode == 1 && !GlUtil.isSupported(getContext())) {
            ToastHelper.show(getContext(), R.string.a1o);
            return;
        }
        filter = filter2;
        VideoRenderer videoRenderer = renderer;
        if (videoRenderer != null) {
            videoRenderer.setFilter(filter2);
        }
    }

    public final void setFilterPercent(int value) {
        filterPercent = value;
        VideoRenderer videoRenderer = renderer;
        if (videoRenderer != null) {
            videoRenderer.setPercent(value);
        }
    }

    public final void setFlashMode(Boolean on) {
        boolean state = flashOn = Boolean.TRUE.equals(on);
        CameraController controller = cameraController;
        if (controller != null) {
            controller.setFlash(state);
        }
    }

    public final void setFromGallery(boolean selection) {
        fromGallery = selection;
    }

    public final void setGridViewVisibility(boolean z) {
        gridVisible = z;
    }

    public final void setGridViewVisible(boolean visible) {
        gridVisible = visible;
        View view = gridView;
        if (view != null) {
            view.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    public final void setInitCamera(boolean init) {
        initCamera = init;
    }

    public final void setOrientation(int value) {
        lastOrientation = DisplayUtils.computeRotation(value, lastOrientation);
    }

    public final void updatePreviewLayout() {
        AspectRatio ratio = aspectRatio;
        if (ratio != null) {
            Size size = new Size(DisplayUtils.getScreenSize().x, DisplayUtils.getScreenSize().y);
            AspectRatio deviceRatio = AspectRatio.of(size.getWidth(), size.getHeight());
            int offset = ratio.getRatio() == deviceRatio.getRatio() ? 0 : PreviewDefaults.getDefault();
            VideoRenderer videoRenderer = renderer;
            if (videoRenderer != null) {
                Point point = previewSize;
                videoRenderer.updateLayout(aspectRatio, offset, point.x, point.y, needsRefresh);
            }
            needsRefresh = false;
        }
    }

    @MainThread
    public final void toggleCamera() {
        if (!cameraReady) {
            return;
        }
        cameraFront = !cameraFront;
        handler.sendEmptyMessageDelayed(1001, 16L);
        View view = gridView;
        if (view != null) {
            view.setVisibility(GONE);
        }
        VideoRenderer videoRenderer = renderer;
        if (videoRenderer != null) {
            videoRenderer.setTransition(true, animationListener);
        }
        needsRefresh = true;
        handler.sendEmptyMessageDelayed(1004, 100L);
    }

    public final void setLifecycleOwner(LifecycleOwner owner) {
        lifecycleOwner = owner;
        if (owner != null) {
            Lifecycle lifecycle = owner.getLifecycle();
            if (lifecycle != null) {
                lifecycle.addObserver(this);
            }
        }
    }

    public final Bitmap applyFilter(OverlayFilter overlay, Bitmap bitmap) {
        try {
            StickerVM bitmapRenderer = new StickerVM(overlay);
            EglHelper buffer = new EglHelper(bitmap.getWidth(), bitmap.getHeight());
            buffer.setRenderer(bitmapRenderer);
            bitmapRenderer.setImageBitmap(bitmap, false);
            Bitmap filtered = buffer.getBitmap();
            overlay.release();
            bitmapRenderer.deleteImage();
            buffer.destroy();
            bitmap = filtered;
        } catch (OutOfMemoryError ignored) {
        }
        return bitmap;
    }

    public final void savePhoto(byte[] buf) {
        if (buf == null) {
            post(() -> hideLoading(this));
            return;
        }
        Task.callInBackground(() -> processPhoto(this, buf))
                .continueWith(task -> handleProcessed(this, task), Task.UI_THREAD_EXECUTOR);
    }

    public final void closeCamera() {
        CameraController controller = cameraController;
        if (controller != null) {
            controller.stop();
        }
    }

    public final void setAspectRatio(boolean restart, int newMode, AspectRatio ratio) {
        aspectRatio = ratio;
        mode = newMode;
        GridOverlayView grid = gridView;
        if (grid != null) {
            grid.setMode(newMode, ratio);
        }
        computePreviewRect();
        if (restart) {
            closeCamera();
            handler.sendEmptyMessageDelayed(1001, 16L);
            View view = gridView;
            if (view != null) {
                view.setVisibility(GONE);
            }
            VideoRenderer videoRenderer = renderer;
            if (videoRenderer != null) {
                videoRenderer.setTransition(true, animationListener);
            }
            updateSizes();
            updatePreviewLayout();
            handler.sendEmptyMessageDelayed(1002, 100L);
        }
    }

    public final void startPreview() {
        cameraReady = false;
        CameraController controller = cameraController;
        if (controller != null) {
            controller.start(cameraFront);
        }
        updateSizes();
    }

    public final void focusAt(int x, int y) {
        int width = glView.getWidth();
        int height = glView.getHeight();
        Rect meteringRegion = new Rect(x, y, width, height);
        CameraController controller = cameraController;
        if (controller != null) {
            controller.focus(x, y, meteringRegion, previewRect);
        }
    }

    public final void switchFlash() {
        flashOn = !flashOn;
        CameraController controller = cameraController;
        if (controller != null) {
            controller.setFlash(flashOn);
        }
    }

    // Touch states: 0 idle, 1 moved, 2 ignored
    public final boolean handleTouch(MotionEvent event) {
        int actionMasked = event.getActionMasked();
        boolean handled = true;
        if (actionMasked == 0) {
            touchState = 0;
            downEvent = MotionEvent.obtain(event);
        } else {
            if (touchState == 2) {
                return false;
            }
            MotionEvent down = downEvent;
            if (down != null) {
                if (1 == event.getActionMasked()) {
                    if (event.getEventTime() - down.getEventTime() < ViewConfiguration.getTapTimeout()
                            && touchState == 0 && !tapBlocked && !fromPicker) {
                        focusOnTap(down);
                    } else {
                        touchState = 0;
                        handled = false;
                    }
                    return handled;
                }
                if (2 == event.getActionMasked() && (Math.abs(event.getX() - down.getX())
                        > ViewConfiguration.getTapTimeout()
                        || Math.abs(event.getY() - down.getY()) > ViewConfiguration.getTapTimeout())) {
                    downEvent = event;
                    touchState = 1;
                }
            }
        }
        return true;
    }

    public final void animateTitle(float from, float to) {
        TextView view = titleView;
        if (view != null) {
            ObjectAnimator.ofFloat(view, StringDecoder2.decode(""), from, to)
                    .setDuration(300L).start();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void initViews() {
        View.inflate(getContext(), R.layout.jg, this);
        titleView = (TextView) findViewById(R.id.b2q);
        gridView = (GridOverlayView) findViewById(R.id.sf);
        focusRingView = (FocusRingView) findViewById(R.id.g2);
        loadingView = (LoadingView) findViewById(R.id.hp);
        FocusRingView ring = focusRingView;
        if (ring != null) {
            ring.setUIMode(1);
        }
        glView = (CameraGLSurfaceView) findViewById(R.id.s5);
        FileUtils.prepareCache();
        glView.setOnTouchListener((v, event) -> dispatchTouch(this, v, event));
        setupRenderer();
    }

    public final void computePreviewRect() {
        int width = getMDisplaySize().getWidth();
        AspectRatio ratio;
        int height;
        if (mode != 0 && (ratio = aspectRatio) != null
                && !ratio.equals(AspectRatio.of(getMDisplaySize().getWidth(), getMDisplaySize().getHeight()))) {
            if (width < getMHeightOutFilter() * ratio.getWidth() / ratio.getHeight()) {
                height = ratio.getHeight() * width / ratio.getWidth();
                offsetX = 0;
                offsetY = (getMHeightOutFilter() - height) / 2;
            } else {
                width = getMHeightOutFilter() * ratio.getWidth() / ratio.getHeight();
                height = getMHeightOutFilter();
                offsetX = (getMDisplaySize().getWidth() - width) / 2;
                offsetY = 0;
            }
        } else {
            width = getMDisplaySize().getWidth();
            height = getMDisplaySize().getHeight();
            offsetX = 0;
            offsetY = 0;
        }
        previewRect = new Rect(offsetX, offsetY, width + offsetX, height + offsetY);
    }

    public final boolean handleBack() {
        TextView title = titleView;
        if (!(title != null && title.getVisibility() == VISIBLE) && !fromPicker) {
            return !tapBlocked;
        }
        handler.removeCallbacks(resetRunnable);
        TextView view = titleView;
        if (view != null) {
            view.setVisibility(GONE);
        }
        SizeController listener = sizeController;
        if (listener != null) {
            listener.dismiss();
        }
        tapBlocked = false;
        return false;
    }

    public final boolean isFrontCamera() {
        CameraController controller = cameraController;
        return controller != null && controller.isFront();
    }

    public final void requestPicture(long delay, Uri uri, SizeController listener, boolean isGallery) {
        sizeController = listener;
        if (!cameraReady) {
            return;
        }
        listener.onStart();
        duration = delay;
        photoUri = uri;
        fromPicker = isGallery;
        int orientation = lastOrientation;
        lastOrientation = orientation == -1 ? 0 : orientation;
        handler.post(resetRunnable);
    }

    public final void openCameraSession() {
        sessionStarted = true;
        CameraController controller = cameraController;
        if (controller != null) {
            try {
                // the controller may throw CameraAccessException without declaring it
                if (false) {
                    throw (CameraAccessException) null;
                }
                controller.setPreviewSize(previewSize, pictureSize);
                controller.open();
            } catch (CameraAccessException ignored) {
            }
        }
        Filter current = filter;
        if (current != null) {
            VideoRenderer videoRenderer = renderer;
            if (videoRenderer != null) {
                videoRenderer.setFilter(current);
            }
            VideoRenderer videoRenderer2 = renderer;
            if (videoRenderer2 != null) {
                videoRenderer2.setPercent(filterPercent);
            }
        }
    }

    public final void setupRenderer() {
        if (renderer == null) {
            VideoRenderer created = new VideoRenderer(glView, cameraCallback, getContext());
            renderer = created;
            if (created != null) {
                created.setScaleType(app.gl.image.engine.core.util.display.ScaleType.CENTER_CROP);
            }
        }
        glView.setListener(surfaceListener);
        glView.setGLRenderer(renderer);
    }

    public final void pauseCamera() {
        CameraController controller = cameraController;
        if (controller != null) {
            controller.pause();
        }
        initCamera = true;
    }

    public final void focusOnTap(MotionEvent event) {
        if (!cameraReady) {
            return;
        }
        if (!sessionStarted) {
            return;
        }
        int x = (int) event.getX();
        int y = (int) event.getY();
        Rect rect = previewRect;
        if (x >= rect.left && x <= rect.right && y >= rect.top && y <= rect.bottom) {
            FocusRingView ring = focusRingView;
            if (ring != null) {
                ring.focusAt(event.getX(), event.getY(), 0);
            }
            focusAt((int) event.getX(), (int) event.getY());
            openCameraSession();
            StatusListener listener = statusListener;
            if (listener != null) {
                listener.onStatusChanged();
            }
            return;
        }
        Log.d(TAG, StringDecoder2.decode("") + previewRect);
    }

    public final void createController() {
        CameraController controller = new CameraController(getContext(), resetHelper, responseHelper);
        cameraController = controller;
        if (controller != null) {
            controller.setFlash(flashOn);
        }
        startPreview();
    }

    public final void updateSizes() {
        AspectRatio ratio = aspectRatio;
        if (ratio == null) {
            return;
        }
        double ratioValue = ratio.getHeight() * 1.0 / ratio.getWidth();
        Size screenSize = new Size(DisplayUtils.getScreenSize().x, DisplayUtils.getScreenSize().y);
        CameraController controller = cameraController;
        Size chosenPicture = null;
        Size chosenPreview;
        if (controller != null) {
            chosenPreview = controller.getPreviewSize(screenSize, ratioValue);
        } else {
            chosenPreview = null;
        }
        if (chosenPreview != null) {
            previewSize.set(chosenPreview.getWidth(), chosenPreview.getHeight());
        }
        CameraController controller2 = cameraController;
        if (controller2 != null) {
            Point point = previewSize;
            chosenPicture = controller2.getPictureSize(screenSize, point.x * 1.0 / point.y);
        }
        if (chosenPicture != null) {
            pictureSize.set(chosenPicture.getWidth(), chosenPicture.getHeight());
        }
    }

    public final void applySurfaceTexture() {
        if (aspectRatio != null) {
            Point point = previewSize;
            int y = point.y;
            if (y != 0) {
                cameraReady = true;
                if (cameraController != null) {
                    SurfaceTexture texture = surfaceTexture;
                    if (texture == null) {
                        return;
                    }
                    if (texture != null) {
                        texture.setDefaultBufferSize(point.x, y);
                    }
                    CameraController controller = cameraController;
                    if (controller != null) {
                        controller.setPreviewSize(previewSize, pictureSize);
                    }
                    CameraController controller2 = cameraController;
                    if (controller2 != null) {
                        controller2.setPreviewTexture(surfaceTexture);
                    }
                }
            }
        }
    }

    public final void resumeCamera() {
        initCamera = true;
        updateSizes();
        updatePreviewLayout();
        applySurfaceTexture();
        openCameraSession();
    }

    public final void reopen() {
        CameraController controller = cameraController;
        if (controller != null) {
            controller.open();
        }
    }

    public interface StatusListener {
        void onStatusChanged();
    }

    /** The status listener under the name the camera fragment uses. */
    public interface CameraViewStatusListener extends StatusListener {
    }

    public void restartPreview() {
        reopen();
    }

    public boolean isPreviewing() {
        return cameraReady;
    }

    public void lockFocus() {
    }

    public Boolean isFlashOn() {
        return flashOn;
    }

    public void setPreviewRatio(boolean arg0, int arg1, Object arg2) {
        setAspectRatio(arg0, arg1, (AspectRatio) arg2);
    }

    public void bindFragment(Object arg0) {
        setLifecycleOwner((LifecycleOwner) arg0);
    }

    /** The camera is created now if the texture is there, else when it arrives (CameraTextureListener). */
    public void openCamera() {
        if (surfaceTexture != null && cameraController == null) {
            createController();
        }
    }

    public void stopPreview() {
        closeCamera();
    }

    public Object takePicture(long arg0, android.net.Uri arg1, Object arg2, boolean arg3) {
        requestPicture(arg0, arg1, (SizeController) arg2, arg3);
        return null;
    }
}
