package app.camera.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Size;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.filter.camera.lite.R;
import com.bramerel.edit.free.view.CameraXView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import snow.ElementSheet;
import snow.FilterPanelView;
import snow.GotItGuideView;
import snow.MainActivity;
import snow.FragmentHostActivity2;

import app.ui.panel.resize.SizeController;
import app.camera.core.main.listener.OrientationListener;
import app.ads.util.StringKeys;
import app.camera.core.main.util.DisplayUtils;
import app.cache.image.FileUtils;
import app.analytics.events.AnalyticsEvents;
import app.camera.core.base.BaseFragment;
import app.toast.ToastHelper;
import app.media.core.base.model.CapturedShot;
import app.camera.ui.util.ShareHelper;
import app.media.core.base.helper.EventTracker;
import app.camera.ui.util.BannerLoader;
import app.core.startup.main.model.AspectRatio;
import app.ads.view.PickerConfig;
import app.pager.gallery.PageEventListener;
import app.reader.download.chapter.PanelCallback;
import app.reader.download.chapter.ProgressListener;
import app.camera.core.main.sensor.OrientationDetector;
import app.security.root.RootDetector;
import app.camera.core.main.system.StatusBar;
import app.filter.Filter;
import app.filter.FilterManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CameraFragment extends BaseFragment implements PageEventListener {
    public OrientationEventListener orientationEventListener;

    public int cameraMode;
    public int delayMode;
    public boolean fromGallery;
    public float currentAngle;
    public float rotation;
    
    public int categoryId = -1;
    public int selectType = -1;
    public String sourceName;

    public OrientationDetector orientationListener;

    public final ArrayList<CapturedShot> selectedItems = new ArrayList<>();

    public CameraXView.CameraViewStatusListener cameraViewCallback = new CameraXView.CameraViewStatusListener() {
        @Override
        public void onStatusChanged() {
            AnalyticsEvents.sendEvent(StringKeys.decode(""), sourceName, StringKeys.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131064, null);
        }
    };
    public final OrientationListener orientationCallback = angle -> {
        CameraXView cameraXView = (CameraXView) findCachedView(R.id.cameraXView);
        if (cameraXView != null) {
            cameraXView.setOrientation(angle);
        }
    };
    public SizeController photoCallback = new SizeController() {
        @Override
        public void onShotFinished() {
            updateControls(true);
        }

        @Override
        public void onShotTaken(CapturedShot item) {
            selectedItems.add(item);
            int ringCount = getRingCount();
            if (ringCount != 0) {
                FilterPanelView filterPanelView = (FilterPanelView) findCachedView(R.id.camera_capture_button);
                if (filterPanelView != null) {
                    filterPanelView.setSelectedRingCount(selectedItems.size());
                }
                // Burst mode keeps shooting until 3 (mode 1) or 5 (mode 2) photos are taken.
                if (ringCount == 1 && selectedItems.size() < 3
                        || ringCount == 2 && selectedItems.size() < 5) {
                    ElementSheet elementSheet = (ElementSheet) findCachedView(R.id.camera_element_view_group);
                    if (elementSheet != null) {
                        elementSheet.postDelayed(() -> {
                            CameraXView cameraXView = (CameraXView) findCachedView(R.id.cameraXView);
                            if (cameraXView != null) {
                                cameraXView.restartPreview();
                            }
                            takePhoto();
                        }, 500L);
                    }
                    return;
                }
            }
            if (CameraFragment.this.getActivity() instanceof FragmentHostActivity2) {
                FragmentActivity activity = CameraFragment.this.getActivity();
                ((FragmentHostActivity2) activity).onPhotosCaptured(selectedItems, cameraMode);
            }
        }

        @Override
        public void onShotStarted() {
            updateControls(false);
        }
    };

    public int initialFilterType = -1;

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public static void setCameraMode$default(CameraFragment cameraFragment, int i, boolean z, int i2, Object obj) {
        if ((i2 & 2) != 0) {
            z = false;
        }
        cameraFragment.setCameraMode(i, z);
    }

    public final boolean onBackPressed() {
        CameraXView cameraXView = (CameraXView) findCachedView(R.id.cameraXView);
        if (!((cameraXView != null && cameraXView.isPreviewing() == true))) {
            return false;
        }
        GotItGuideView gotItGuideView = (GotItGuideView) findCachedView(R.id.guide_preview);
        if (!((gotItGuideView != null && gotItGuideView.isShowing() == true))) {
            return false;
        }
        ElementSheet elementSheet = (ElementSheet) findCachedView(R.id.camera_element_view_group);
        if (!((elementSheet != null && elementSheet.isSheetShown() == true))) {
            return false;
        }
        FilterPanelView filterPanelView = (FilterPanelView) findCachedView(R.id.camera_capture_button);
        if (!((filterPanelView != null && filterPanelView.isCaptureEnabled() == true))) {
            return false;
        }
        AnalyticsEvents.sendEvent(StringKeys.decode(""), sourceName, StringKeys.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131064, null);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (orientationListener != null) {
            orientationListener.disable();
        }
        clearViewCache();
    }

    @Override
    public void onPause() {
        super.onPause();
        GotItGuideView gotItGuideView = (GotItGuideView) findCachedView(R.id.guide_preview);
        if (gotItGuideView != null) {
            gotItGuideView.pauseAnimation();
        }
        OrientationEventListener orientationEventListener = this.orientationEventListener;
        if (orientationEventListener != null) {
            orientationEventListener.disable();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        GotItGuideView gotItGuideView = (GotItGuideView) findCachedView(R.id.guide_preview);
        if (gotItGuideView != null) {
            gotItGuideView.resumeAnimation();
        }
        OrientationEventListener orientationEventListener = this.orientationEventListener;
        if (orientationEventListener != null) {
            orientationEventListener.enable();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        updateControls(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle arguments5 = getArguments();
        sourceName = arguments5 != null ? arguments5.getString(StringKeys.decode("")) : null;
        Bundle arguments6 = getArguments();
        categoryId = arguments6 != null ? arguments6.getInt(StringKeys.decode("")) : -1;
        Bundle arguments7 = getArguments();
        selectType = arguments7 != null ? arguments7.getInt(StringKeys.decode("")) : -1;
        Bundle arguments8 = getArguments();
        fromGallery = arguments8 != null ? arguments8.getBoolean(StringKeys.decode(""), false) : false;

        AnalyticsEvents.sendInitEvent(StringKeys.decode(""), sourceName, null, null, null, null, null, null, null, null, null, null, 4092, null);

        setupViews();
        setupOrientationListener();
    }

    public final void setupOrientationListener() {
        Context context = getContext();
        orientationEventListener = new OrientationEventListener(context) {
            @Override
            public void onOrientationChanged(int orientation) {
                if (orientation == -1) {
                    animateRotation(0f);
                    return;
                }

                if (0 <= orientation && orientation < 31) {

                    animateRotation(0f);
                } else if (60 <= orientation && orientation < 121) {

                    animateRotation(90f);
                } else if (150 <= orientation && orientation < 211) {

                    animateRotation(180f);
                } else if (240 <= orientation && orientation < 301) {

                    animateRotation(270f);
                } else if (330 <= orientation && orientation < 360) {

                    animateRotation(0f);
                }
            }
        };
    }

    @Override
    public void onGalleryClick() {
        if (fromGallery) {
            ToastHelper.showToast(getContext(), getString(com.bxxjandroid.cameraaccts.R.string.de));
            return;
        }
        Bundle extras = new Bundle();
        extras.putBoolean(StringKeys.decode(""), true);
        Context context = getContext();
        Activity activity = null;
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
        if (activity != null) {
            MainActivity.Launcher launcher = MainActivity.defaultLauncher;
            PickerConfig.Builder builder = new PickerConfig.Builder();
            builder.setShowCheck(false);
            builder.setCrop(true);
            builder.setHint(true, null);
            builder.setColumns(4);
            builder.setShareActions(new ShareHelper());
            builder.setEventTracker(new EventTracker());
            builder.setBannerLoader(new BannerLoader());
            launcher.launch(activity, builder.build());
        }
        AnalyticsEvents.sendEvent(StringKeys.decode(""), sourceName, StringKeys.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131064, null);
    }

    @Override
    public void onCaptureStart() {
        Boolean bool;
        CameraXView cameraXView = (CameraXView) findCachedView(R.id.cameraXView);
        if (cameraXView != null) {
            cameraXView.lockFocus();
        }
        CameraXView cameraXView2 = (CameraXView) findCachedView(R.id.cameraXView);
        if (cameraXView2 != null) {
            bool = cameraXView2.isFlashOn();
        } else {
            bool = null;
        }
        AnalyticsEvents.sendEvent(StringKeys.decode(""), sourceName, StringKeys.decode(""), Intrinsics.areEqual(bool, Boolean.TRUE) ? StringKeys.decode("") : Intrinsics.areEqual(bool, Boolean.FALSE) ? StringKeys.decode("") : null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131056, null);
    }

    public final void updateControls(boolean isVisible) {
        int ringCount = getRingCount();
        if (isVisible) {

            ElementSheet elementSheet = (ElementSheet) findCachedView(R.id.camera_element_view_group);
            if (elementSheet != null) {
                elementSheet.setVisibility(View.VISIBLE);
            }
            if (ringCount != 0) {

                FilterPanelView filterPanelView = (FilterPanelView) findCachedView(R.id.camera_capture_button);
                if (filterPanelView != null) {
                    filterPanelView.showRing();
                }
            } else {

                ViewGroup viewGroup = (FilterPanelView) findCachedView(R.id.camera_capture_button);
                if (viewGroup != null) {
                    viewGroup.setVisibility(View.VISIBLE);
                }
            }
            FilterPanelView filterPanelView2 = (FilterPanelView) findCachedView(R.id.camera_capture_button);
            if (filterPanelView2 != null) {
                filterPanelView2.playAnimation();
            }
        } else {

            ElementSheet elementSheet2 = (ElementSheet) findCachedView(R.id.camera_element_view_group);
            if (elementSheet2 != null) {
                elementSheet2.setVisibility(View.INVISIBLE);
            }
            if (ringCount != 0) {

                FilterPanelView filterPanelView3 = (FilterPanelView) findCachedView(R.id.camera_capture_button);
                if (filterPanelView3 != null) {
                    filterPanelView3.hideRing();
                }
                FilterPanelView filterPanelView4 = (FilterPanelView) findCachedView(R.id.camera_capture_button);
                if (filterPanelView4 != null) {
                    filterPanelView4.setRingCount(ringCount == 1 ? 3 : 5);
                }
            } else {
                ViewGroup viewGroup2 = (FilterPanelView) findCachedView(R.id.camera_capture_button);
                if (viewGroup2 != null) {
                    viewGroup2.setVisibility(View.INVISIBLE);
                }
            }
            LinearLayout linearLayout = (LinearLayout) findCachedView(R.id.ll_filter_title);
            if (linearLayout != null) {
                linearLayout.clearAnimation();
                linearLayout.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onCloseClick() {
        AnalyticsEvents.sendEvent(StringKeys.decode(""), sourceName, StringKeys.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131064, null);
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        CameraXView cameraXView = (CameraXView) findCachedView(R.id.cameraXView);
        if (cameraXView != null) {
            cameraXView.setGridViewVisible(isLoading);
        }
        AnalyticsEvents.sendEvent(StringKeys.decode(""), sourceName, StringKeys.decode(""), getStatusText(isLoading), null, null, null, null, null, null, null, null, null, null, null, null, null, 131056, null);
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        super.onCreateContent(savedInstanceState);
        setContentView(com.bxxjandroid.cameraaccts.R.layout.hp);
    }

    @Override
    public void onModeSelected(int mode) {
        setCameraMode(mode, true);
    }

    public final File createPhotoFile(File baseDir) {
        Long currentTime = Long.valueOf(System.currentTimeMillis());
        String fileName = new SimpleDateFormat(StringKeys.decode(""), Locale.US).format(currentTime) + StringKeys.decode("");

        return new File(baseDir, fileName);
    }

    @Override
    public void onFilterModeChanged(int mode) {
        String string;
        switch (mode) {
            case 1:
                string = StringKeys.decode("");

                break;
            case 2:
                string = StringKeys.decode("");

                break;
            default:
                string = StringKeys.decode("");

                break;
        }
        AnalyticsEvents.sendEvent(StringKeys.decode(""), sourceName, StringKeys.decode(""), string, null, null, null, null, null, null, null, null, null, null, null, null, null, 131056, null);
    }

    public final String getStatusText(boolean finished) {
        return finished ? StringKeys.decode("") : StringKeys.decode("");
    }

    public final void setCameraMode(int cameraMode, boolean analytics) {
        AspectRatio targetRatio;
        String ratio;
        this.cameraMode = cameraMode;

        Size size = new Size(DisplayUtils.getScreenSize().x, DisplayUtils.getScreenSize().y);
        AspectRatio aspectRatio = AspectRatio.of(size.getWidth(), size.getHeight());
        switch (cameraMode) {
            case 0:

                CameraXView cameraXView = (CameraXView) findCachedView(R.id.cameraXView);
                if (cameraXView != null) {
                    cameraXView.setPreviewRatio(analytics, 0, aspectRatio);
                }
                FilterPanelView filterPanelView = (FilterPanelView) findCachedView(R.id.camera_capture_button);
                if (filterPanelView != null) {
                    filterPanelView.setProgressBackground(2);
                }
                targetRatio = aspectRatio;
                ratio = StringKeys.decode("");
                break;
            case 1:
                targetRatio = AspectRatio.of(9, 16);

                CameraXView cameraXView2 = (CameraXView) findCachedView(R.id.cameraXView);
                if (cameraXView2 != null) {
                    cameraXView2.setPreviewRatio(analytics, 1, targetRatio);
                }
                FilterPanelView filterPanelView2 = (FilterPanelView) findCachedView(R.id.camera_capture_button);
                if (filterPanelView2 != null) {
                    filterPanelView2.setProgressBackground(2);
                }
                ratio = StringKeys.decode("");
                break;
            case 2:
                targetRatio = AspectRatio.of(3, 4);

                CameraXView cameraXView3 = (CameraXView) findCachedView(R.id.cameraXView);
                if (cameraXView3 != null) {
                    cameraXView3.setPreviewRatio(analytics, 1, targetRatio);
                }
                FilterPanelView filterPanelView3 = (FilterPanelView) findCachedView(R.id.camera_capture_button);
                if (filterPanelView3 != null) {
                    filterPanelView3.setProgressBackground(2);
                }
                ratio = StringKeys.decode("");
                break;
            case 3:
                targetRatio = AspectRatio.of(1, 1);

                CameraXView cameraXView4 = (CameraXView) findCachedView(R.id.cameraXView);
                if (cameraXView4 != null) {
                    cameraXView4.setPreviewRatio(analytics, 1, targetRatio);
                }
                FilterPanelView filterPanelView4 = (FilterPanelView) findCachedView(R.id.camera_capture_button);
                if (filterPanelView4 != null) {
                    filterPanelView4.setProgressBackground(1);
                }
                ratio = StringKeys.decode("");
                break;
            default:
                ratio = StringKeys.decode("");


                targetRatio = aspectRatio;
                break;
        }
        Intrinsics.areEqual(targetRatio, aspectRatio);
        if (analytics) {
            AnalyticsEvents.sendEvent(StringKeys.decode(""), sourceName, StringKeys.decode(""), ratio, null, null, null, null, null, null, null, null, null, null, null, null, null, 131056, null);
        }
    }

    public final void animateRotation(float angle) {
        int dir;


        if (currentAngle == angle) {
            return;
        }
        float delta = Math.abs(angle - currentAngle);
        if (delta > 90) {
            delta = 360 - delta;
        }
        float f = 0f;
        if ((angle == 0f && currentAngle == 270f) || (!(currentAngle == 0f && angle == 270f) && angle > currentAngle)) {
            dir = -1;
        } else {
            dir = 1;
        }
        if (dir == -1) {
            f = rotation - delta;
        } else if (dir == 1) {
            f = rotation + delta;
        }

        ElementSheet elementSheet = (ElementSheet) findCachedView(R.id.camera_element_view_group);
        if (elementSheet != null) {
            elementSheet.rotateElements(rotation, f);
        }
        CameraXView cameraXView = (CameraXView) findCachedView(R.id.cameraXView);
        if (cameraXView != null) {
            cameraXView.animateTitle(rotation, f);
        }
        currentAngle = angle;
        rotation = f % 360;
    }

    public final void initCameraView() {
        ElementSheet elementSheet = (ElementSheet) findCachedView(R.id.camera_element_view_group);
        if (elementSheet == null) {
            return;
        }
        boolean cameraFront = elementSheet.getValue(20003) == 1;
        boolean autoHdr = elementSheet.getValue(20005) == 1;
        boolean showGrid = elementSheet.getValue(20008) == 1;
        setCameraMode$default(this, elementSheet.getValue(20007), false, 2, null);
        delayMode = elementSheet.getValue(20006);
        CameraXView cameraXView = (CameraXView) findCachedView(R.id.cameraXView);
        if (cameraXView != null) {
            cameraXView.setFromGallery(fromGallery);
            cameraXView.setCameraFront(cameraFront);
            cameraXView.setGridViewVisible(showGrid);
            cameraXView.bindFragment(this);
            cameraXView.setFlashMode(autoHdr);
            cameraXView.setCameraViewStatusListener(cameraViewCallback);
            cameraXView.openCamera();
        }
    }

    @Override
    public void onSwitchStatus(boolean finished) {
        resetCamera();
        AnalyticsEvents.sendEvent(StringKeys.decode(""), sourceName, StringKeys.decode(""), getStatusText(finished), null, null, null, null, null, null, null, null, null, null, null, null, null, 131056, null);
    }

    @Override
    public void onCaptureFinished() {
        FilterPanelView filterPanelView = (FilterPanelView) findCachedView(R.id.camera_capture_button);
        if (filterPanelView != null) {
            filterPanelView.resetState();
        }
        AnalyticsEvents.sendEvent(StringKeys.decode(""), sourceName, StringKeys.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131064, null);
    }

    public final void takePhoto() {
        int ringCount = getRingCount();
        long millis = ringCount == 0 ? 0L : 3000L;
        switch (delayMode) {
            case 1:
                millis = 3000L;
                break;
            case 2:
                millis = 5000L;
                break;
        }
        CameraXView cameraXView = (CameraXView) findCachedView(R.id.cameraXView);
        if (cameraXView != null) {
            cameraXView.takePicture(millis, Uri.fromFile(createPhotoFile(new java.io.File(FileUtils.getCacheDirPath(requireContext())))), photoCallback, getRingCount() != 0);
        }
    }

    public final int getRingCount() {
        ElementSheet elementSheet = (ElementSheet) findCachedView(R.id.camera_element_view_group);
        return elementSheet != null ? elementSheet.getValue(20011) : 0;
    }

    public final void resetCamera() {
        CameraXView cameraXView = (CameraXView) findCachedView(R.id.cameraXView);
        if (cameraXView != null) {
            cameraXView.stopPreview();
        }
    }

    @SuppressLint({"MissingPermission"})
    public final void setupViews() {
        initCameraView();
        ElementSheet elementSheet = (ElementSheet) findCachedView(R.id.camera_element_view_group);
        if (elementSheet != null) {
            elementSheet.setElementClickListener(this);
        }
        FilterPanelView filterPanelView = (FilterPanelView) findCachedView(R.id.camera_capture_button);
        if (filterPanelView != null) {

            filterPanelView.setProgressBackground(2);
            if (this.initialFilterType == -1) {

                filterPanelView.show();
            }
            filterPanelView.setMListener(new PanelCallback() {
                public Filter currentFilter;

                @Override
                public void onConfirm() {
                    String title;
                    Filter filter = this.currentFilter;
                    if (filter == null) {
                        title = StringKeys.decode("");

                    } else {
                        title = Intrinsics.areEqual(filter, FilterManager.INSTANCE.getType()) ? StringKeys.decode("") : filter != null ? filter.name : null;
                        if (title == null) {
                            title = StringKeys.decode("");

                        }
                    }
                    AnalyticsEvents.sendEvent(StringKeys.decode(""), sourceName, StringKeys.decode(""), null, null, null, title, null, null, null, null, null, null, null, null, null, null, 131000, null);
                    selectedItems.clear();
                    takePhoto();
                }

                @Override
                public void onShow(Filter filter, int type, boolean needLoadBitmap, boolean showReset) {
                    this.currentFilter = filter;
                    initialFilterType = filter.id;
                    if (!Intrinsics.areEqual(filter, FilterManager.INSTANCE.getType()) && showReset) {

                        if ((filter.type == 1 || filter.type == 4) && filter.progress < 100) {
                            TextView textView = (TextView) findCachedView(R.id.tv_filter_title);
                            if (textView != null) {
                                textView.setText(filterPanelView.getContext().getString(com.bxxjandroid.cameraaccts.R.string.ae4));
                            }
                            TextView textView2 = (TextView) findCachedView(R.id.tv_filter_cate);
                            if (textView2 != null) {
                                textView2.setText("");
                            }
                        } else {

                            if (filter.type == 3) {
                                TextView textView3 = (TextView) findCachedView(R.id.tv_filter_title);
                                if (textView3 != null) {
                                    textView3.setText("");
                                }
                                TextView textView4 = (TextView) findCachedView(R.id.tv_filter_cate);
                                if (textView4 != null) {
                                    textView4.setText(filterPanelView.getContext().getString(com.bxxjandroid.cameraaccts.R.string.ae6));
                                }
                            } else {

                                TextView textView5 = (TextView) findCachedView(R.id.tv_filter_title);
                                if (textView5 != null) {
                                    textView5.setText(filter.name);
                                }
                                TextView textView6 = (TextView) findCachedView(R.id.tv_filter_cate);
                                if (textView6 != null) {
                                    textView6.setText(filter.group);
                                }
                            }
                        }
                        LinearLayout linearLayout = (LinearLayout) findCachedView(R.id.ll_filter_title);
                        if (linearLayout != null) {
                            linearLayout.setVisibility(View.VISIBLE);
                            if (!needLoadBitmap) {
                                linearLayout.setAnimation(AnimationUtils.loadAnimation(linearLayout.getContext(), com.bxxjandroid.cameraaccts.R.anim.cr));
                            }
                        }
                    } else {
                        LinearLayout linearLayout2 = (LinearLayout) findCachedView(R.id.ll_filter_title);
                        if (linearLayout2 != null) {
                            linearLayout2.clearAnimation();
                            linearLayout2.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void onSelect(Filter filter) {
                    CameraXView cameraXView = (CameraXView) findCachedView(R.id.cameraXView);
                    if (cameraXView != null) {
                        cameraXView.setFilter(filter);
                    }
                }

                @Override
                public void onHide() {
                    LinearLayout linearLayout = (LinearLayout) findCachedView(R.id.ll_filter_title);
                    if (linearLayout != null) {
                        linearLayout.clearAnimation();
                        linearLayout.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onReset() {
                }

            });
            filterPanelView.setValueChangeListener(new ProgressListener() {
                @Override
                public void onProgress(int percent) {
                    CameraXView cameraXView = (CameraXView) findCachedView(R.id.cameraXView);
                    if (cameraXView != null) {
                        cameraXView.setFilterPercent(percent);
                    }
                }

                @Override
                public void onProgressStart(int progress) {
                }

                @Override
                public void onProgressStop() {
                }
            });
            if (this.categoryId > -1) {
                int i = this.selectType;
                if (i == 2) {
                    filterPanelView.setCategoryId(this.categoryId);
                } else if (i == 1) {
                    filterPanelView.setFilterId(this.categoryId);
                }
            } else {
                FilterPanelView.setFilterTypeDefault$default(filterPanelView, this.initialFilterType, false, 2, null);
            }
        }
        orientationListener = new OrientationDetector(getActivity(), orientationCallback);
        OrientationDetector orientationListener2 = this.orientationListener;
        if (orientationListener2 != null) {
            orientationListener2.enable();
        }
        GotItGuideView gotItGuideView = (GotItGuideView) findCachedView(R.id.guide_preview);
        if (gotItGuideView != null) {
            gotItGuideView.setOnVisibilityChange(new Function1<Boolean, Unit>() {
                @Override
                public Unit invoke(Boolean obj) {
                    updateElementVisibility(obj.booleanValue());
                    return Unit.INSTANCE;
                }

                public final void updateElementVisibility(boolean visible) {
                    ElementSheet elementSheet = (ElementSheet) findCachedView(R.id.camera_element_view_group);
                    if (elementSheet != null) {
                        elementSheet.setVisibleState(!visible);
                    }
                }
            });
        }
    }

    @Override
    public void onItemRemoved(int categoryType) {
        String string;
        delayMode = categoryType;
        switch (categoryType) {
            case 1:
                string = StringKeys.decode("");

                break;
            case 2:
                string = StringKeys.decode("");

                break;
            default:
                string = StringKeys.decode("");

                break;
        }
        AnalyticsEvents.sendEvent(StringKeys.decode(""), sourceName, StringKeys.decode(""), string, null, null, null, null, null, null, null, null, null, null, null, null, null, 131056, null);
    }

    @Override
    public void onPageVisibility(boolean visible, int position) {
        AnalyticsEvents.sendEvent(StringKeys.decode(""), sourceName, StringKeys.decode(""), getStatusText(visible), null, null, null, null, null, null, null, null, null, null, null, null, null, 131056, null);
        FragmentActivity activity = getActivity();
        if (activity != null && RootDetector.isRooted(activity) == true) {
            StatusBar.setColor(activity, visible ? Color.BLACK : 0);
            StatusBar.setLight(activity, visible);
        }
        GotItGuideView gotItGuideView = (GotItGuideView) findCachedView(R.id.guide_preview);
        if (gotItGuideView != null) {
            gotItGuideView.hideGuide();
        }
    }

    public View findCachedView(int id) {
        Map<Integer, View> map = viewCache;
        View view = map.get(id);
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    map.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    public void clearViewCache() {
        viewCache.clear();
    }
}
