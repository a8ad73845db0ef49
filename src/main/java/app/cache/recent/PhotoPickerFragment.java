package app.cache.recent;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import bolts.Task;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;

import app.toast.ToastHelper;
import app.ui.base.loading.LoadingHost;
import app.ui.lifecycle.coroutine.ScopedTask;
import app.ads.util.StringKeys;
import config.flags.FeatureFlags;
import app.ui.res.DrawableRes2;
import app.ui.res.StringRes2;
import app.ui.list2.DetailInfoListener;
import app.ui.main.gallery.entity.DetailInfo;
import app.ui.list2.PickerFolder;
import app.camera.picker.ImageSelectHelper;
import app.camera.picker.MediaQuery;
import app.camera.picker.SelectionState;
import app.ads.view.AdController;
import app.media.picker.album.model.CameraItem;
import app.gallery.core.photos.model.PickerGuideState;
import app.ads.view.ImageInfo;
import app.ads.view.IntHolder;
import app.ads.view.PickerConfig;
import app.ads.view.DataType;
import app.ui.picker.image.presenter.ImagePickerView;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * 图库图片列表页
 */
public final class PhotoPickerFragment extends ScopedTask implements DetailInfoListener {
    public static final String TAG = StringKeys.get("");
    public static boolean debugEnabled;
    public long requestState;
    public boolean adPending;
    public final List<Object> items;
    public final ArrayList<ImageInfo> selectedImages;
    public String selectedPath;

    public PhotoPickerFragment() {
        new LinkedHashMap<>();
        items = new ArrayList<>();
        selectedImages = new ArrayList<>();
        selectedPath = "";
        requestState = -1L;
    }

    /** The folder's detail answers are not this page's (it follows the folder's loads only). */
    @Override
    public void onResult(DetailInfo detail) {
    }

    @Override
    public void onEvent(DataType event) {
        if (PhotoPickerFragment.debugEnabled) {
            Log.d( TAG, StringKeys.get("") +  event + StringKeys.get("") +  requestState);
        }

        LoadingHost owner = getOwner();
        ImagePickerView view = (owner instanceof ImagePickerView) ? (ImagePickerView) owner : null;
        if (view == null) return;

        if (event == null) {
        }
        else
        switch (event) {
            case MONTH_IMAGES -> {
                ImageSelectHelper helper = SelectionState.INSTANCE.get();
                PickerFolder source = null;
                if (helper != null) {
                    source = helper.getFolder();
                }
                List<ImageInfo> folderRecent = source != null ? source.getRecentImages() : null;
                if (folderRecent != null &&  requestState == -1) {
                    selectedImages.clear();

                    if (folderRecent.size() > 1) {
                        CollectionsKt.sortWith(folderRecent, new Comparator<ImageInfo>() {
                            @Override
                            public int compare(ImageInfo o1, ImageInfo o2) {
                                return ComparisonsKt.compareValues(o2 .getDate() .getTime(),o1.getDate().getTime());  //按照时间逆序排列
                            }
                        });
                    }
                    selectedImages.addAll(folderRecent);

                    if (isActivityGone()) return;
                    populate(view, true);
                }
            }

            case SINCE -> {
                ImageSelectHelper helper = SelectionState.INSTANCE.get();
                PickerFolder source = null;
                if (helper != null) {
                    source = helper.getFolder();
                }
                List<ImageInfo> folderImages = source != null ? source.getImages() : null;
                if (folderImages != null) {
                    selectedImages.clear();
                    selectedImages.addAll(folderImages);
                    if (isActivityGone()) {
                        return;
                    }
                    populate(view, false);
                }
            }
        }
    }

    public void setRequestState(long state) {
       if (PhotoPickerFragment.debugEnabled) {
            Log.d( TAG, StringKeys.get("") +  state);
        }

        if (this.requestState !=  state || this.requestState !=  state && this.items.isEmpty()) {
            LoadingHost owner = getOwner();
            ImagePickerView view = (owner instanceof ImagePickerView) ? (ImagePickerView) owner : null;
            if (view != null) {
                view.reset();
            }
        }
        this.requestState =  state;

        if (this.requestState == -1) {
            ImageSelectHelper helper = SelectionState.INSTANCE.get();
            PickerFolder source = null;
            if (helper != null) {
                source = helper.getFolder();
            }
            if (source != null) {
                source.setTimestamp(DataType.MONTH_IMAGES, 0L);
            }

        } else if (this.requestState == -2) {
            LoadingHost owner = getOwner();
            ImagePickerView view = (owner instanceof ImagePickerView) ? (ImagePickerView) owner : null;
            if (view == null) return;

            Activity activity = view.getActivity();
            if (activity == null) return;

            // Query local folders on a background executor.
            Task.callInBackground(() -> loadLocal(activity))
                    .continueWith(results -> onLocalLoaded(this, view, results), Task.UI_THREAD_EXECUTOR);

        } else {

            ImageSelectHelper helper = SelectionState.INSTANCE.get();
            PickerFolder source = null;
            if (helper != null) {
                source = helper.getFolder();
            }
            if (source != null) {
                source.setTimestamp(DataType.SINCE,  state);
            }
        }
    }

    public void setSelectedPath(String selectedPath) {
        this.selectedPath = selectedPath;
    }

    public void onItemRemoved(int pos) {
        if (items.size() > pos) {
            items.remove(pos);

            ImageSelectHelper helper = SelectionState.INSTANCE.get();
            PickerConfig config = null;
            if (helper != null) {
                config = helper.getConfig();
            }
            AdController controller = null;
            if (config != null) {
                controller = config.getAdController();
            }
            if (controller != null) {
                controller.setPosition(pos);
            }

            LoadingHost owner = getOwner();
            ImagePickerView view = (owner instanceof ImagePickerView) ? (ImagePickerView) owner : null;
            if (view == null) return;
            view.setItems(items);
        }
    }

    public final boolean hasItems() {
        if (requestState == -1) {
            ImageSelectHelper helper = SelectionState.INSTANCE.get();
            PickerConfig view = null;
            if (helper != null) {
                view = helper.getConfig();
            }
            Collection<String> rawPaths = (view != null) ? view.getSelectedPaths() : null;
            Collection<String> selectionPaths = rawPaths != null ? rawPaths : CollectionsKt.emptyList();
            if (!selectionPaths.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    public void onPauseView() {
        if (PhotoPickerFragment.debugEnabled) {
            Log.d( TAG, StringKeys.get("") +  requestState);
        }
        ImageSelectHelper source = SelectionState.INSTANCE.get();

        PickerFolder folder = null;
        if (source != null) {
            folder = source.getFolder();
        }
        if (folder != null) {
            folder.removeListener(TAG);
        }
        source = SelectionState.INSTANCE.get();
        PickerConfig config = null;
        if (source != null)
        {
            config = source.getConfig();
        }
        AdController controller = null;
        if (config != null) {
            controller = config.getAdController();
        }
        if (controller != null) {
            controller.onPause();
        }
    }

    public void onResumeView(long state) {
        if (PhotoPickerFragment.debugEnabled) {
            Log.d( TAG, StringKeys.get("") +  requestState);
        }

        ImageSelectHelper source = SelectionState.INSTANCE.get();
        PickerFolder source2 = null;
        if (source != null) {
            source2 = source.getFolder();
        }

        if (source2 != null) {
            source2.loadFolder(TAG, this);
        }
        setRequestState(state);

        ImageSelectHelper source3 = SelectionState.INSTANCE.get();
        PickerConfig config3 = null;
        if (source3 != null) {
            config3 = source3.getConfig();
        }
        AdController controller3 = null;
        if (config3 != null) {
            controller3 = config3.getAdController();
        }
        if (controller3 != null) {
            controller3.onResume();
        }
    }

    public final boolean isActivityGone() {
        LoadingHost owner = getOwner();
        Context context = (owner != null) ? owner.getContext() : null;
        Activity activity = (context instanceof Activity) ? (Activity) context : null;
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public void onItemClicked(int pos) {
        if (isActivityGone()) {
            return;
        }

        LoadingHost owner = getOwner();
        Context context = (owner != null) ? owner.getContext() : null;
        Activity activity = (context instanceof Activity) ? (Activity) context : null;
        if (activity == null) return;

        ImageSelectHelper source = SelectionState.INSTANCE.get();
        if (source != null && source.isSelectionFull()) {

            LoadingHost viewOwner = getOwner();
            ImagePickerView view = (viewOwner instanceof ImagePickerView) ? (ImagePickerView) viewOwner : null;
            if (view == null) return;

            String path;
            Object clicked = CollectionsKt.getOrNull(items, pos);
            if (clicked instanceof ImageInfo) {
                path = ((ImageInfo) clicked).path;
            } else if (clicked instanceof IntHolder) {
                path = StringKeys.get("");
            } else {
                path = "";
            }

            if ((path.length() == 0) ? true : false) return;

            if (CollectionsKt.getOrNull(items, pos) instanceof ImageInfo && !new File(path).exists()) {
                if (hasItems()) return;

                ToastHelper.showToast(activity, activity.getString(StringRes2.photo_has_already_deleted));

                MediaQuery.deleteFileAndNotify(activity, path);
                if (PhotoPickerFragment.debugEnabled) {
                    Log.e(TAG, StringKeys.get(""));
                }
                return;
            }

            view.openImage(path);
            return;
        }

        source = SelectionState.INSTANCE.get();
        if (source != null && source.isSingleSelect()) {
            ImageSelectHelper modeSource = SelectionState.INSTANCE.get();
            if (!(modeSource != null && modeSource.isSelectionFull())) {
                Object item = CollectionsKt.getOrNull(items,  pos);
                if ( item == null) return;

                if (item instanceof ImageInfo) {
                    ImageInfo info = (ImageInfo)item;
                    String path = info.path;
                    if ((path == null || StringsKt.isBlank(path)) ? true : false) return;
                    if (!new File(info.path).exists()) {
                        if (hasItems()) return;

                        ToastHelper.showToast(activity, activity.getString(StringRes2.photo_has_already_deleted));

                        MediaQuery.deleteFileAndNotify(activity, info.path);
                        if (PhotoPickerFragment.debugEnabled) {
                            Log.e(TAG, StringKeys.get(""));
                        }
                        return;
                    }

                    ArrayList<Object> seed =  new ArrayList<>();
                    seed.add(item);
                    ImageSelectHelper helper = SelectionState.INSTANCE.get();
                    if (helper != null) {
                        ImageSelectHelper.handleSelection$default(helper, activity, seed, false, 4, null);
                    }
                    return;
                }
                if (item instanceof IntHolder) {
                    ImageSelectHelper picker = SelectionState.INSTANCE.get();
                    if (picker != null) {
                        ToastHelper.showToast(activity, StringKeys.get(""));
                        return;
                    }
                }
                return;
            }
        }

        Object wrapper = CollectionsKt.getOrNull(items, pos);
        ImageInfo selected = (wrapper instanceof ImageInfo) ? (ImageInfo) wrapper : null;
        if (selected == null) return;
        LoadingHost selectedOwner = getOwner();
        ImagePickerView vv = null;
        if (selectedOwner instanceof ImagePickerView) {
            vv = (ImagePickerView) selectedOwner;
        }
        if (vv != null) {
            String path = selected.path;
            if ((path == null || StringsKt.isBlank(path)) ? true : false) return;
            if (!new File(selected.path).exists()) {
                if (hasItems()) return;

                ToastHelper.showToast(activity, activity.getString(StringRes2.photo_has_already_deleted));

                MediaQuery.deleteFileAndNotify(activity, selected.path);
                if (PhotoPickerFragment.debugEnabled) {
                    Log.e(TAG, StringKeys.get(""));
                }
                return;
            }

            int index = 0;
            for (ImageInfo image : selectedImages) {
                int next = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                if (image.getId() == selected .getId()) {
                    vv.showSelection(selectedImages, index);
                    return;
                }
                index = next;
            }
        }
    }

    public static final ArrayList loadLocal(Activity activity) {
        return MediaQuery.getPhotos(activity);
    }

    public static final Unit onLocalLoaded(PhotoPickerFragment fragment, ImagePickerView view, Task task) {
        if (task != null && task.getResult() != null) {
            if (fragment.isActivityGone()) return Unit.INSTANCE;
            view.updateItems((List) task.getResult());
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    public static final Object findRecent(Activity activity, PhotoPickerFragment fragment) {
        long since = (System.currentTimeMillis() / 1000) - 60; // 最近一分钟内
        List<ImageInfo> recent = MediaQuery.queryImagesSince(activity,  since,  Boolean.FALSE);
        if ((recent == null || recent.isEmpty()) ? true : false) return false;
        for (ImageInfo each : recent) {
            if (Intrinsics.areEqual(each.path, fragment.selectedPath)) {
                return each;
            }
        }
        return Unit.INSTANCE;
    }

    public static final Unit onPicked(PhotoPickerFragment fragment, ImagePickerView view, Task task) {

        if (task == null || task.getResult() == null) return Unit.INSTANCE;
        if (fragment.isActivityGone()) return Unit.INSTANCE;
        if (!(task.getResult() instanceof ImageInfo)) return Unit.INSTANCE;

        Object result = task.getResult();
        Intrinsics.checkNotNullExpressionValue(result ,  StringKeys.get(""));
        view.highlightImage(( (ImageInfo)result ), 0);
        fragment.selectedPath = "";
        return Unit.INSTANCE;
    }

    public final void restoreSelection(ImagePickerView view) {
        if (selectedPath .length() > 0 ) {
            int index = 0;
            for (Object item : items) {
                int next = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                if (item instanceof ImageInfo && Intrinsics.areEqual(((ImageInfo)item ) .path, selectedPath)) {
                    view.highlightImage((ImageInfo)item, index);
                    selectedPath = "";
                    return;
                }
                index = next;
            }
            LoadingHost owner = getOwner();
            Context context = (owner != null) ? owner.getContext() : null;
            Activity activity = (context instanceof Activity) ? (Activity) context : null;
            if (activity == null) return;

            // Query recent items on a background executor to avoid blocking the UI thread.
            Task.callInBackground(() -> findRecent(activity,  this))
                    .continueWith(results -> onPicked(this, view,  results), Task.UI_THREAD_EXECUTOR);
        }
    }

    public final void populate(ImagePickerView view, boolean isOverlayHidden) {
        PickerConfig helper = null;
        ImageSelectHelper sss = SelectionState.INSTANCE.get();
        if (sss != null) {
            helper = sss.getConfig();
        }

        PickerGuideState helper2 = null;
        if (helper != null) {
            helper2 = helper.getFilter();
        }

        boolean isFilterVisible = (helper2 != null) && helper2.isVisible();
        if (isFilterVisible) return;

        items.clear();
        if (isOverlayHidden) {
            items.add(new CameraItem(DrawableRes2.photo_camera));
        }
        if (requestState == -1) {
            ImageSelectHelper sss2 = SelectionState.INSTANCE.get();
            PickerConfig helper3 = null;
            if (sss2 != null) {
                helper3 = sss2.getConfig();
            }
            List<String> rawPaths = (helper3 != null) ? helper3.getSelectedPaths() : null;
            List<String> pickPaths = rawPaths != null ? rawPaths : CollectionsKt.emptyList();
            if (PhotoPickerFragment.debugEnabled) {
                Log.d( TAG, StringKeys.get("") +  pickPaths .size() +  "]");
            }

            if (!pickPaths.isEmpty()) {
                for (String path : pickPaths) {
                    LoadingHost owner = getOwner();
                    ImageInfo selected = new ImageInfo(owner != null ? owner.getContext() : null);
                    selected.path = path;
                    items.add(selected);
                }
            }
        }

        items.addAll(selectedImages);

        PickerConfig helper4 = null;
        ImageSelectHelper sss3 = SelectionState.INSTANCE.get();
        if (sss3 != null) {
            helper4 = sss3.getConfig();
        }
        PickerGuideState helper5 = null;
        if (helper4 != null) {
            helper5 = helper4.getFilter();
        }
        boolean isFilterEnabled = (helper5 != null) && helper5.isEnabled();

        if (isFilterEnabled) {
            int defaultResId = DrawableRes2.gallery_guide_sample_small_preview ;
            items.add(0, new IntHolder(defaultResId));

        } else {

            Activity activity = view.getActivity();
            if (activity == null) return;

            if (isOverlayHidden && FeatureFlags .getENABLE_NATIVE_ADS()&& !adPending) {
                AdController controller = null;
                ImageSelectHelper helper6 = SelectionState.INSTANCE.get();
                PickerConfig view2 = null;
                if (helper6 != null) {
                    view2 = helper6.getConfig();
                }
                if (view2 != null) {
                    controller = view2.getAdController();
                }
                if (controller != null) {
                    controller.attach(items, activity);
                }
            }
            if (isOverlayHidden && adPending) {
                AdController controller2 = null;
                ImageSelectHelper helper7 = SelectionState.INSTANCE.get();
                PickerConfig view3 = null;
                if (helper7 != null) {
                    view3 = helper7.getConfig();
                }
                if (view3 != null) {
                    controller2 = view3.getAdController();
                }
                if (controller2 != null) {
                    controller2.refresh(items, activity);
                }
            }

            if (PhotoPickerFragment.debugEnabled) {
                int index = 0;
                for (Object f : items) {
                    int i = index++;
                    if (i < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    ImageInfo ii = (f instanceof ImageInfo) ? (ImageInfo) f : null;
                    if (ii  != null && ii .getType() ==  1) {
                        Log.e( StringKeys.get("") , StringKeys.get("") +  i + StringKeys.get("") +  f);
                    }
                }
            }
        }

        view.updateItems(items); // 先加载本地图片显示在界面上

        restoreSelection(view);

        if (!isFilterEnabled && isOverlayHidden && FeatureFlags .getENABLE_NATIVE_ADS()&& !adPending) {
            adPending = true;
            AdController controller3 = null;
            ImageSelectHelper helper8 = SelectionState.INSTANCE.get();
            PickerConfig view4 = null;
            if (helper8 != null) {
                view4 = helper8.getConfig();
            }
            if (view4 != null) {
                controller3 = view4.getAdController();
            }
            if (controller3 != null) {
                controller3.loadAd();
            }
        }
    }
}
