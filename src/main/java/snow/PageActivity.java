package snow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bxxjandroid.cameraaccts.R;
import com.filter.camera.common.pref.CommonSharedPrefs;

import app.PhotoCaptureListener;
import app.border.main.CameraPageHost;
import app.border.main.select.BackPressHandler;
import app.border.select.camera.CameraPreviewFragment;
import app.border.select.ResultPreviewFragment;
import app.core.main.feature.DelegateState;
import app.core.main.feature.StringDecoder2;
import app.ads.callbacks.BlurFragment;
import app.cache.image.CacheOps;
import app.core.main.feature.cache.PageStackLimit;
import app.core.main.feature.cache.PageFragmentBuilder;
import app.cache.image.ScreenUtil;
import app.camera.callback.StateProbe;
import config.flags.FeatureFlags;
import app.image.ui.ImageLauncher;
import app.face.model.VideoLauncher;
import app.dialog.image.KnowDialogFragment;
import app.core.main.feature.model.source.LaunchContext;
import app.permission.PermissionHelper;
import app.analytics.events.ShareIntents;
import app.core.main.feature.view.crop.gesture.BackInterceptor;
import app.core.main.feature.view.crop.gesture.CropTouchHandler;
import app.peltadex.ImageViewerLauncher;
import app.core.main.tracking.ActivityTracker;
import app.ui.base.BaseActivity2;
import app.view.main.BarFlags;
import app.bar.FragmentInsetHelper;

public class PageActivity extends BaseActivity2 implements CameraPageHost, StateProbe, PhotoCaptureListener {
    public static final String PREF_FILE = StringDecoder2.decode("");
    public static final String PREF_KEY_URI = StringDecoder2.decode("");
    public static final String KEY_PATH = StringDecoder2.decode("");
    public static final String KEY_SOURCE_ID = StringDecoder2.decode("");
    public static final String KEY_FLAG;
    public PermissionHelper permissionHelper;
    public boolean isGiftFlow = false;
    public String pageAction;
    public boolean flagLocked = false;
    public int launchType;
    public boolean fromExternal;
    public String fromType;
    public static boolean guide;
    /** Whether the multi-camera tip still shows on the camera page (a photo taken clears it). */
    public static boolean multiCameraTip = true;
    public boolean flagShareOnly = false;
    public boolean hideHeader = false;
    public boolean isCompact = false;
    public int pageMode = 1;
    public String titleText = StringDecoder2.decode("");
    public String subtitle = "";
    public String extraLabel = StringDecoder2.decode("");
    public String referrerName;
    public String mediaPath;
    public String sourceId;
    public boolean resultPending = false;
    public CameraPreviewFragment cameraFragment;
    public Fragment currentFragment;
    public boolean animateNext = true;
    public boolean volumeControlEnabled = true;
    public boolean progressEnabled = true;
    public boolean backKeyDown = false;
    public boolean awaitingImagePick = false;
    public final String resumeFile = StringDecoder2.decode("");
    public final String resumeKey = StringDecoder2.decode("");
    public boolean isPendingReload = false;
    public boolean pendingFinish = false;

    static {
        StringDecoder2.decode("");
        StringDecoder2.decode("");
        StringDecoder2.decode("");
        StringDecoder2.decode("");
        KEY_FLAG = StringDecoder2.decode("");
        guide = true;
    }

    public static void launch(Context context, String action, boolean isGift,
                              boolean locked) {
        if (!FeatureFlags.isPagedEnabled()) {
            Intent intent = new Intent(context, FragmentHostActivity2.class);
            intent.putExtra(StringDecoder2.decode(""), action);
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, PageActivity.class);
            intent.putExtra(StringDecoder2.decode(""), action);
            intent.putExtra(StringDecoder2.decode(""), isGift);
            intent.putExtra(KEY_FLAG, locked);
            context.startActivity(intent);
        }
    }

    @Override
    public void setupStatusBar() {
        FragmentInsetHelper insetHelper = FragmentInsetHelper.of(this);
        insetHelper.setStatusBarColor(R.color.t5);
        insetHelper.setShadowVisible(false);
        insetHelper.setFlags(BarFlags.FLAG_HIDE_BAR);
        insetHelper.setNavBarColor(R.color.c9);
        insetHelper.setLightMode(true);
        insetHelper.apply();
    }

    @Override
    public void onCreate(@Nullable Bundle b) {
        super.onCreate(b);
        fromExternal = getIntent().getBooleanExtra(StringDecoder2.decode(""), false);
        launchType = getIntent().getIntExtra(StringDecoder2.decode(""), 0);
        fromType = getIntent().getStringExtra(StringDecoder2.decode(""));
        referrerName = getIntent().getStringExtra(StringDecoder2.decode(""));
        flagLocked = getIntent().getBooleanExtra(KEY_FLAG, false);
        pageAction = getIntent().getStringExtra(StringDecoder2.decode(""));
        mediaPath = getIntent().getStringExtra(StringDecoder2.decode(""));
        resultPending = getIntent().getBooleanExtra(StringDecoder2.decode(""), false);
        flagShareOnly = getIntent().getBooleanExtra(StringDecoder2.decode(""), false);
        hideHeader = getIntent().getBooleanExtra(StringDecoder2.decode(""), false);
        isCompact = getIntent().getBooleanExtra(StringDecoder2.decode(""), false);
        pageMode = getIntent().getIntExtra(StringDecoder2.decode(""), 1);
        titleText = getIntent().getStringExtra(StringDecoder2.decode(""));
        subtitle = getIntent().getStringExtra(StringDecoder2.decode(""));
        sourceId = getIntent().getStringExtra(KEY_SOURCE_ID);
        extraLabel = getIntent().getStringExtra(StringDecoder2.decode(""));
        if (sourceId == null) {
            sourceId = "";
        }
        if (StringDecoder2.decode("").equals(fromType)) {
            isGiftFlow = true;
        } else {
            isGiftFlow = getIntent().getBooleanExtra(StringDecoder2.decode(""), false);
        }
        setupFragment();
        boolean showGuide = CommonSharedPrefs.getBoolean(StringDecoder2.decode(""), this, StringDecoder2.decode(""), true);
        if (StringDecoder2.decode("").equals(pageAction) && showGuide) {
            CommonSharedPrefs.saveBoolean(StringDecoder2.decode(""), this, StringDecoder2.decode(""), false);
            KnowDialogFragment.newInstance().show(getSupportFragmentManager(), StringDecoder2.decode(""));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.sa;
    }

    public final void setupFragment() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (animateNext) {
            ft.setCustomAnimations(R.anim.o, 0);
            animateNext = false;
        }
        if (cameraFragment == null) {
            cameraFragment = new CameraPreviewFragment();
        }
        if (pageAction != null) {
            awaitingImagePick = true;
        }
        boolean guideMode = StringDecoder2.decode("").equals(pageAction) && guide;
        Bundle bundle1 = new Bundle();
        bundle1.putBoolean(StringDecoder2.decode(""), false);
        bundle1.putString(StringDecoder2.decode(""), fromType);
        bundle1.putBoolean(StringDecoder2.decode(""), isGiftFlow);
        bundle1.putString(StringDecoder2.decode(""), pageAction);
        bundle1.putBoolean(StringDecoder2.decode(""), awaitingImagePick);
        bundle1.putBoolean(StringDecoder2.decode(""), guideMode);
        bundle1.putString(KEY_SOURCE_ID, sourceId);
        bundle1.putString(StringDecoder2.decode(""), titleText);
        cameraFragment.setArguments(bundle1);
        ft.replace(R.id.jc, cameraFragment);
        ft.commitAllowingStateLoss();
        volumeControlEnabled = true;
        progressEnabled = true;
        currentFragment = null;
    }

    @Override
    public boolean isFromExternal() {
        return fromExternal;
    }

    @Override
    public void onPreviewSize(int width, int height) {
        if (cameraFragment != null && cameraFragment instanceof CameraPreviewFragment) {
            cameraFragment.setPreviewSize(width, height);
        }
    }

    @Override
    public void dispatchResult(String uri, String fallbackPath, String fallbackUri, int defaultIndex) {
        if (StringDecoder2.decode("").equals(fromType)) {
            // the gift flow hands the picked image to the page chosen by pageAction and closes
            if (pageAction.equals(StringDecoder2.decode(""))) {
                if (uri != null && !uri.isEmpty()) {
                    ImageLauncher.launch(PageActivity.this, uri, LaunchContext.Sources.SOURCE_ONE);
                } else {
                    ImageLauncher.launchWithIndex(PageActivity.this, fallbackUri, defaultIndex, LaunchContext.Sources.SOURCE_ONE);
                }
            } else if (pageAction.equals(StringDecoder2.decode(""))) {
                if (uri != null && !uri.isEmpty()) {
                    ImageLauncher.launch(PageActivity.this, uri, LaunchContext.Sources.SOURCE_TWO);
                } else {
                    ImageLauncher.launchWithIndex(PageActivity.this, fallbackUri, defaultIndex, LaunchContext.Sources.SOURCE_TWO);
                }
            } else if (pageAction.equals(StringDecoder2.decode(""))) {
                if (uri != null && !uri.isEmpty()) {
                    ImageLauncher.launch(PageActivity.this, uri, LaunchContext.Sources.SOURCE_THREE);
                } else {
                    ImageLauncher.launchWithIndex(PageActivity.this, fallbackUri, defaultIndex, LaunchContext.Sources.SOURCE_THREE);
                }
            } else if (pageAction.equals(StringDecoder2.decode(""))) {
                if (uri != null && !uri.isEmpty()) {
                    ImageLauncher.launch(PageActivity.this, uri, LaunchContext.Sources.SOURCE_FOUR);
                } else {
                    ImageLauncher.launchWithIndex(PageActivity.this, fallbackUri, defaultIndex, LaunchContext.Sources.SOURCE_FOUR);
                }
            } else if (pageAction.equals(StringDecoder2.decode(""))) {
                if (uri != null && !uri.isEmpty()) {
                    ImageViewerLauncher.launch(PageActivity.this, uri, LaunchContext.Sources.SOURCE_FIVE);
                } else {
                    ImageViewerLauncher.launchWithIndex(PageActivity.this, fallbackUri, defaultIndex, LaunchContext.Sources.SOURCE_FIVE);
                }
            } else if (pageAction.equals(StringDecoder2.decode(""))) {
                if (uri != null && !uri.isEmpty()) {
                    VideoLauncher.play(this, StringDecoder2.decode(""), uri);
                } else {
                    VideoLauncher.playAt(this, StringDecoder2.decode(""), fallbackUri, defaultIndex);
                }
            } else if (pageAction.equals(StringDecoder2.decode(""))) {
                ShareIntents.shareWithSubject(StringDecoder2.decode(""),
                        StringDecoder2.decode(""),
                        StringDecoder2.decode(""),
                        null,
                        StringDecoder2.decode(""),
                        GiftResultActivity.Companion.buildPageId(pageAction));
                if (uri != null && !uri.isEmpty()) {
                    ImagePreviewActivity.launch(this, StringDecoder2.decode(""), uri);
                } else {
                    ImagePreviewActivity.launchWithPosition(this, StringDecoder2.decode(""), fallbackUri, defaultIndex);
                }
            }
            finish();
        } else {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            PageFragmentBuilder builder = new PageFragmentBuilder();
            builder.setLaunchType(launchType);
            builder.setSubtitle(subtitle);
            builder.setIndex(defaultIndex);
            builder.setPageMode(pageMode);
            builder.setFromType(fromType);
            builder.setMediaPath(uri);
            builder.setFromExternal(fromExternal);
            builder.setPageAction(pageAction);
            builder.setLocked(flagLocked);
            builder.setResultPending(resultPending);
            builder.setGiftFlow(isGiftFlow);
            builder.setFallbackText(fallbackUri);
            builder.setFlagShareOnly(flagShareOnly);
            builder.setReferrer(referrerName);
            builder.setSourceId(sourceId);
            builder.setHideHeader(hideHeader);
            builder.setCameraPath(fallbackPath);
            builder.setCompact(isCompact);
            builder.setExtraLabel(extraLabel);
            builder.setOnPendingReload(b -> {
                setPendingReload(b);
                return null;
            });
            currentFragment = builder.build();
            if (isGiftFlow) {
                ShareIntents.shareWithSubject(StringDecoder2.decode(""),
                        StringDecoder2.decode(""),
                        StringDecoder2.decode(""),
                        null,
                        null,
                        GiftResultActivity.Companion.buildPageId(pageAction));
                resultPending = false;
            }
            ft.replace(R.id.jc, currentFragment).commitAllowingStateLoss();
        }
        volumeControlEnabled = false;
        cameraFragment = null;
    }

    @Override
    public void onPhotoCaptured(String cameraAttr, int index, int flagRes) {
        if (this.progressEnabled) {
            if (this.cameraFragment != null && this.cameraFragment instanceof CameraPreviewFragment) {
                CameraPreviewFragment cameraPreviewFragment = this.cameraFragment;
                cameraPreviewFragment.onImageReady(cameraAttr, index, flagRes);
            }
        }
    }

    public void setCameraMode(int cameraMode) {
        if (this.cameraFragment != null && this.cameraFragment instanceof CameraPreviewFragment) {
            CameraPreviewFragment cameraPreviewFragment = this.cameraFragment;
            cameraPreviewFragment.onBottomModeChanged(cameraMode);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1100) {
            CacheOps.put(new CacheOps.SizedValue<>(1));
        }
        // result of picking an image from the gallery
        if (awaitingImagePick && 50000 == requestCode) {
            if (data != null) {
                String imageUri = data.getDataString();
                if (imageUri != null && !imageUri.isEmpty()) {
                    CommonSharedPrefs.saveString(PREF_FILE, this, PREF_KEY_URI, imageUri);
                    dispatchResult(imageUri, KEY_PATH, "", 0);
                    return;
                }
            }
            resetPage();
            return;
        } else if (currentFragment != null) currentFragment.onActivityResult(requestCode, resultCode, data);
        if (cameraFragment != null) {
            cameraFragment.onActivityResult(9000, resultCode, data);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (permissionHelper == null) {
            permissionHelper = new PermissionHelper();
        }
        boolean hasPermission = permissionHelper.checkPermission(this, StringDecoder2.decode(""));
        boolean shouldReset = CommonSharedPrefs.getBoolean(resumeFile, this, resumeKey, true);
        if (!hasPermission && shouldReset && isGiftFlow) {
            CommonSharedPrefs.saveBoolean(resumeFile, this, resumeKey, false);
        }
    }

    @Override
    public void onBackPressed() {
        if (!volumeControlEnabled) {
            if (currentFragment != null && currentFragment instanceof BackInterceptor && ((BackInterceptor) currentFragment).onBackIntercept()) {
                backKeyDown = false;
                return;
            }
            if (currentFragment != null && currentFragment instanceof BackPressHandler && ((BackPressHandler) currentFragment).onBackPressed()) {
                backKeyDown = false;
                return;
            }
            if (currentFragment != null && currentFragment instanceof ResultPreviewFragment && ((ResultPreviewFragment) currentFragment).handleBack(backKeyDown)) {
                backKeyDown = false;
                return;
            }
            if (currentFragment != null && currentFragment instanceof BlurFragment && ((BlurFragment) currentFragment).onBack(backKeyDown)) {
                backKeyDown = false;
                return;
            }
            backKeyDown = false;
            resetPage();
            return;
        }
        if (isGiftFlow) {
            ShareIntents.shareWithSubject(StringDecoder2.decode(""),
                    StringDecoder2.decode(""),
                    StringDecoder2.decode(""),
                    null,
                    null,
                    GiftResultActivity.Companion.buildPageId(pageAction));
        }
        overridePendingTransition(R.anim.o, R.anim.p);
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        PageStackLimit.instance.setLimit(0);
        ActivityTracker.release(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            if (volumeControlEnabled) {
                if (cameraFragment != null && cameraFragment instanceof CameraPreviewFragment) {
                    cameraFragment.takePhoto();
                }
            }
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backKeyDown = true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (currentFragment != null && currentFragment instanceof CropTouchHandler) {
            if (ev.getY() > ScreenUtil.getScreenHeight(this) - dpToPx(160)) {
                return super.dispatchTouchEvent(ev);
            }
            ((CropTouchHandler) currentFragment).dispatchTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (Boolean.TRUE.equals(DelegateState.instance.isDelegateReady())) {
            DelegateState.instance.setDelegateReady(true);
        }
    }

    public int dpToPx(float dp) {
        float density = getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    public void resetPage() {
        animateNext = true;
        setupFragment();
        if (isGiftFlow && isPendingReload) {
            isPendingReload = false;
            pendingFinish = true;
        }
    }

    public void resetCamera() {
        if (cameraFragment != null && cameraFragment instanceof CameraPreviewFragment) {
            cameraFragment.resetFocusRing();
        }
    }

    public void setPendingReload(boolean pendingReload) {
        isPendingReload = pendingReload && !pendingFinish;
    }
}
