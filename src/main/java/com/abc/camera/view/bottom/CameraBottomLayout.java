package com.abc.camera.view.bottom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bolts.Task;

import com.bxxjandroid.cameraaccts.R;
import com.bramerel.edit.free.CameraApp;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.ads.util.FeatureFlags;
import app.ads.util.StringKeys;
import app.camera.legacy.params.CameraSizeInfo;
import app.cache.prefs2.SharedPrefsHelper;
import app.analytics.events.ShareIntents;
import app.cache.image.BitmapTinter;
import app.cache.image.AppPreferences;
import app.cache.image.Throttle;
import app.bitmap.util.DisplayUtils;
import app.toast.ToastHelper;
import app.downloader.DownloadTask2.DownloadResult;
import app.image.util.ImageUtils;
import app.filter.Filter;
import app.filter.FilterDownloadListener;
import app.filter.FilterManager;
import app.ui.camera.panel.sticker.adapter.CameraSizeAdapter;
import kotlin.io.FilesKt;


public class CameraBottomLayout extends FrameLayout {

    public final Context viewContext;

    public View placeholderView;
    public RecyclerView recyclerView;
    public View panel;
    public ImageView modeButton;
    public ImageView modeIcon;
    public View shutterContainer;
    public ImageView switchCameraView;
    public View overlayView;
    public ImageView extraIcon;
    public ImageView secondaryButton;
    public View mainView;
    public View secondaryView;
    public View multiCameraIndicator;
    public View anchorView;
    public View extraView;
    public View closeView;
    public TextView textSecondary;
    public TextView textPrimary;

    public boolean panelVisible;
    public boolean expanded;

    public int screenHalfWidth;
    public int collapsedHeight;
    public int expandedHeight;

    public ValueAnimator expandAnimator;
    public ValueAnimator collapseAnimator;
    public AnimatorSet hideAnimatorSet;
    public AnimatorSet showAnimatorSet;

    public CameraSizeAdapter adapter;
    public List<CameraSizeInfo> filterItems;
    public int currentIndex = 0;

    public EventTracker listener;
    public boolean mainEnabled = false;
    public boolean secondaryEnabled = false;
    public AppConfig mainListener;
    public BaseFragment secondaryListener;

    public int lastSelectedIndex = -1;
    public int lastDispatchedIndex = -1;


    public final Drawable tintedIcon = BitmapTinter.tintDrawable(
            CameraApp.getGlobalContext(),
            R.drawable.yb,
            R.color.ag
    );

    public boolean growOldUI;

    public int pageIndex;


    public CameraBottomLayout(
            @NonNull Context context,
            @Nullable AttributeSet attrs
    ) {
        super(context, attrs);
        viewContext = context;
        initViews();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        pageIndex = Math.max(AppPreferences.getInstance().getSavedIndex(), 0);
        dispatchIndex(pageIndex);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

    }

    public boolean cameraMode = true;
    public boolean multiCamera = true;

    /** Whether the preview's crop is the square or full one (true) or the 3:4 one (false). */
    public void setCameraMode(boolean cameraMode) {
        this.cameraMode = cameraMode;
    }

    public boolean flashHidden;

    /** The flash is the camera-only page's; elsewhere it is hidden (this bar holds no flash view of its own). */
    public void hideFlash() {
        flashHidden = true;
    }

    public void setMultiCamera(boolean multiCamera) {
        this.multiCamera = multiCamera;
        if (!multiCamera) {
            setMultiCameraIndicateShow(false);
        }
    }

    /** A swipe to the left on the preview: the previous filter; to the right: the next one. */
    public void onLeft() {
        previousFilter();
    }

    public void onRight() {
        nextFilter();
    }

    /** The same swipes with the device turned to -90 degrees: the filter pages. */
    public void onLeftAlt() {
        prevPage();
    }

    public void onRightAlt() {
        nextPage();
    }

    public boolean isMultiCamera() {
        return multiCamera;
    }

    public void setGrowOldUI(boolean growOldUI) {
        this.growOldUI = growOldUI;
        overlayView.setVisibility(View.INVISIBLE);
        shutterContainer.setVisibility(View.INVISIBLE);
    }

    public void setListener(EventTracker listener) {
        this.listener = listener;
    }

    public void setMultiCameraIndicateShow(boolean show) {
        if (multiCameraIndicator != null) {
            multiCameraIndicator.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    public void setVisibilityWithoutTakePicBtn(int visibility) {
        if (visibility == View.VISIBLE) {
            if (isPanelVisible()) {
                recyclerView.setVisibility(View.VISIBLE);
            }
            if (!growOldUI) {
                setAnchorVisible(true);
                overlayView.setVisibility(View.VISIBLE);
                shutterContainer.setVisibility(View.VISIBLE);
            } else {
                if (mainEnabled) {
                    mainView.setVisibility(View.VISIBLE);
                }
                if (secondaryEnabled) {
                    secondaryView.setVisibility(View.VISIBLE);
                    secondaryView.postDelayed(
                            () -> {
                                if (secondaryView != null &&
                                        secondaryView.getContext() != null &&
                                        secondaryView.getContext() instanceof Activity) {
                                    Activity activity =
                                            (Activity) secondaryView.getContext();
                                    if (!activity.isDestroyed() &&
                                            !activity.isFinishing()) {
                                        secondaryView.setVisibility(View.GONE);
                                    }
                                }
                            }, 5000);
                }

            }
            switchCameraView.setImageResource(R.drawable.x4);
        } else if (visibility == View.INVISIBLE) {
            if (isPanelVisible()) {
                recyclerView.setVisibility(View.INVISIBLE);
            } else {
                placeholderView.setVisibility(View.INVISIBLE);
            }
            setAnchorVisible(false);
            overlayView.setVisibility(View.INVISIBLE);
            shutterContainer.setVisibility(View.INVISIBLE);
            switchCameraView.setImageDrawable(tintedIcon);
        }
    }

    // Horizontal scroll distance that brings the item at index to the screen centre.
    public final int scrollOffsetFor(int index) {
        float itemWidth = dpToPx(72f);
        int itemCenter = (int) (index * itemWidth);
        int screenCenter = getContext().getResources()
                .getDisplayMetrics().widthPixels / 2;
        float targetX = itemCenter - screenCenter + itemWidth / 2f;
        return (int)targetX - recyclerView.computeHorizontalScrollOffset();
    }

    public void setMainListener(boolean enabled, AppConfig listener) {
        this.mainEnabled = enabled;
        this.mainListener = listener;
        if (!enabled) {
            return;
        }
        mainView.setVisibility(View.VISIBLE);
    }

    public void dispatchIndex(int index) {
        if (index == lastDispatchedIndex) return;
        if (listener != null) {
            listener.onIndexChanged(index);
            lastDispatchedIndex = index;
        }
    }

    public void nextFilter() {
        if (filterItems == null || filterItems.isEmpty()) {
            return;
        }

        currentIndex++;
        if (currentIndex >= filterItems.size()) {
            currentIndex = 0;
            adapter.select(filterItems.size() - 1, currentIndex);
        } else {
            adapter.select(currentIndex - 1, currentIndex);
        }

        selectPosition(currentIndex);
        if (panelVisible) {
            recyclerView.smoothScrollBy(scrollOffsetFor(currentIndex), 0);
        }

    }

    public final void setupClickListeners() {
        collapsedHeight = dpToPx(72f);
        expandedHeight = dpToPx(120f);

        switchCameraView.setOnClickListener(view -> onSwitchClick());

        modeButton.setOnClickListener(view -> {
            if (panelVisible) {
                hidePanel();
            } else {
                ShareIntents.logShort(
                        StringKeys.get(""),
                        StringKeys.get(""),
                        null
                );
                if (anchorView.getVisibility() == View.VISIBLE) {
                    setAnchorVisible(false);
                    SharedPrefsHelper.putBoolean(StringKeys.get(""), false);
                }
                showPanel();
            }
        });

        overlayView.setOnClickListener(view -> dismiss());
        closeView.setOnClickListener(view -> dismiss());

        mainView.setOnClickListener(view -> {
            if (!Throttle.isAllowed(500L)) {
                return;
            }
            if (mainListener != null) {
                mainListener.onAction();
            }
        });

        secondaryView.setOnClickListener(view -> {
            if (!Throttle.isAllowed(500L)) {
                return;
            }
            if (secondaryListener != null) {
                secondaryListener.onAction();
            }
        });

    }


    public void hidePanel() {
        if (!panelVisible) {
            return;
        }

        if (showAnimatorSet != null) {
            showAnimatorSet.cancel();
        }

        panelVisible = false;
        float baseDuration = 200f;
        long duration = (long) ((screenHalfWidth - recyclerView.getTranslationX()) / screenHalfWidth * baseDuration);
        hideAnimatorSet = new AnimatorSet();

        hideAnimatorSet.playTogether(
                ObjectAnimator.ofFloat(recyclerView, StringKeys.get(""), recyclerView.getTranslationX(), screenHalfWidth),
                ObjectAnimator.ofFloat(recyclerView, StringKeys.get(""), recyclerView.getAlpha(), 0f)
        );

        hideAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                recyclerView.setVisibility(GONE);
            }
        });

        hideAnimatorSet.setDuration(Math.abs(duration)).start();
        collapsePanel((int) Math.abs(duration));
    }

    public void prevPage() {
        if (!Throttle.isAllowed()) {
            return;
        }

        int state = listener.getCameraState();
        if (state == 4) {
            return;
        }
        if (state != 3) {
            return;
        }

        pageIndex--;
        if (pageIndex < 0) {
            pageIndex = 0;
        }
        dispatchIndex(pageIndex);
    }

    public void nextPage() {
        if (!Throttle.isAllowed()) {
            return;
        }

        int state = listener.getCameraState();
        if (state != 3) {
            return;
        }

        pageIndex++;
        dispatchIndex(pageIndex);
    }

    public void dismiss() {
        listener.onDismiss();
    }

    public void previousFilter() {
        if (filterItems == null || filterItems.isEmpty()) {
            return;
        }

        currentIndex--;
        if (currentIndex < 0) {
            currentIndex = filterItems.size() - 1;
            adapter.select(0, currentIndex);
        } else {
            adapter.select(currentIndex + 1, currentIndex);
        }

        selectPosition(currentIndex);

        if (panelVisible) {
            recyclerView.smoothScrollBy(scrollOffsetFor(currentIndex), 0);
        }
    }

    public void setSecondaryEnabled(
            boolean enabled,
            BaseFragment listener
    ) {
        this.secondaryEnabled = enabled;
        this.secondaryListener = listener;
        if (!enabled) {
            return;
        }
        secondaryButton.setVisibility(View.VISIBLE);
    }


    public final int indexOfFilter(Filter f) {
        if (filterItems == null || f == null) {
            return 0;
        }
        for (int i = 0; i < filterItems.size(); i++) {
            if (f.equals(filterItems.get(i).filter)) {
                return i;
            }
        }
        return 0;
    }


    public void setAnchorVisible(boolean visible) {
        boolean extraOpen = SharedPrefsHelper.getBoolean(
                StringKeys.get(""), true
        );
        if (!extraOpen) {
            if (anchorView != null) {
                anchorView.setVisibility(View.GONE);
            }
            return;
        }
        if (anchorView != null) {
            anchorView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }

    }

    public void setOverlayVisible(boolean visible) {
        if (overlayView != null) {
            overlayView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public void updateMode(boolean isPanelOpening) {
        if (!isPanelOpening) {
            if (adapter != null) adapter.setEnabled(false);
            modeButton.setImageResource(R.drawable.x3);
            textPrimary.setTextColor(ContextCompat.getColor(viewContext, R.color.tg));
            textPrimary.setShadowLayer(1f, 0f, 2f, ContextCompat.getColor(viewContext, R.color.b2));
            textSecondary.setTextColor(ContextCompat.getColor(viewContext, R.color.tg));
            textSecondary.setShadowLayer(1f, 0f, 2f, ContextCompat.getColor(viewContext, R.color.b2));
        } else {
            if (adapter != null) adapter.setEnabled(true);
            modeButton.setImageResource(R.drawable.x2);
            textPrimary.setTextColor(ContextCompat.getColor(viewContext, R.color.d4));
            textSecondary.setTextColor(ContextCompat.getColor(viewContext, R.color.d4));
        }
    }

    public final void expandPanel() {
        if (expanded) {
            return;
        }
        if (collapseAnimator != null) {
            collapseAnimator.cancel();
        }

        expanded = true;

        ViewGroup.LayoutParams params = panel.getLayoutParams();
        int startHeight = params.height;
        int targetHeight = collapsedHeight;
        float baseDuration = 200f;
        float range = expandedHeight - collapsedHeight;
        float current = startHeight - collapsedHeight;
        long duration = (long) (current / range * baseDuration);
        expandAnimator = ValueAnimator.ofInt(startHeight, targetHeight);
        expandAnimator.addUpdateListener(animation -> {
            int h = (int) animation.getAnimatedValue();
            params.height = h;
            panel.setLayoutParams(params);
            panel.setPadding(
                    0,
                    paddingFor(h),
                    0,
                    paddingFor(h)
            );
        });
        expandAnimator.setDuration(Math.abs(duration)).start();
        expandAnimator.start();
    }

    public void rotateIcons(int orientation) {
        if (orientation == lastPosition) {
            return;
        }

        ImageUtils.animateRotation(modeButton, orientation);
        ImageUtils.animateRotation(modeIcon, orientation);
        adapter.setRotation(orientation);
        lastPosition = orientation;
    }


    public int dpToPx(float dp) {
        float scale = getResources()
                .getDisplayMetrics().density;

        return (int) (dp * scale + 0.5f);
    }

    // Vertical padding interpolated between 6dp and 24dp by the panel height.
    public final int paddingFor(int height) {
        int minPadding = dpToPx(6f);
        int maxPadding = dpToPx(24f);
        float ratio = (height - collapsedHeight) /
                (float) (expandedHeight - collapsedHeight);
        return (int) (minPadding + (maxPadding - minPadding) * ratio);
    }

    public void onSwitchClick() {
        listener.onSwitchCamera();
    }

    public final void initViews() {
        FrameLayout
                .inflate(
                        viewContext,
                        R.layout.cx,
                        this
                );

        placeholderView = findViewById(R.id.fw);
        recyclerView = findViewById(R.id.fu);
        panel = findViewById(R.id.fv);
        modeButton = findViewById(R.id.g0);
        modeIcon = findViewById(R.id.g3);
        shutterContainer = findViewById(R.id.g1);
        switchCameraView = findViewById(R.id.ar3);
        overlayView = findViewById(R.id.g4);
        extraIcon = findViewById(R.id.wl);
        secondaryButton = findViewById(R.id.zb);
        mainView = findViewById(R.id.aij);
        secondaryView = findViewById(R.id.a6v);
        multiCameraIndicator = findViewById(R.id.ajd);
        anchorView = findViewById(R.id.a5x);
        extraView = findViewById(R.id.p6);
        closeView = findViewById(R.id.ahf);
        textSecondary = findViewById(R.id.axu);
        textPrimary = findViewById(R.id.b0l);


        screenHalfWidth =
                viewContext.getResources()
                        .getDisplayMetrics().widthPixels / 2;
        recyclerView.setTranslationX(screenHalfWidth);
        recyclerView.setAlpha(0f);
        if (FeatureFlags.isEnabled(FeatureFlags.Flag.NEW_LAYOUT)) {
            modeButton.post(
                    () -> {
                        Rect modeRect = new Rect();
                        modeButton.getGlobalVisibleRect(modeRect);
                        Rect shutterRect = new Rect();
                        shutterContainer.getGlobalVisibleRect(shutterRect);
                        int centerAdjust = (shutterRect.width() - modeRect.width()) / 4 - DisplayUtils.dpToPx(viewContext, 20f);
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) anchorView.getLayoutParams();
                        params.rightMargin = centerAdjust;
                        anchorView.setLayoutParams(params);
                    }
            );
        } else {
            modeButton.post(
                    () -> {
                        Rect modeRect = new Rect();
                        modeButton.getGlobalVisibleRect(modeRect);
                        int centerAdjust = (int) (DisplayUtils.getScreenWidth(viewContext) - modeRect.right - DisplayUtils.dpToPx(viewContext, 18f));
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) anchorView.getLayoutParams();
                        params.rightMargin = centerAdjust;
                        anchorView.setLayoutParams(params);
                    }
            );
        }

        setupClickListeners();
    }


    public void selectPosition(int position) {
        currentPosition = position;
        if (lastSelectedIndex == position) {
            return;
        }
        lastSelectedIndex = position;
        Filter filter = filterItems.get(position).filter;

        FilterManager filterManager = FilterManager.INSTANCE;
        if (filter.equals(filterManager.getOriginalFilter()) || filter.onLineFilterPath != null || filterManager.getDownloadTask(filter) != null) {
            listener.onFilterSelected(filter);
            return;
        }

        filter.enabled = true;
        filterManager.setDownloading(filter);

        FilterDownloadListener filterDownloadListener = new FilterDownloadListener() {

            @Override
            public void onProgress(int progress) {
                Filter filter = FilterManager.INSTANCE.getFilterById(getFilterId());

                if (filter != null) {
                    filter.progress = progress;

                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void processFiles(
                    File sourceFile,
                    File targetFile
            ) {

                try {
                    Filter downloaded = getFilter();
                    if (downloaded != null) {
                        downloaded.enabled = false;
                        FilterManager.INSTANCE.resetDownload(downloaded.id);
                    }

                    if (sourceFile.exists() && targetFile.exists() && downloaded != null) {
                        FilterManager.INSTANCE.resetDownload(downloaded.id);
                        String content = FilesKt.readText(sourceFile, StandardCharsets.UTF_8);
                        JSONObject obj = new JSONObject(content);
                        if (obj.optInt(StringKeys.get("")) > 1) {
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            downloaded.onLineFilterPath = targetFile.getAbsolutePath();
                            if (adapter != null) {
                                if (currentPosition == downloaded.index) {
                                    adapter.select(lastSelectedIndex, currentPosition);
                                } else {
                                    adapter.notifyDataSetChanged();
                                }
                            }
                            listener.onFilterSelected(filter);
                        }
                    } else {
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        ToastHelper.showToast(CameraBottomLayout.this.getContext(), StringKeys.get(""));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onStart(DownloadResult error) {
                setStartTime(System.currentTimeMillis());
                setFilterName(StringKeys.get(""));

                Filter filter = FilterManager.INSTANCE.getFilterById(getFilterId());

                if (filter != null) {
                    filter.progress = 0;

                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void cancel() {
                resetFilter(getFilterId());
            }

            @Override
            public void onDownloadError(DownloadResult result) {
                super.onDownloadError(result);
                resetFilter(getFilterId());
            }
        };

        filterDownloadListener.setFilter(filter);

        filterManager.downloadFilter(getContext(), filter, filterDownloadListener);
    }

    public final void resetFilter(int index) {
        Filter filter = FilterManager.INSTANCE.getFilterById(index);

        if (filter != null) {
            filter.progress = 0;
            filter.enabled = false;
            FilterManager.INSTANCE.resetDownload(index);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }

        ToastHelper.showToast(getContext(), getContext().getString(R.string.ae1));
    }


    public void showPanel() {
        if (panelVisible) {
            return;
        }

        if (hideAnimatorSet != null) {
            hideAnimatorSet.cancel();
        }

        panelVisible = true;

        recyclerView.setVisibility(VISIBLE);

        adapter.notifyDataSetChanged();

        float baseDuration = 200f;
        long duration = (long) (recyclerView.getTranslationX() / screenHalfWidth * baseDuration);
        showAnimatorSet = new AnimatorSet();
        showAnimatorSet.playTogether(
                ObjectAnimator.ofFloat(recyclerView, StringKeys.get(""), recyclerView.getTranslationX(), 0f),
                ObjectAnimator.ofFloat(recyclerView, StringKeys.get(""), recyclerView.getAlpha(), 1f)
        );

        showAnimatorSet.setDuration(Math.abs(duration));

        if (!expanded) {
            expandPanel();
            showAnimatorSet.setStartDelay(Math.abs(duration));
        }

        showAnimatorSet.start();

        recyclerView.post(() -> {
            recyclerView.scrollBy(scrollOffsetFor(currentIndex), 0);
        });
    }


    public final void collapsePanel(int startDelay) {
        if (!expanded) {
            return;
        }
        if (expandAnimator != null) {
            expandAnimator.cancel();
        }

        expanded = false;

        ViewGroup.LayoutParams params = panel.getLayoutParams();
        int startHeight = expandedHeight;
        int targetHeight = params.height;
        float range = expandedHeight - collapsedHeight;
        float current = targetHeight - startHeight;
        long duration = (long) (current / range * 200f);
        collapseAnimator = ValueAnimator.ofInt(targetHeight, startHeight);
        collapseAnimator.addUpdateListener(animation -> {
            int h = (int) animation.getAnimatedValue();
            params.height = h;
            panel.setLayoutParams(params);
            panel.setPadding(0, paddingFor(h), 0, paddingFor(h));
        });
        collapseAnimator.setDuration(Math.abs(duration)).setStartDelay(startDelay);
        collapseAnimator.start();

    }


    public boolean isPanelVisible() {
        return panelVisible;
    }

    public void initFilterList() {
        Task.callInBackground(
                        () -> FilterManager.INSTANCE.getFilterMap(1)
                )
                .continueWith(
                        task -> {
                            if (!task.isFaulted()) {
                                filterItems = new ArrayList<>();

                                for (String category : FilterManager.INSTANCE.getFilterNames(1, false)) {
                                    List<Filter> filters = task.getResult().get(category);
                                    if (filters != null) {
                                        for (Filter filter : filters) {
                                            filterItems.add(new CameraSizeInfo(filter.name, filter, true));
                                        }
                                    }
                                }

                                adapter.setItems(filterItems);
                                currentIndex = indexOfFilter(FilterManager.INSTANCE.getOriginalFilter());
                                adapter.select(currentIndex, currentIndex);
                            }
                            return null;
                        },
                        Task.UI_THREAD_EXECUTOR
                );

        adapter = new CameraSizeAdapter(viewContext);
        adapter.setListener(
                (view, position) -> {
                    adapter.select(currentIndex, position);
                    currentIndex = position;
                    recyclerView.smoothScrollBy(scrollOffsetFor(position), 0);
                    selectPosition(currentIndex);
                }
        );

        recyclerView.setLayoutManager(new LinearLayoutManager(viewContext, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
    }

    public void releaseListeners() {
        mainListener = null;
        secondaryListener = null;
        listener = null;
    }

    public int currentPosition;

    static {
        StringKeys.get("");
    }

    public static int lastPosition = 0;

    public interface EventTracker {
        int getCameraState();
    
        void onIndexChanged(int index);
    
        void onFilterSelected(Filter filter);
    
        void onDismiss();
    
        void onSwitchCamera();
    
    }

    /** The camera page: the bottom bar's mode tabs, shutter, flash, album and filter. */
    public interface BottomListener extends EventTracker {
        void onBottomModeChanged(int mode);

        void onTakePhoto();

        void onFlashModeChanged(int flashMode);

        void onTopMenuClick(int itemId);

        void onShutterClick();

        void setFilter(Filter filter);

        void onAlbumClick();

        void takePhoto();
    }

    public interface AppConfig {
        void onAction();
    }

    public interface BaseFragment {
        void onAction();
    }

}
