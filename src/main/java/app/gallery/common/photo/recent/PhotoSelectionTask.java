package app.gallery.common.photo.recent;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.StringDecoder;
import app.cache.image.CacheOps;
import app.ui.base.loading.LoadingHost;
import app.ui.lifecycle.coroutine.ScopedTask;
import app.toast.ToastHelper;
import app.ui.res.StringRes2;
import app.ui.list2.PhotoStateListener;
import app.ui.list2.PhotoSyncService;
import app.ads.view.ImageInfo;
import app.ui.picker.image.presenter.ImagePickerCallbacks;
import app.album.media.picker.contract.PositionListener;
import app.camera.picker.ImageSelectHelper;
import app.camera.picker.MediaQuery;
import app.camera.picker.SelectionState;
import lib.event.core.Subscribe;
import runtime.core.checks.Preconditions;
import util.collections.ArrayUtils;
import runtime.collections.ListFactory;

public final class PhotoSelectionTask
        extends ScopedTask
        implements PositionListener,
        PhotoStateListener,
        CacheOps.CacheKey {

    public static boolean debug;

    public static final String TAG = StringDecoder.decode("");

    public PhotoSyncService syncService;
    public boolean ready;
    public ArrayList<ImageInfo> selectedItems = new ArrayList<ImageInfo>();

    public PhotoSelectionTask() {
        final ImageSelectHelper helper = SelectionState.INSTANCE.get();
        syncService = helper != null ? helper.getSyncService() : null;

        CacheOps.register(this);

        // Event from SyncService

        if (syncService != null) {
            syncService.setListener(this);
        }
    }

    @Subscribe
    public void onEventMainThread(CacheOps.SizedValue<?> event) {
        if (debug) {
            Log.d(TAG, StringDecoder.decode(""));
        }

        if (event != null && Integer.valueOf(2).equals(event.getSize())) {
            Object data = event.getValue();
            Preconditions.checkNotNull(data, StringDecoder.decode(""));
            if (syncService != null) {
                syncService.setTitle((String) data);
            }
        }
    }

    public final boolean isHostGone() {
        Context host = null;
        LoadingHost owner = getOwner();
        if (owner != null) {
            host = owner.getContext();
        }
        Activity activity = null;
        if (host instanceof Activity) {
            activity = (Activity) host;
        }
        if (activity == null) {
            return true;
        }
        return activity.isFinishing() || activity.isDestroyed();
    }

    @Override
    public void onStateChanged(boolean ready) {
        this.ready = ready;
        if (debug) {
            Log.d(TAG, StringDecoder.decode("") + ready);
        }

        final ImagePickerCallbacks callback;
        LoadingHost host = getOwner();
        if (host instanceof ImagePickerCallbacks) {
            callback = (ImagePickerCallbacks) host;
        } else {
            callback = null;
        }
        if (callback == null) {
            return;
        }
        if (isHostGone()) {
            return;
        }

        // Results (may be empty)

        List<ImageInfo> results = (syncService != null) ? syncService.getPhotos() : null;
        if (results == null) {
            results = ListFactory.create();
        }

        selectedItems.clear();
        selectedItems.addAll(results);

        // Nothing loaded and loading has finished: report completion instead of an empty list
        if (selectedItems.size() == 0 && ready) {
            callback.onComplete();
        } else {
            callback.onItemsChanged(selectedItems);
        }
    }

    @Override
    public void onLoadStart() {
        if (debug) {
            Log.d(TAG, StringDecoder.decode(""));
        }
        if (syncService != null) {
            syncService.reload();
        }
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    @Override
    public void onSubtitle() {
        if (debug) {
            Log.d(TAG, StringDecoder.decode(""));
        }
        if (syncService != null) {
            syncService.showSubtitle();
        }
    }

    @Override
    public void onRefresh() {
        if (debug) {
            Log.d(TAG, StringDecoder.decode(""));
        }
        if (syncService != null) {
            syncService.refresh();
        }
    }

    /**
     * Handles a tap on the item at the given position.
     */
    @Override
    public void onPositionClick(int position) {
        if (isHostGone()) {
            return;
        }
        Context host = null;
        LoadingHost owner = getOwner();
        if (owner != null) {
            host = owner.getContext();
        }
        Activity activity = null;
        if (host instanceof Activity) {
            activity = (Activity) host;
        }
        if (activity == null) {
            return;
        }
        final ImageSelectHelper helper = SelectionState.INSTANCE.get();
        boolean isEnabled = helper != null && helper.isCropEnabled();
        if (isEnabled) {
            // open
            final ImagePickerCallbacks callback;
            LoadingHost host3 = getOwner();
            if (host3 instanceof ImagePickerCallbacks) {
                callback = (ImagePickerCallbacks) host3;
            } else {
                callback = null;
            }
            if (callback == null) {
                return;
            }
            ImageInfo model = ArrayUtils.getItem(selectedItems, position);
            if (model == null) {
                return;
            }

            File file = new File(model.path);
            if (!file.exists()) {
                ToastHelper.show(activity, activity.getString(StringRes2.photo_has_already_deleted));
                MediaQuery.deleteFileAndNotify(activity, model.path);
                return;
            }
            callback.startCrop(model.path);
        } else {
            boolean isMultiSelect;
            final ImageSelectHelper helper2 = SelectionState.INSTANCE.get();
            isMultiSelect = helper2 != null && helper2.isMultiple();
            if (isMultiSelect) {
                final ImageSelectHelper helper4 = SelectionState.INSTANCE.get();
                boolean locked = helper4 != null && helper4.isSelectionFull();
                if (!locked) {
                    final ImageInfo model = ArrayUtils.getItem(selectedItems, position);
                    if (model == null) {
                        return;
                    }
                    File file = new File(model.path);
                    if (!file.exists()) {
                        ToastHelper.show(activity, activity.getString(StringRes2.photo_has_already_deleted));
                        MediaQuery.deleteFileAndNotify(activity, model.path);
                        return;
                    }

                    final List<ImageInfo> items = new ArrayList<>();
                    items.add(model);

                    // let helper do it.
                    final ImageSelectHelper helper3 = SelectionState.INSTANCE.get();
                    if (helper3 != null) {
                        ImageSelectHelper.handleSelection$default(helper3, activity, (java.util.ArrayList) items, false, 4, null);
                    }
                    return;
                }
            }
            // open selection
            final ImagePickerCallbacks callback;
            LoadingHost host2 = getOwner();
            if (host2 instanceof ImagePickerCallbacks) {
                callback = (ImagePickerCallbacks) host2;
            } else {
                callback = null;
            }
            if (callback == null) {
                return;
            }
            ImageInfo model = ArrayUtils.getItem(selectedItems, position);
            if (model == null) {
                return;
            }
            File file = new File(model.path);
            if (!file.exists()) {
                ToastHelper.show(activity, activity.getString(StringRes2.photo_has_already_deleted));
                MediaQuery.deleteFileAndNotify(activity, model.path);
                return;
            }
            callback.showSelection(selectedItems, position);
        }
    }

    @Override
    public void onDestroy() {
        CacheOps.unregister(this);
    }

}
