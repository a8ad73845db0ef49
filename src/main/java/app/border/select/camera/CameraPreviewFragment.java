package app.border.select.camera;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.abc.camera.view.bottom.CameraBottomLayout;
import com.abc.camera.view.camera.CameraView;
import com.abc.camera.view.focus.FocusRingView;
import com.abc.camera.view.menu.CameraTopMenuLayout2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bxxjandroid.cameraaccts.R;
import com.filter.camera.common.pref.CommonSharedPrefs;

import java.io.File;
import java.util.Objects;

import snow.CountdownView;
import snow.LetterboxView;
import snow.ZoomView;
import snow.PageActivity;
import snow.MainActivity;
import snow.GiftResultActivity;
import snow.ToggleOwner;

import app.ui.lazy.LazyFragment;
import app.toast.ToastHelper;
import app.ads.util.FeatureFlags;
import app.ads.util.SdkConfig;
import app.ads.util.StringKeys;
import app.ads.select.util.analytics.BundleReporter;
import app.ads.select.util.analytics.EventTracker;
import app.ads.select.util.callback.CameraHost;
import app.listener.OrientationCallback;
import app.ui.dialog.RootAlertDialogFragment;
import app.cache.image.AppFlags;
import app.cache.image.AppPreferences;
import app.cache.image.DisplayUtil;
import app.cache.image.FileUtils;
import app.bitmap.util.MediaPathResolver;
import app.cache.image.MediaScanner;
import app.cache.image.PrefixedException;
import app.cache.image.ScreenUtil;
import app.ads.select.util.helper.StorageAccess;
import app.cache.image.StorageVolumes;
import app.cache.image.Throttle;
import app.ads.select.util.lib.CameraDefaults;
import app.core.base.camera.config.CameraConfig;
import app.orientation.OrientationListener;
import app.cache.prefs2.SharedPrefsHelper;
import app.ads.select.util.ui.widget.GuideState;
import app.lib.base.core.crop.type.CropType;
import app.camera.shape.TooltipPopup;
import app.ads.select.widget.common.DialogHost;
import app.bar.select.StatusBarHelper;
import com.abc.camera.view.menu.CameraRightMenuLayout;
import app.feature.base.ui.menu.MenuFunctionManager;
import app.border.select.BlurImageTarget;
import app.border.select.ActionDialog;
import app.ui.touch.PopupHelper;
import app.feature.base.ui.gesture.TouchGestureDetector;
import app.border.select.common.Stats;
import app.filter.select.select.select.ads.FilterSupport;
import app.filter.Filter;
import app.filter.FilterManager;
import app.camera.ui.util.FeatureGate;
import app.gallery.select.base.picker.PickerAction;
import app.gallery.select.base.picker.PickerEngine;
import app.gallery.select.base.picker.PickerHelper;
import app.ads.view.PickerConfig;
import app.gallery.select.widget.store.LastImageStore;

import lib.camera.select.AppContext;
import lib.loader.select.LoadState;
import lib.loader.select.StateLoader;

public class CameraPreviewFragment extends LazyFragment implements OrientationCallback,
        RootAlertDialogFragment.ResultListener2,
        CameraBottomLayout.BottomListener, TouchGestureDetector.Listener,
        FocusRingView.FocusListener, CountdownView.OnTimeoutListener,
        MediaScanner.ScanCallback, CameraView.PhotoEventListener,
        LetterboxView.StateListener {
    public static final String PREF_GUIDE_KEY;
    public static final String PREF_MULTI_TIP_KEY;
    public static int currentOrientation;
    public Destroyable destroyable;
    public boolean noSetting;
    public CountdownView animatedOverlay;
    public String sourceId;
    public View splashView;
    public View settingsButton;
    public FragmentActivity hostActivity;
    public ImageView thumbnailView;
    public MenuFunctionManager menuManager;
    public ImageView toggleButton;
    public CameraView cameraView;
    public FocusRingView focusRingView;
    public CameraTopMenuLayout2 topMenuLayout;
    public CameraRightMenuLayout adjustView;
    public View wideHintView;
    public CameraBottomLayout bottomLayout;
    public ImageView bgImageView;
    public View bottomMask;
    public View hintView;
    public ImageView blurImageView;
    public ImageView modeIconView;
    public String currentImagePath = null;
    public String currentTag = StringKeys.decode("");
    public OrientationListener orientationListener = null;
    public long captureStartTime = 0L;
    public final Uri photoUri = null;
    public TooltipPopup tooltipPopup = null;
    public int modeIconRes = R.drawable.and;
    public MediaScanner mediaScanner = null;
    public final Filter defaultFilter = FilterManager.INSTANCE.getOriginalFilter();
    public boolean cameraOnly = false;
    public boolean showPreview = false;
    public String launchSource = StringKeys.decode("");
    public boolean isFront = false;
    public boolean cameraActive = false;
    public boolean multiCameraEnabled = false;
    public Filter currentFilter = FilterManager.INSTANCE.getOriginalFilter();
    public boolean canCapture = true;
    public final String prefName = StringKeys.decode("");
    public final String prefKey = StringKeys.decode("");
    public View.OnClickListener onSettingsClick = v -> {
        DialogHost.show(new ActionDialog(getActivity()));
        CommonSharedPrefs.putBoolean(prefName, getContext(), prefKey, false);
    };

    static {
        StringKeys.decode("");
        PREF_GUIDE_KEY = StringKeys.decode("");
        PREF_MULTI_TIP_KEY = StringKeys.decode("");
        GuideState guideState = GuideState.INSTANCE;
        currentOrientation = 0;
    }

    public static ImageView thumbnailOf(CameraPreviewFragment fragment) {
        return fragment.thumbnailView;
    }

    /** The album thumbnail (BlurImageTarget's name for thumbnailOf). */
    public static ImageView getImageView(CameraPreviewFragment fragment) {
        return thumbnailOf(fragment);
    }

    @Override
    public int getCameraState() {
        return cameraView.getCameraState();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        FragmentActivity activity = hostActivity;
        if (activity != null) {
            LoadState state = StateLoader.with(activity).check(StringKeys.decode(""));
            if (LoadState.STATE_READY == state) {
                applyArguments();
            }
        }
        if (requestCode == 1640) {
            if (resultCode == Activity.RESULT_OK) {
                Uri uri1 = data.getData();
                if (StorageAccess.isEnabled) {
                    if (FileUtils.isTreeUri(uri1)) {
                        FileUtils.setRootPath(uri1.toString());
                        requireContext().getContentResolver().takePersistableUriPermission(Uri.parse(uri1.toString()), 3);
                        ToastHelper.showSafely(hostActivity,
                                AppContext.getContext().getString(R.string.ci), 1);
                    } else {
                        AppPreferences.getInstance().setPermissionAsked(false);
                        ToastHelper.showSafely(hostActivity,
                                AppContext.getContext().getString(R.string.ch), 1);
                    }
                }
            } else {
                AppPreferences.getInstance().setPermissionAsked(false);
                ToastHelper.showSafely(hostActivity,
                        AppContext.getContext().getString(R.string.ch), 1);
            }
        } else {
            if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
                ToastHelper.showSafely(hostActivity, getString(R.string.a14), 1);
            } else if (requestCode == 9000) {
                if (!cameraOnly) {
                    PopupHelper.showTip(hostActivity, 1);
                }
                if (!cameraOnly && !FilterManager.INSTANCE.getRecent(1).isEmpty()
                        && SharedPrefsHelper.getBoolean(PREF_MULTI_TIP_KEY, true)) {
                    cameraView.setCameraGuideEnable2(true);
                }
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        hostActivity = (FragmentActivity) context;
        if (FilterSupport.isAvailable(context) &&
                AppPreferences.getInstance().getCropType() == CropType.FIT) {
            AppPreferences.getInstance().setCropType(CropType.FULL);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity activity = getActivity();
        if (activity instanceof CameraHost) {
            noSetting = ((CameraHost) activity).isNoSetting();
        }
    }

    @Override
    public void onDestroy() {
        Destroyable target = destroyable;
        if (target != null) {
            target.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        cameraView.onSaveState(outState);
    }

    public final void bindViews() {
        cameraView = (CameraView) findViewById(R.id.ga);
        hintView = findViewById(R.id.rb);
        topMenuLayout = (CameraTopMenuLayout2) findViewById(R.id.g9);
        modeIconView = (ImageView) findViewById(R.id.as2);
        bottomMask = findViewById(R.id.b2s);
        settingsButton = findViewById(R.id.yz);
        bottomLayout = (CameraBottomLayout) findViewById(R.id.ft);
        focusRingView = (FocusRingView) findViewById(R.id.g2);
        thumbnailView = (ImageView) findViewById(R.id.g3);
        animatedOverlay = (CountdownView) findViewById(R.id.jt);
        bgImageView = (ImageView) findViewById(R.id.zb);
        blurImageView = (ImageView) findViewById(R.id.wl);
        splashView = findViewById(R.id.a6v);
        ViewGroup.LayoutParams lp = animatedOverlay.getLayoutParams();
        lp.height = DisplayUtil.getScreenWidth(hostActivity) / 3 * 4;
        animatedOverlay.setLayoutParams(lp);
        toggleButton = (ImageView) findViewById(R.id.vx);
        if (FeatureFlags.isEnabled(FeatureFlags.Flag.CAMERA)) {
            adjustView = (CameraRightMenuLayout) findViewById(R.id.g6);
            toggleButton.setVisibility(View.VISIBLE);
            toggleButton.setOnClickListener(v -> {
                if (Objects.equals(Boolean.TRUE, SdkConfig.INSTANCE.isDelegateReady())) {
                    EventTracker.logAction(StringKeys.decode(""),
                            StringKeys.decode(""), null);
                }
                hostActivity.finish();
            });
        } else {
            adjustView = (CameraRightMenuLayout) findViewById(R.id.g8);
            adjustView.setVisibility(View.VISIBLE);
        }
        wideHintView = findViewById(R.id.b67);
    }

    @Override
    public void onBottomModeChanged(int mode) {
        switch (mode) {
            case 2:
                currentTag = StringKeys.decode("");
                AppPreferences.getInstance().setCropType(CropType.FIT);
                updateCropType(CropType.FIT);

                adjustView.setWideMode(false);
                bottomLayout.setCameraMode(true);

                toggleButton.setImageResource(R.drawable.x8);
                wideHintView.setVisibility(View.GONE);
                break;
            case 3:
                currentTag = StringKeys.decode("");
                AppPreferences.getInstance().setCropType(CropType.ASPECT_RATIO);
                updateCropType(CropType.ASPECT_RATIO);

                adjustView.setWideMode(false);
                bottomLayout.setCameraMode(false);

                toggleButton.setImageResource(R.drawable.x8);
                break;

            case 4:
                currentTag = StringKeys.decode("");
                AppPreferences.getInstance().setCropType(CropType.FULL);
                updateCropType(CropType.FULL);

                adjustView.setWideMode(true);
                bottomLayout.setCameraMode(true);

                toggleButton.setImageResource(R.drawable.x7);
                wideHintView.setVisibility(View.GONE);
                break;
            case 0:
                currentTag = StringKeys.decode("");
                break;
        }
    }

    @Override
    public void onTakePhoto() {
        Stats.startTime = System.currentTimeMillis();
        captureStartTime = System.currentTimeMillis();
        cameraView.takePhoto(photoUri);
        canCapture = false;
        updateVisibility();
    }

    @Override
    public void onFlashModeChanged(int flashMode) {
        if (flashMode == 2) {
            AppPreferences.getInstance().setPermissionAsked(false);
        }
    }

    @Override
    public void onLazyCreated(Bundle bundle) {
        super.onLazyCreated(bundle);
        setContentLayout(R.layout.cu);
        View cameraActionBar = findViewById(R.id.app);
        if (AppFlags.INSTANCE.isEnabled()) {
            StatusBarHelper.bind(this, cameraActionBar);
        }
        bindViews();
        AppPreferences.getInstance().setFontSize(0);
        AppPreferences.getInstance().setReminderEnabled(false);
        ScreenUtil.init(hostActivity);
        CropType savedCrop = AppPreferences.getInstance().getCropType();
        if (savedCrop == null) {
            AppPreferences.getInstance().setCropType(CameraConfig.defaultCrop);
        } else {
            CameraConfig.defaultCrop = savedCrop;
        }
        cameraView.setActiveCropType(CropType.FIT);
        cameraActive = AppPreferences.getInstance().isFrontCamera();
        applyArguments();
        if (!cameraOnly) {
            bottomLayout.hideFlash();
        }
        cameraView.setActiveCamera(cameraActive);
        cameraView.attach(hostActivity, this, null);

        orientationListener = new OrientationListener(hostActivity, this);
        setPreviewImage(null, false);
        showBlurredPreview();
        GuideState.setLevel(0);
        Stats.brightness = -1.0f;
        bottomLayout.setListener(this);
        cameraView.setListener(this);
        focusRingView.setListener(this);
        animatedOverlay.setListener(this);
        if (this.noSetting) {
            bottomLayout.setMultiCamera(false);
        }
        if (SharedPrefsHelper.getBoolean(PREF_GUIDE_KEY, true) && !cameraOnly) {
            bottomLayout.setAnchorVisible(true);
        }
        menuManager = new MenuFunctionManager(adjustView);
        adjustView.setNoSetting(this.noSetting);
        adjustView.setCameraController(menuManager);
        topMenuLayout.setup(menuManager, getActivity());

        if (cameraOnly) {
            topMenuLayout.setContainer(GiftResultActivity.map.get(sourceId));
        }
        cameraView.setMenuFunctioinManager(menuManager);
        if (cameraActive) {
            menuManager.show();
        } else {
            menuManager.showExtended();
        }
        if (AppPreferences.getInstance().getStartCount() == 3) {
            AppPreferences.getInstance().setNotifyMode(0);
        }
        if (cameraOnly) {
            topMenuLayout.setVisibility(View.VISIBLE);
            modeIconView.setVisibility(View.VISIBLE);
            bottomMask.setVisibility(View.VISIBLE);
            adjustView.setVisibility(View.GONE);
            cameraView.startPreview();
            cameraView.setCameraGuideEnable(false);
            settingsButton.setOnClickListener(onSettingsClick);
        } else {
            PopupHelper.showTip(hostActivity, 1);
            cameraView.postDelayed(() -> setFilter(FilterManager.INSTANCE.getLastFilter()), 900L);
        }
        Bundle args = getArguments();
        if (args != null) {
            String source = args.getString(StringKeys.decode(""));
            EventTracker.sendEvent(StringKeys.decode(""),
                    cameraOnly ? StringKeys.decode("") : source, null, null, 0, cameraOnly ? GiftResultActivity.map.get(sourceId) : null);

            EventTracker.logWith(StringKeys.decode(""),
                    cameraOnly ? GiftResultActivity.map.get(sourceId) : source);
        }
        FeatureGate.INSTANCE.show(hostActivity, cameraOnly ? 1 : 3);
    }

    public final void launchPicker() {
        if (StorageAccess.isEnabled) {
            try {
                Intent intent = new Intent(StringKeys.decode(""));
                intent.putExtra(StringKeys.decode(""), true);
                startActivityForResult(intent, 1640);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onMenuChanged() {
        if (CropType.FULL.equals(cameraView.getSelectedCrop())) {
            adjustView.setWideMode(true);
            bottomLayout.setCameraMode(true);
        } else if (CropType.FIT.equals(cameraView.getSelectedCrop())) {
            adjustView.setWideMode(false);
            bottomLayout.setCameraMode(true);
        } else if (CropType.ASPECT_RATIO.equals(cameraView.getSelectedCrop())) {
            adjustView.setWideMode(false);
            bottomLayout.setCameraMode(false);
            wideHintView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onVisible() {
        if (Objects.equals(Boolean.TRUE, SdkConfig.INSTANCE.isDelegateReady())) {
            EventTracker.logShow(StringKeys.decode(""), null, null);
        }
        if (AppPreferences.getInstance().getStartCount() == 3) {
            AppPreferences.getInstance().setNotifyMode(0);
        }
        MenuFunctionManager manager = menuManager;
        if (manager != null
                && manager.getSelectedIndex() == 3
                && menuManager.getOptionListPage() != null) {
            menuManager.getOptionListPage().setIndex(0);
        }
        MenuFunctionManager resumedManager = menuManager;
        if (resumedManager != null) {
            resumedManager.reload();
        }
        CameraRightMenuLayout panel = adjustView;
        if (panel != null) {
            panel.onItemsChanged();
        }
        hintView.setVisibility(View.INVISIBLE);
        cameraView.pausePreview();
        super.onVisible();
        if (mediaScanner == null) {
            mediaScanner = new MediaScanner(hostActivity, this);
        }
        setPreviewImage(null, false);
        showBlurredPreview();
        OrientationEventListener listener = orientationListener;
        if (listener != null && !cameraOnly) {
            listener.enable();
        }
        cameraView.resumeCamera();

        String cachePath = StorageVolumes.secondaryPath;
        if (cachePath != null && !cachePath.isEmpty()
                && AppPreferences.getInstance().isFirstRun()
                && StorageAccess.isEnabled) {
            ensureDirectoryAndCopy();
        }
        updateVisibility();
        canCapture = true;
        if (shouldAutoOpenSettings()) {
            settingsButton.performClick();
        }
        if (currentFilter != null) {
            FrameLayout layout = cameraView;
            if (layout != null) {
                layout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        CameraPreviewFragment fragment = CameraPreviewFragment.this;
                        fragment.setFilter(fragment.currentFilter);
                    }
                }, 200L);
            }
        }
    }

    /** The host's preview size: the countdown overlay covers the 3:4 preview of that width. */
    public void setPreviewSize(int width, int height) {
        if (animatedOverlay != null && width > 0) {
            ViewGroup.LayoutParams lp = animatedOverlay.getLayoutParams();
            lp.height = width / 3 * 4;
            animatedOverlay.setLayoutParams(lp);
        }
    }

    public void resetFocusRing() {
        FocusRingView view = focusRingView;
        if (view != null) {
            view.resetBrightness();
        }
    }

    public int dpToPx(float dp) {
        float density = getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    public final void loadCover(String imagePath) {
        Glide.with(hostActivity)
                .load(imagePath)
                .centerCrop()
                .into(bgImageView);

        splashView.postDelayed(() -> {
            if (hostActivity != null && !hostActivity.isFinishing() && !hostActivity.isDestroyed()) {
                splashView.setVisibility(View.GONE);
            }
        }, 5000L);
    }

    @Override
    public void onTopMenuClick(int itemId) {
        switch (itemId) {
            case 0:
                hostActivity.finish();
                break;
            case 1:
                Intent permIntent = new Intent();
                permIntent.setAction(StringKeys.decode(""));
                permIntent.setData(Uri.fromParts(StringKeys.decode(""), hostActivity.getPackageName(), null));
                if (permIntent.resolveActivity(hostActivity.getPackageManager()) != null) {
                    startActivity(permIntent);
                }
                break;
            case 2:
                launchPicker();
                break;
            case 3:
                startActivity(new Intent(hostActivity, ToggleOwner.class));
                break;
        }
    }

    @Override
    public void onTouchMove(int x, int y) {
        if (animatedOverlay.isCounting()) return;
        FocusRingView view = focusRingView;
        if (view.containsPoint(x, y, view.getBrightness())) {
            focusRingView.confirmBrightness();
            float sdkBrightness = brightnessToValue(focusRingView.getBrightness());
            if (!cameraView.isBrightnessSupported()) {
                cameraView.refreshBrightness();
            }
            cameraView.setBrightness(sdkBrightness);
            Stats.brightness = sdkBrightness;
        }
    }

    @Override
    public void onShutterClick() {
        takePhoto();
    }

    @Override
    public void onDirectionChange(int dir) {
        if (cameraOnly) return;
        if (animatedOverlay.isCounting() || !canCapture) return;

        if (currentOrientation == 0) {
            switch (dir) {
                case 0:
                    clearFocusState();
                    if (bottomLayout.isMultiCamera()) {
                        bottomLayout.onLeft();
                    } else {
                        bottomLayout.onLeft();
                    }
                    focusRingView.cancelFocus();
                    break;
                case 1:
                    clearFocusState();
                    if (bottomLayout.isMultiCamera()) {
                        bottomLayout.onRight();
                    } else {
                        bottomLayout.onRight();
                    }
                    focusRingView.cancelFocus();
                    break;
                default:
                    if (!focusRingView.isFocusing()) {
                        cameraView.onCameraSwitch();
                        focusRingView.cancelFocus();
                    }
                    break;
            }
        } else if (currentOrientation == 90) {
            switch (dir) {
                case 2:
                    clearFocusState();
                    if (bottomLayout.isMultiCamera()) {
                        bottomLayout.onLeft();
                    } else {
                        bottomLayout.onLeft();
                    }
                    focusRingView.cancelFocus();
                    break;
                case 3:
                    clearFocusState();
                    if (bottomLayout.isMultiCamera()) {
                        bottomLayout.onRight();
                    } else {
                        bottomLayout.onRight();
                    }
                    focusRingView.cancelFocus();
                    break;
                default:
                    if (!focusRingView.isFocusing()) {
                        cameraView.onCameraSwitch();
                        focusRingView.cancelFocus();
                    }
                    break;
            }
        } else if (currentOrientation == -90) {
            switch (dir) {
                case 3:
                    clearFocusState();
                    if (bottomLayout.isMultiCamera()) {
                        bottomLayout.onLeft();
                    } else {
                        bottomLayout.onLeftAlt();
                    }
                    focusRingView.cancelFocus();
                    break;
                case 2:
                    clearFocusState();
                    if (bottomLayout.isMultiCamera()) {
                        bottomLayout.onRight();
                    } else {
                        bottomLayout.onRightAlt();
                    }
                    focusRingView.cancelFocus();
                    break;
                default:
                    if (!focusRingView.isFocusing()) {
                        cameraView.onCameraSwitch();
                        focusRingView.cancelFocus();
                    }
                    break;
            }
        }
    }

    @TargetApi(19)
    public final void ensureDirectoryAndCopy() {
        try {
            File src = new File(StorageVolumes.primaryPath,
                    StringKeys.decode(""));
            if (!src.exists()) {
                src.createNewFile();
            }
            File dest = new File(StorageVolumes.secondaryPath,
                    StringKeys.decode(""));
            FileUtils.copyFileTo(hostActivity, src.getAbsolutePath(), dest.getAbsolutePath());
        } catch (Exception e) {
            if (e instanceof PrefixedException) {
                showPermissionDialog();
            }
        }
    }

    public final void clearFocusState() {
        CameraView view = cameraView;
        if (view != null && view.getGuide2Visible()) {
            cameraView.setCameraGuideEnable2(false);
            SharedPrefsHelper.putBoolean(PREF_MULTI_TIP_KEY, false);
        }
    }

    @Override
    public void onScaleState(int state, ScaleGestureDetector d) {
        ZoomView zoom = cameraView.getZoomRender();
        if (zoom == null) return;
        switch (state) {
            case 0:
                zoom.onScaleBegin(d);
                break;
            case 1:
                zoom.onScale(d);
                break;
            case 2:
                zoom.onScaleEnd(d);
                break;
        }
    }

    public void onImageReady(String path, int width, int height) {
        MediaScanner scanner = mediaScanner;
        if (scanner != null) {
            scanner.scan(path);
        }
        setPreviewImage(path, true);
        showBlurredPreview();
        canCapture = true;
    }

    public void updateCropType(CropType cropType) {
        cameraView.setActiveCropType(cropType);
        cameraView.setCropType(cropType);
    }

    @Override
    public void onTouchDown() {
        adjustView.closeMenu();
    }

    public final void applyIconOrientation(int orientation) {
        if (orientation != currentOrientation) {
            adjustView.setIconRotation(orientation);
            bottomLayout.rotateIcons(orientation);
            focusRingView.rotateTo(orientation);
            currentOrientation = orientation;
        }
    }

    @Override
    public void onPinch(float dx, float dy) {
        if (animatedOverlay.isCounting() || !canCapture) return;
        if (focusRingView.isFocusing() && currentOrientation == 0) {
            focusRingView.setBrightness((int) (focusRingView.getBrightness() - dy / dpToPx(200.0f) * 50.0f));
            float adjusted = brightnessToValue(focusRingView.getBrightness());
            if (!cameraView.isBrightnessSupported()) {
                cameraView.refreshBrightness();
            }
            cameraView.setBrightness(adjusted);
            Stats.brightness = adjusted;
        } else if (focusRingView.isFocusing() && currentOrientation == 90) {
            focusRingView.setBrightness((int) (focusRingView.getBrightness() + dx / dpToPx(180.0f) * 50.0f));
            float adjusted = brightnessToValue(focusRingView.getBrightness());
            if (!cameraView.isBrightnessSupported()) {
                cameraView.refreshBrightness();
            }
            cameraView.setBrightness(adjusted);
            Stats.brightness = adjusted;
        } else if (focusRingView.isFocusing() && currentOrientation == -90) {
            focusRingView.setBrightness((int) (focusRingView.getBrightness() - dx / dpToPx(180.0f) * 50.0f));
            float adjusted = brightnessToValue(focusRingView.getBrightness());
            if (!cameraView.isBrightnessSupported()) {
                cameraView.refreshBrightness();
            }
            cameraView.setBrightness(adjusted);
            Stats.brightness = adjusted;
        }
    }

    public void applyFilterToCamera(Filter filter) {
        cameraView.setFilter(filter);
    }

    public final void showPermissionDialog() {
        if (!AppPreferences.getInstance().getDialogShown()) {
            return;
        }
        AppPreferences.getInstance().setDialogShown(false);
        String title = getString(R.string.aaz);
        String message = getString(R.string.aay);
        String positive = getString(R.string.dy);
        String negative = getString(R.string.ah2);
        FragmentManager fm = hostActivity.getSupportFragmentManager();
        RootAlertDialogFragment dialog = RootAlertDialogFragment.newInstance(
                hostActivity, title, message, 2, positive, negative, true, true);
        dialog.setListener(this);
        dialog.show(fm, StringKeys.decode(""));
    }

    public void reportCaptureStats(int inSampleSize, int angle) {
        Camera.Parameters params = cameraView.getCameraParameters();
        if (params == null) {
            if (cameraView.hasPhotoTakeEventData()) {
                Bundle data = cameraView.getPhotoTakeEventData();
                if (data != null) {
                    reportFallbackStats(inSampleSize, angle, data);
                }
            }
            return;
        }
        Bundle bundle = new Bundle();
        int rotation = ((WindowManager) hostActivity.getSystemService(StringKeys.decode("")))
                .getDefaultDisplay().getRotation();
        bundle.putString(StringKeys.decode(""), String.valueOf(rotation));
        if (params.isAutoExposureLockSupported()) {
            bundle.putBoolean(StringKeys.decode(""), params.getAutoExposureLock());
        }
        if (params.isAutoWhiteBalanceLockSupported()) {
            bundle.putBoolean(StringKeys.decode(""), params.getAutoWhiteBalanceLock());
        }
        bundle.putInt(StringKeys.decode(""), params.getExposureCompensation());
        bundle.putFloat(StringKeys.decode(""), params.getExposureCompensationStep());
        float[] focusDistances = new float[3];
        params.getFocusDistances(focusDistances);
        // Infinite focus distances are reported as -100
        for (int index = 0; index < 3; index++) {
            if (focusDistances[index] == Float.POSITIVE_INFINITY) {
                focusDistances[index] = -100.0f;
            }
        }
        bundle.putFloat(StringKeys.decode(""), focusDistances[2]);
        bundle.putFloat(StringKeys.decode(""), focusDistances[0]);
        bundle.putFloat(StringKeys.decode(""), focusDistances[1]);
        if (params.getSupportedAntibanding() != null) {
            bundle.putString(StringKeys.decode(""), params.getAntibanding());
        }
        if (params.getSupportedFlashModes() != null) {
            bundle.putString(StringKeys.decode(""), params.getFlashMode());
        }
        bundle.putString(StringKeys.decode(""), params.getFocusMode());
        if (params.getSupportedSceneModes() != null) {
            bundle.putString(StringKeys.decode(""), params.getSceneMode());
        }
        if (params.getSupportedWhiteBalance() != null) {
            bundle.putString(StringKeys.decode(""), params.getWhiteBalance());
        }
        if (params.isZoomSupported()) {
            bundle.putInt(StringKeys.decode(""), params.getZoom());
        }
        bundle.putFloat(StringKeys.decode(""), params.getFocalLength());
        bundle.putInt(StringKeys.decode(""), inSampleSize);
        bundle.putInt(StringKeys.decode(""), angle);
        bundle.putString(StringKeys.decode(""), StringKeys.decode(""));
        bundle.putLong(StringKeys.decode(""), (System.currentTimeMillis() - captureStartTime) / 200L);
        bundle.putString(StringKeys.decode(""),
                cameraView.getActiveCamera() ? StringKeys.decode("") : StringKeys.decode(""));
        bundle.putInt(StringKeys.decode(""), (int) defaultFilter.percent);
        bundle.putInt(StringKeys.decode(""), AppPreferences.getInstance().getCameraMode());
        bundle.putString(StringKeys.decode(""), CropType.getLabel(AppPreferences.getInstance().getCropType()));
        bundle.putString(StringKeys.decode(""), StringKeys.decode(""));
        bundle.putString(StringKeys.decode(""), currentTag);
        BundleReporter.report(67240053, bundle);
        if (Boolean.TRUE.equals(SdkConfig.INSTANCE.isDelegateReady())) {
            EventTracker.logAction(StringKeys.decode(""), StringKeys.decode(""), null);
        }
        Bundle secondary = new Bundle();
        secondary.putString(StringKeys.decode(""), String.valueOf(rotation));
        secondary.putLong(StringKeys.decode(""), (System.currentTimeMillis() - captureStartTime) / 200L);
        secondary.putInt(StringKeys.decode(""), cameraView.getActiveCamera() ? 1 : 0);
        secondary.putString(StringKeys.decode(""), StringKeys.decode(""));
        secondary.putString(StringKeys.decode(""), currentTag);
        String firstValue = StringKeys.decode("");
        secondary.putString(StringKeys.decode(""), firstValue);
        String secondValue = StringKeys.decode("");
        secondary.putString(StringKeys.decode(""), secondValue);
        BundleReporter.report(84043125, secondary);
    }

    public final void notifyResult(String path) {
        ((PageActivity) hostActivity).dispatchResult(path, StringKeys.decode(""), "", 0);
    }

    public final void updateModeIcon() {
        if (modeIconView == null) return;
        if (StringKeys.decode("").equals(sourceId)) {
            modeIconView.setImageResource(R.drawable.anb);
        } else {
            modeIconView.setImageResource(modeIconRes);
        }
    }

    @Override
    public Filter getSelectedFilter() {
        return currentFilter;
    }

    public void dismissTips() {
        PopupHelper.dismiss(hostActivity);
    }

    public void setPreviewImage(String path, boolean allowVideo) {
        String resolved = path != null ? path : LastImageStore.getLastImage(hostActivity);
        currentImagePath = resolved;
        if (resolved != null) {
            thumbnailView.postDelayed(() -> {
                hostActivity.runOnUiThread(() -> {
                    if (Build.VERSION.SDK_INT >= 17 && hostActivity.isDestroyed()) return;
                    if (hostActivity.isFinishing()) return;
                    if (showPreview) return;
                    Glide.with(hostActivity)
                            .asBitmap()
                            .load(currentImagePath)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .centerCrop()
                            .into(new BlurImageTarget(this, thumbnailView, allowVideo));
                });
            }, 300L);
            return;
        }
        thumbnailView.post(new Runnable() {
            @Override
            public void run() {
                thumbnailOf(CameraPreviewFragment.this).setClickable(false);
                thumbnailOf(CameraPreviewFragment.this).setImageDrawable(null);
                thumbnailOf(CameraPreviewFragment.this).clearAnimation();
                thumbnailOf(CameraPreviewFragment.this).setVisibility(View.GONE);
            }
        });
    }

    public final void updateVisibility() {
        if (cameraOnly) {
            topMenuLayout.setVisibility(View.VISIBLE);
            modeIconView.setVisibility(View.VISIBLE);
            bottomMask.setVisibility(View.VISIBLE);
            settingsButton.setVisibility(View.VISIBLE);
            adjustView.setVisibility(View.GONE);
        } else {
            topMenuLayout.setVisibility(View.GONE);
            modeIconView.setVisibility(View.GONE);
            bottomMask.setVisibility(View.GONE);
            settingsButton.setVisibility(View.GONE);
            adjustView.setVisibility(View.VISIBLE);
        }
        focusRingView.setVisibility(View.VISIBLE);
        if (!noSetting) {
            bottomLayout.setVisibilityWithoutTakePicBtn(View.VISIBLE);
        }
    }

    @Override
    public void onRelease() {
        super.onRelease();
        if (bottomLayout != null) {
            bottomLayout.setListener(null);
            bottomLayout.releaseListeners();
        }
        if (focusRingView != null) {
            focusRingView.setListener(null);
        }
        if (animatedOverlay != null) {
            animatedOverlay.setListener(null);
        }
        if (cameraView != null) {
            cameraView.setListener(null);
            cameraView.release();
        }
        if (settingsButton != null) {
            settingsButton.setOnClickListener(null);
        }
        if (onSettingsClick != null) {
            onSettingsClick = null;
        }
        if (tooltipPopup != null) {
            tooltipPopup = null;
        }
    }

    public final void applyArguments() {
        Bundle args = getArguments();
        if (args == null) return;

        String source = args.getString(StringKeys.decode(""));
        sourceId = args.getString(StringKeys.decode(""));
        showPreview = args.getBoolean(StringKeys.decode(""));
        multiCameraEnabled = args.getBoolean(StringKeys.decode(""));

        if (FeatureFlags.isEnabled(FeatureFlags.Flag.CAMERA)) {
            multiCameraEnabled = false;
        }

        String sourceType = args.getString(StringKeys.decode(""), "");
        isFront = StringKeys.decode("").equals(sourceType);
        modeIconRes = isFront ? R.drawable.anc : R.drawable.and;
        launchSource = args.getString(StringKeys.decode(""));
        String lastPath = CommonSharedPrefs.getString3(StringKeys.decode(""), hostActivity, StringKeys.decode(""), "");
        updateModeIcon();

        String resolvedPath = MediaPathResolver.getPath(hostActivity, Uri.parse(lastPath));
        boolean hasLastImage = !lastPath.isEmpty() && FileUtils.exists(resolvedPath);
        String stickyLast = LastImageStore.getLastImage(hostActivity);
        boolean hasStickyImage = stickyLast != null && !stickyLast.isEmpty() && FileUtils.exists(stickyLast);

        if (StringKeys.decode("").equals(source)) {
            cameraActive = true;
            cameraOnly = true;
            bottomLayout.setMultiCameraIndicateShow(multiCameraEnabled);
            bottomLayout.setGrowOldUI(true);

            bottomLayout.setMainListener(showPreview && hasStickyImage, () -> {
                openGalleryPicker();
                EventTracker.logTap(StringKeys.decode(""),
                        StringKeys.decode(""), StringKeys.decode(""), null, null, cameraOnly ? GiftResultActivity.map.get(sourceId) : null);
            });

            bottomLayout.setSecondaryEnabled(hasLastImage && showPreview && hasStickyImage, () -> {
                notifyResult(lastPath);
                EventTracker.logTap(StringKeys.decode(""),
                        StringKeys.decode(""), StringKeys.decode(""), null, null, cameraOnly ? GiftResultActivity.map.get(sourceId) : null);
            });

            if (hasLastImage) {
                loadCover(lastPath);
            }
            cameraView.setActiveCropType(CropType.FIT);
        } else {
            cameraOnly = args.getBoolean(StringKeys.decode(""));
            if (cameraOnly) {
                cameraActive = true;
                bottomLayout.setGrowOldUI(true);

                bottomLayout.setMainListener(showPreview && hasStickyImage, () -> {
                    openGalleryPicker();
                    EventTracker.logTap(StringKeys.decode(""),
                            StringKeys.decode(""), StringKeys.decode(""), null, null, cameraOnly ? GiftResultActivity.map.get(sourceId) : null);
                });

                bottomLayout.setSecondaryEnabled(hasLastImage && showPreview && hasStickyImage, () -> {
                    notifyResult(lastPath);
                    EventTracker.logTap(StringKeys.decode(""),
                            StringKeys.decode(""), StringKeys.decode(""), null, null, cameraOnly ? GiftResultActivity.map.get(sourceId) : null);
                });

                if (hasLastImage) {
                    loadCover(lastPath);
                }
                cameraView.setActiveCropType(CropType.FIT);
            }
        }
    }

    @Override
    public void onOrientationChanged(int orientation) {
        cameraView.setOrientation(orientation);
        int rotation = ScreenUtil.getRotation(orientation);
        if (rotation != -1) {
            int iconOrientation = CameraDefaults.ROTATIONS.get(rotation);
            applyIconOrientation(iconOrientation);
            cameraView.setIconOrientation(iconOrientation);
        }
    }

    @Override
    public void setFilter(Filter filter) {
        if (filter == null) {
            filter = FilterManager.INSTANCE.getOriginalFilter();
        }
        this.currentFilter = filter;
        cameraView.setFilter(filter);
        applyFilterToCamera(filter);
    }

    @Override
    public void onAlbumClick() {
        if (!Throttle.canClick()) return;
        FragmentActivity activity = getActivity();
        if (currentImagePath != null && activity != null) {
            AppPreferences.getInstance().clearFlag();
            EventTracker.logClick(
                    StringKeys.decode(""), StringKeys.decode(""), null);
            PickerConfig.Builder builder = new PickerConfig.Builder();
            builder.setShowCheck(false);
            builder.setSingleChoice(true);
            builder.setHasHint(true);
            builder.setTitle(StringKeys.decode(""));
            builder.setColumns(4);
            builder.setListener(new PickerEngine());
            builder.setMarker(new PickerHelper());
            builder.setLauncher(new PickerAction());
            builder.setMode(3);
            builder.setAutoClose(cameraOnly);
            PickerConfig config = builder.build();

            MainActivity.launcher.start(activity, config);
        }
    }

    public final void reportFallbackStats(int inSampleSize, int angle, Bundle bundle) {
        int rotation = ((WindowManager) hostActivity.getSystemService(StringKeys.decode("")))
                .getDefaultDisplay().getRotation();
        bundle.putString(StringKeys.decode(""), String.valueOf(rotation));
        bundle.putInt(StringKeys.decode(""), inSampleSize);
        bundle.putInt(StringKeys.decode(""), angle);
        bundle.putString(StringKeys.decode(""), StringKeys.decode(""));
        long elapsed = System.currentTimeMillis() - captureStartTime;
        String elapsedKey = StringKeys.decode("");
        long elapsedUnits = elapsed / 200L;
        bundle.putLong(elapsedKey, elapsedUnits);
        bundle.putString(StringKeys.decode(""), StringKeys.decode(cameraView.getActiveCamera() ? "" : ""));
        bundle.putInt(StringKeys.decode(""), (int) defaultFilter.percent);
        bundle.putInt(StringKeys.decode(""), AppPreferences.getInstance().getCameraMode());
        bundle.putString(StringKeys.decode(""), CropType.getLabel(AppPreferences.getInstance().getCropType()));
        bundle.putString(StringKeys.decode(""), StringKeys.decode(""));
        bundle.putString(StringKeys.decode(""), currentTag);
        BundleReporter.report(67240053, bundle);

        Bundle secondary = new Bundle();
        secondary.putString(StringKeys.decode(""), String.valueOf(rotation));
        secondary.putLong(StringKeys.decode(""), elapsedUnits);
        secondary.putInt(StringKeys.decode(""), cameraView.getActiveCamera() ? 1 : 0);
        secondary.putString(StringKeys.decode(""), StringKeys.decode(""));
        secondary.putString(StringKeys.decode(""), currentTag);
        String firstValue = StringKeys.decode("");
        secondary.putString(StringKeys.decode(""), firstValue);
        String secondValue = StringKeys.decode("");
        secondary.putString(StringKeys.decode(""), secondValue);
        BundleReporter.report(84043125, secondary);
    }

    @Override
    public void onHide() {
        MediaScanner scanner = mediaScanner;
        if (scanner != null) {
            scanner.release();
            mediaScanner = null;
        }
        if (animatedOverlay.isCounting()) {
            animatedOverlay.cancel();
            updateVisibility();
        }
        cameraView.releaseCamera();
        OrientationEventListener listener = orientationListener;
        if (listener != null) {
            listener.disable();
        }
        super.onHide();
        cameraView.destroy();
    }

    public void showBlurredPreview() {
        String lastImage = LastImageStore.getLastImage(hostActivity);
        if (blurImageView != null && showPreview) {
            blurImageView.postDelayed(() -> {
                hostActivity.runOnUiThread(() -> {
                    if (!(!hostActivity.isDestroyed() && !hostActivity.isFinishing())) {
                        return;
                    }
                    Glide.with(hostActivity)
                            .load(lastImage)
                            .centerCrop()
                            .into(blurImageView);
                });
            }, 300L);
        }
    }

    public final void hideFocusPreview() {
        if (cameraOnly) {
            topMenuLayout.setVisibility(View.INVISIBLE);
            modeIconView.setVisibility(View.INVISIBLE);
            bottomMask.setVisibility(View.INVISIBLE);
            settingsButton.setVisibility(View.INVISIBLE);
            adjustView.setVisibility(View.GONE);
        } else {
            topMenuLayout.setVisibility(View.GONE);
            modeIconView.setVisibility(View.GONE);
            bottomMask.setVisibility(View.GONE);
            settingsButton.setVisibility(View.GONE);
            adjustView.setVisibility(View.INVISIBLE);
        }
        focusRingView.setVisibility(View.INVISIBLE);
        bottomLayout.setVisibilityWithoutTakePicBtn(View.INVISIBLE);
    }

    @Override
    public void takePhoto() {
        if (animatedOverlay == null) return;
        if (animatedOverlay.isCounting()) {
            animatedOverlay.cancel();
            updateVisibility();
            return;
        }
        // A non-zero camera mode runs the countdown overlay instead of shooting at once
        int mode = AppPreferences.getInstance().getCameraMode();
        if (mode == 0) {
            Stats.startTime = System.currentTimeMillis();
            captureStartTime = System.currentTimeMillis();
            cameraView.takePhoto(photoUri);
            canCapture = false;
        } else {
            animatedOverlay.showValue(mode);
            hideFocusPreview();
        }
        if (multiCameraEnabled) {
            multiCameraEnabled = false;
            PageActivity.multiCameraTip = false;
            bottomLayout.setMultiCameraIndicateShow(false);
        }
        EventTracker.logClick(
                StringKeys.decode(""),
                StringKeys.decode(""), null);
        dismissTips();
    }

    public final void openGalleryPicker() {
        if (Boolean.TRUE.equals(SdkConfig.INSTANCE.isDelegateReady())) {
            EventTracker.logAction(StringKeys.decode(""), StringKeys.decode(""), null);
        }
        boolean keepAspect = !launchSource.equals(StringKeys.decode(""));
        MainActivity.Launcher launcher = MainActivity.launcher;
        FragmentActivity activity = hostActivity;
        PickerConfig.Builder builder = new PickerConfig.Builder();
        builder.setMaxSize(50000);
        builder.setHasHint(true);
        builder.setSingleChoice(true);
        builder.setShowCheck(false);
        builder.setAspectRatio(keepAspect, 3, 4);
        builder.setHint(StringKeys.decode("").equals(sourceId), getString(R.string.y9));
        builder.setTitle(StringKeys.decode(""));
        builder.setMarker(new PickerHelper());
        builder.setLauncher(new PickerAction());
        builder.setMode(1);
        builder.setAutoClose(cameraOnly);
        launcher.start(activity, builder.build());
    }

    @Override
    public void onCameraReady(boolean focused) {
    }

    @Override
    public void onPhotoTaken() {
    }

    @Override
    public boolean onTouch(MotionEvent event) {
        return false;
    }

    @Override
    public void onFocusReset() {
    }

    public final boolean shouldAutoOpenSettings() {
        return false;
    }

    // Maps a 0..100 ring level to an exposure offset in -0.5..0.5
    public final float brightnessToValue(int level) {
        return 1.0f * level / 100.0f + -0.5f;
    }

    @Override
    public void onTimeout() {
    }

    @Override
    public void onPositive(int type) {
        launchPicker();
    }

    @Override
    public void onNegative(int type) {
    }

    @Override
    public void onIndexChanged(int index) {
    }

    @Override
    public void onFilterSelected(Filter filter) {
        setFilter(filter);
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void onSwitchCamera() {
        cameraView.onCameraSwitch();
    }

    @Override
    public void onTap(int x, int y) {
    }

    @Override
    public void onTapInside() {
    }

    @Override
    public void onFileScanned(String path) {
    }

    public interface Destroyable {
        void destroy();
    }
}
