package app.album.media.picker.presenter;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import bolts.Task;

import app.ads.view.AdInfo2;
import app.album.media.picker.contract.MediaPickerView;
import app.album.media.picker.contract.LifecycleHandler;
import app.camera.picker.MediaQuery;
import app.ui.base.loading.LoadingHost;
import app.ui.lifecycle.coroutine.ScopedTask;

import kotlin.collections.CollectionsKt;

/**
 * The picker page's presenter: the device's media folders (buckets) from MediaStore for the bucket panel, the page
 * of the chosen bucket, and a switch of bucket when the panel reports one.
 */
public final class MediaSelectPresenter extends ScopedTask implements LifecycleHandler {
    public final ArrayList<AdInfo2> buckets = new ArrayList<>();
    public int selectedIndex;
    public boolean pageShown;
    public boolean loading;

    public final MediaPickerView getView() {
        LoadingHost host = getOwner();
        return host instanceof MediaPickerView ? (MediaPickerView) host : null;
    }

    public final boolean isViewGone() {
        MediaPickerView view = getView();
        Context context = view != null ? view.getHostContext() : null;
        if (!(context instanceof Activity)) {
            return true;
        }
        Activity activity = (Activity) context;
        return activity.isFinishing() || activity.isDestroyed();
    }

    @Override
    public void attach() {
        MediaPickerView view = getView();
        if (view != null) {
            view.initBucketPanel();
        }
    }

    /** The bucket page is shown first; the buckets are read off the main thread and handed to the panel and page. */
    @Override
    public void onStart() {
        MediaPickerView view = getView();
        if (view == null || loading) {
            return;
        }
        Context context = view.getHostContext();
        if (context == null) {
            return;
        }
        if (!pageShown) {
            pageShown = true;
            view.onShowLoading();
        }
        loading = true;
        view.showLoading();
        Task.callInBackground(() -> MediaQuery.getAllImages(context))
                .continueWith(task -> {
                    loading = false;
                    List<AdInfo2> result = task.getResult();
                    onBucketsLoaded(result != null ? result : new ArrayList<>());
                    return null;
                }, Task.UI_THREAD_EXECUTOR);
    }

    /** The buckets read: the panel lists them and the page shows the chosen one (none: all recent media). */
    public final void onBucketsLoaded(List<? extends AdInfo2> list) {
        if (isViewGone()) {
            return;
        }
        MediaPickerView view = getView();
        buckets.clear();
        buckets.addAll(list);
        view.hideLoading();
        if (buckets.isEmpty()) {
            view.onErrorHide();
        }
        view.updateList(buckets);
        view.onBucketUpdate(CollectionsKt.getOrNull(buckets, selectedIndex));
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onResumeCheck() {
    }

    @Override
    public void onPause() {
    }

    /** The panel chose a bucket (by its index in the list handed to it). */
    @Override
    public void onTabChanged(int index) {
        MediaPickerView view = getView();
        if (view == null) {
            return;
        }
        selectedIndex = index;
        view.onBucketSelected(CollectionsKt.getOrNull(buckets, index));
    }
}
