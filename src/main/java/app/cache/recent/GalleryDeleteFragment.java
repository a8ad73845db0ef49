/*
 * Loads the device's photos and turns a tap on one of them into a crop, a direct pick or a
 * selection view. onToggle queries the photos through MediaQuery on a background thread, and
 * onTaskResult then copies them into selectedItems on the UI thread and hands that list to the
 * owning PickerView. onPositionSelected later looks up the tapped image in the same list by
 * position. selectedItems is therefore the state shared between the two paths, and taps only find
 * an image once a load has filled it.
 */
package app.cache.recent;

import android.app.Activity;
import android.content.Context;

import bolts.Task;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;

import app.ui.lifecycle.coroutine.ScopedTask;
import app.ui.base.loading.LoadingHost;
import app.toast.ToastHelper;
import app.ui.res.StringRes2;
import app.ads.view.ImageInfo;
import app.camera.picker.ImageSelectHelper;
import app.camera.picker.MediaQuery;
import app.camera.picker.SelectionState;
import app.ui.picker.image.presenter.PickerView;
import app.ui.picker.image.presenter.SelectionCallbacks;

import lang.CallbackResult;
import common.util.ArrayUtils;

/**
 * Loads the images shown by the owning {@link PickerView} and handles a tap on one of them
 * according to the current selection mode.
 */
public final class GalleryDeleteFragment extends ScopedTask implements SelectionCallbacks {

    /**
     * Only onTaskResult writes this list, by clearing it and refilling it. onPositionSelected
     * reads it by tap position, and the same instance is passed to setItems and showSelection.
     */
    public ArrayList<ImageInfo> selectedItems = new ArrayList<>();

    /**
     * Runs as the UI-thread continuation from onToggle. A null task or a null result leaves the
     * list as it was, and so does a gone activity. The method returns CallbackResult.INSTANCE on
     * every path.
     */
    public static final CallbackResult onTaskResult(GalleryDeleteFragment galleryDeleteFragment, PickerView pickerView1, Task task) {
        if (task != null && task.getResult() != null) {
            if (galleryDeleteFragment.isActivityGone()) {
                return CallbackResult.INSTANCE;
            }
            galleryDeleteFragment.selectedItems.clear();
            galleryDeleteFragment.selectedItems.addAll((Collection) task.getResult());
            pickerView1.setItems(galleryDeleteFragment.selectedItems);
            return CallbackResult.INSTANCE;
        }
        return CallbackResult.INSTANCE;
    }

    /**
     * Called on a background thread from onToggle, so the media query stays off the UI thread.
     */
    public static final ArrayList queryImages(Context context) {
        return MediaQuery.getPhotos(context);
    }

    /**
     * Treats the activity as gone when there is no owner or the owner's context is not an
     * Activity, such as an application context. It also counts as gone when the activity is
     * finishing or destroyed.
     */
    public final boolean isActivityGone() {
        LoadingHost loadingHost = this.getOwner();
        Context context = loadingHost != null ? loadingHost.getContext() : null;
        Activity activity = context instanceof Activity ? (Activity) context : null;
        if (activity == null) {
            return true;
        }
        return activity.isFinishing() || activity.isDestroyed();
    }

    @Override
    public void onToggle() {
        LoadingHost loadingHost = this.getOwner();
        PickerView pickerView = loadingHost instanceof PickerView ? (PickerView) loadingHost : null;
        // Only a PickerView owner can receive the loaded items, so any other owner loads nothing.
        if (pickerView == null) {
            return;
        }
        Context context = pickerView.getContext();
        if (context == null) {
            return;
        }
        // Query the images off the main thread, then hand them to the view on the UI thread.
        Task.callInBackground(() -> queryImages(context))
                .continueWith(task -> onTaskResult(this, pickerView, task), Task.UI_THREAD_EXECUTOR);
    }

    @Override
    public void onPositionSelected(int position) {
        if (this.isActivityGone()) {
            return;
        }
        LoadingHost loadingHost = this.getOwner();
        PickerView pickerView = null;
        Context context = loadingHost != null ? loadingHost.getContext() : null;
        Activity activity = context instanceof Activity ? (Activity) context : null;
        if (activity == null) {
            return;
        }
        // The selection helper is read again from SelectionState at each check, and not cached
        // between taps.
        ImageSelectHelper imageSelectHelper = SelectionState.INSTANCE.get();
        // In multiple-selection mode a tap on an image that still exists opens the crop screen for
        // that file.
        if (imageSelectHelper != null && imageSelectHelper.isMultiple()) {
            LoadingHost loadingHost2 = this.getOwner();
            if (loadingHost2 instanceof PickerView) {
                pickerView = (PickerView) loadingHost2;
            }
            if (pickerView == null) {
                return;
            }
            ImageInfo imageInfo = ArrayUtils.findItem(this.selectedItems, position);
            if (imageInfo == null) {
                return;
            }
            // The file may have been removed since the query ran. In that case the code shows a
            // toast and calls deleteFileAndNotify with the stale path, and it returns without
            // opening anything.
            if (!new File(imageInfo.path).exists()) {
                ToastHelper.showSafely(activity, activity.getString(StringRes2.photo_has_already_deleted));
                MediaQuery.deleteFileAndNotify(activity, imageInfo.path);
                return;
            }
            pickerView.openCrop(imageInfo.path);
        } else {
            ImageSelectHelper imageSelectHelper1 = SelectionState.INSTANCE.get();
            // Single-select mode with room left picks the tapped image at once. A null helper
            // skips this branch and falls through to showSelection.
            if (imageSelectHelper1 != null && imageSelectHelper1.isSingleSelect()) {
                ImageSelectHelper imageSelectHelper2 = SelectionState.INSTANCE.get();
                if (!(imageSelectHelper2 != null && imageSelectHelper2.isSelectionFull())) {
                    // Single selection with room left: select the tapped image directly.
                    ImageInfo imageInfo = ArrayUtils.findItem(this.selectedItems, position);
                    if (imageInfo == null) {
                        return;
                    }
                    if (!new File(imageInfo.path).exists()) {
                        ToastHelper.showSafely(activity, activity.getString(StringRes2.photo_has_already_deleted));
                        MediaQuery.deleteFileAndNotify(activity, imageInfo.path);
                        return;
                    }
                    // handleSelection takes a list, so the single image is wrapped in a
                    // one-element list.
                    ArrayList<ImageInfo> list = new ArrayList<>();
                    list.add(imageInfo);
                    ImageSelectHelper imageSelectHelper3 = SelectionState.INSTANCE.get();
                    if (imageSelectHelper3 != null) {
                        imageSelectHelper3.handleSelection(activity, list, true);
                    }
                    return;
                }
            }
            // Reached when the mode is neither multiple nor single-select, when the single
            // selection is full, or when no helper is set.
            LoadingHost loadingHost2 = this.getOwner();
            if (loadingHost2 instanceof PickerView) {
                pickerView = (PickerView) loadingHost2;
            }
            if (pickerView == null) {
                return;
            }
            ImageInfo imageInfo = ArrayUtils.findItem(this.selectedItems, position);
            if (imageInfo == null) {
                return;
            }
            if (!new File(imageInfo.path).exists()) {
                ToastHelper.showSafely(activity, activity.getString(StringRes2.photo_has_already_deleted));
                MediaQuery.deleteFileAndNotify(activity, imageInfo.path);
                return;
            }
            // Passes the whole list and the tapped position, so the view can show the selection
            // starting at that image.
            pickerView.showSelection(this.selectedItems, position);
        }
    }
}
