package app.border.core.select;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.cache.bitmap.ImageSaver;
import app.camera.common.feature.util.EventBusHelper;
import app.shared.core.module.shared.NativeAdSlot;
import app.ui.dialog.RootAlertDialogFragment;

/**
 * The first commit's border-page base (app.border.select.BlurBackgroundFragment) under the names
 * BorderSelectFragment calls: readArguments = onCreateContent, loadPageInfo = onPrepare, startBlurTask =
 * onViewsBound, showBlurInto = attachAdContainer, initPresenter = startPreviewAnim, showOverlay/applyAdjust
 * = scheduleAfter/cancelScheduled, buildSharePaths = processBitmaps, pageKeyOr = getModeKey; its steps
 * applyBlurredBitmap/onBlurReady/onStartPresenter/onStopPresenter = onPreviewBitmap/onShown/onSelectionChanged/onDenied.
 */
public abstract class BlurBackgroundFragment extends app.border.select.BlurBackgroundFragment
        implements RootAlertDialogFragment.ResultListener2 {
    /** The base's pageKey, presenterTag, sourceBitmap and blurredBitmap under the page's names. */
    public String sourceUrl;
    public String pageTag = "";
    @Nullable
    public Bitmap placeholderBitmap;
    @Nullable
    public Bitmap blankBitmap;
    /** The page's own state (nothing here writes isLoading, imageSaver or saveKey). */
    public boolean isLoading;
    public String errorMessage;
    public long timeoutMs;
    public long previewStartTime;
    public boolean pendingRefresh;
    @NonNull
    public final AtomicBoolean backRequested = new AtomicBoolean(false);
    @Nullable
    public NativeAdSlot flatBufferHelper;
    @Nullable
    public ImageSaver imageSaver;
    public String saveKey;

    public abstract void onSelectionChanged();

    public abstract void onActivityResultAction(int action);

    public abstract void onShown();

    public abstract void onDenied();

    public abstract void onPreviewBitmap(Bitmap bitmap);

    @Override
    public void applyBlurredBitmap(@NonNull Bitmap bitmap) {
        placeholderBitmap = sourceBitmap;
        blankBitmap = blurredBitmap;
        onPreviewBitmap(bitmap);
    }

    @Override
    public void onBlurReady() {
        onShown();
    }

    @Override
    public void onStartPresenter() {
        onSelectionChanged();
    }

    @Override
    public void onStopPresenter() {
        onDenied();
    }

    @Override
    public void onLazyCreated(Bundle savedInstanceState) {
        super.onLazyCreated(savedInstanceState);
        onCreateContent(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        onPageVisible();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    public void onCreateContent(@Nullable Bundle savedInstanceState) {
        readArguments();
        sourceUrl = pageKey;
    }

    public void onPrepare() {
        loadPageInfo();
        pageTag = presenterTag;
    }

    /** The page hears the app's events when it is a subscriber. */
    public void setupRecycler() {
        if (this instanceof EventBusHelper.Subscriber) {
            EventBusHelper.register(this);
        }
    }

    public void onPageVisible() {
    }

    public void onViewsBound() {
        startBlurTask();
    }

    public void setContentView(int layoutId) {
        setContentLayout(layoutId);
    }

    public View findView(int id) {
        return findViewById(id);
    }

    public Context getHostContext() {
        return pageActivity != null ? pageActivity : requireContext();
    }

    public final String getModeKey(String fallback) {
        return pageKeyOr(fallback);
    }

    public final void attachAdContainer(FrameLayout container) {
        showBlurInto(container);
        if (itemLoader != null) {
            flatBufferHelper = new NativeAdSlot(itemLoader, container);
        }
    }

    public final void startPreviewAnim() {
        initPresenter();
    }

    public final void scheduleAfter(int scene) {
        showOverlay(scene);
    }

    public final void cancelScheduled(int scene) {
        applyAdjust(scene);
    }

    @NonNull
    public final List<String> processBitmaps(@NonNull Bitmap baseBitmap, @NonNull Bitmap overlayBitmap) {
        return buildSharePaths(baseBitmap, overlayBitmap);
    }

    @Override
    public void onPositive(int type) {
        onActivityResultAction(type);
    }

    @Override
    public void onNegative(int type) {
        onActivityResultAction(-1);
    }
}
