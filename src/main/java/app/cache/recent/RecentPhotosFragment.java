package app.cache.recent;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import bolts.Task;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.base.common.ui.mvp.BaseView;
import app.base.common.ui.mvp.presenter.BasePresenter;
import app.base.common.util.StringDecoder;
import app.base.common.util.analytics.EventTracker;
import app.base.common.util.config.AppConfig;
import app.gallery.core.picker.R;
import app.gallery.core.picker.contract.RecentPresenter;
import app.gallery.core.picker.contract.RecentView;
import app.gallery.core.picker.data.MediaLoader;
import app.gallery.core.picker.data.PickerManager;
import app.gallery.core.picker.data.PickerManagerProvider;
import app.gallery.core.picker.event.PickerEventHub;
import app.gallery.core.picker.event.PickerEventListener;
import app.gallery.core.picker.model.Album;
import app.gallery.core.picker.model.MediaItem;
import app.ads.view.PickerConfig;
import app.gallery.core.picker.model.PickerEvent;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class RecentPhotosFragment extends BasePresenter
        implements RecentPresenter,
        PickerEventListener {

    public static final Companion INSTANCE = new Companion(null);
    public static final String TAG = StringDecoder.decode("");
    public static boolean isDebug;
    /** Max number of recent items to show. */
    public final int limit = AppConfig.getTimeoutMs();
    /** Current index in recentList for restoring position. */
    public int currentIndex;

    /** List of recent items. */
    public final ArrayList<Album> recentList = new ArrayList<>();

    public static final int getCurrentIndex(RecentPhotosFragment fragment) {
        return fragment.currentIndex;
    }

    public static final ArrayList getRecentList(RecentPhotosFragment fragment) {
        return fragment.recentList;
    }

    public static final void setCurrentIndex(RecentPhotosFragment fragment, int index) {
        fragment.currentIndex = index;
    }

    public static final int getLimit(RecentPhotosFragment fragment) {
        return fragment.limit;
    }

    @Override
    public void onViewCreated () {
        PickerManager pickerHelper = PickerManagerProvider.INSTANCE.get();
        if (pickerHelper != null && pickerHelper.isSelectionFull()) {
            checkExtraMedia();
        }
    }

    @Override
    public void release () {
        super.release();
        PickerManager pickerHelper = PickerManagerProvider.INSTANCE.get();
        if (pickerHelper != null) {
            PickerEventHub pickerFolder = pickerHelper.getPickerFolder();
            if (pickerFolder != null) {
                pickerFolder.unregister(TAG);
            }
        }
    }

    @Override
    public void onPause () {
        PickerManager pickerHelper = PickerManagerProvider.INSTANCE.get();
        if (pickerHelper != null) {
            PickerEventHub pickerFolder = pickerHelper.getPickerFolder();
            if (pickerFolder != null) {
                pickerFolder.unregister(TAG);
            }
        }
    }

    @Override
    public void onResume () {
        PickerManager pickerHelper = PickerManagerProvider.INSTANCE.get();
        if (pickerHelper != null) {
            PickerEventHub pickerFolder = pickerHelper.getPickerFolder();
            if (pickerFolder != null) {
                pickerFolder.register(TAG, this);
            }
        }
    }

    @Override
    public void onStart () {
        PickerManager pickerHelper = PickerManagerProvider.INSTANCE.get();
        if (pickerHelper != null) {
            PickerEventHub pickerFolder = pickerHelper.getPickerFolder();
            if (pickerFolder != null) {
                pickerFolder.scheduleUpdate(PickerEvent.state, 0L);
            }
        }
    }

    @Override
    public void onStop () {
        PickerManager pickerHelper = PickerManagerProvider.INSTANCE.get();
        if (pickerHelper != null) {
            PickerConfig selection = pickerHelper.getSelection();
            if (selection != null) {
                if (isDebug) {
                    Log.e (TAG, StringDecoder.decode("") + selection);
                }
                if (Intrinsics.areEqual (selection.getPath(), StringDecoder.decode(""))) {
                    String tag = selection.getName();
                    EventTracker.logEvent$default(StringDecoder.decode(""),
                            null, null, null, null, null,
                            StringDecoder.decode(""),
                            null, null, null,
                            StringDecoder.decode(""),
                            null, null, tag, null, null, 56254, null);
                }
                releaseRecent();
            }
        }
    }

    @Override
    public void onLifecycleEvent (PickerEvent state) {
        if (state != PickerEvent.state) return;
        loadRecent();
    }

    public final boolean checkMediaPermissionsGranted () {
        BaseView owner = getOwner();
        RecentView ee = owner instanceof RecentView ? (RecentView) owner : null;
        if (ee == null) return true;
        Context ctx = ee.getContext();
        Activity act = ctx instanceof Activity ? (Activity) ctx : null;
        if (act == null) return true;
        if (act.isFinishing() || act.isDestroyed()) {
            return true;
        }
        return false;
    }
    public final void showRecentFromPicker () {
        BaseView owner = getOwner();
        RecentView ee = owner instanceof RecentView ? (RecentView) owner : null;
        if (ee == null) return;
        Context ctx = ee.getContext();
        Activity act = ctx instanceof Activity ? (Activity) ctx : null;
        if (act == null) return;
        PickerManager pickerHelper = PickerManagerProvider.INSTANCE.get();
        if (pickerHelper != null) {
            PickerConfig selection = pickerHelper.getSelection();
            if (selection != null) {
                List<String> paths = selection.getSelectedPaths();
                if (paths != null) {
                    if (paths.isEmpty()) {
                        return;
                    }

                    // Apply the preselected paths in the background, then refresh the view on the UI thread
                    Activity act1 = act;
                    Task.callInBackground(() -> checkMediaPermissions (act1, paths))
                        .continueWith(task -> onPickerFinished(this, task), Task.UI_THREAD_EXECUTOR);
                }
            }
        }
    }

    public static final Boolean checkMediaPermissions (
            Activity act,
            List<String> paths
    ) {
        List<MediaItem> allMedia = MediaLoader.getAll(act);

        for (String path : paths) {
            for (MediaItem mediaModel :
                    allMedia) {
                if (Intrinsics.areEqual (mediaModel.path, path)) {
                    PickerManager helper =
                            PickerManagerProvider.INSTANCE.get();
                    if (helper != null) {
                        helper.onSelected(mediaModel, act);
                    }
                    break;
                }
            }
        }
        return Boolean.TRUE;
    }

    public static final Unit onPickerFinished (
            RecentPhotosFragment fragment,
            Task task
    ) {
        if (fragment.checkMediaPermissionsGranted()) {
            return Unit.INSTANCE;
        }

        BaseView owner = fragment.getOwner();
        RecentView ee = owner instanceof RecentView ? (RecentView) owner : null;

        if (ee != null) {
            ee.notifySelectionChanged();
        }
        return Unit.INSTANCE;
    }


    public final void releaseRecent () {
        if (isDebug) {
            Log.d (TAG, StringDecoder.decode(""));
        }
        BaseView owner = getOwner();
        RecentView ee = owner instanceof RecentView ? (RecentView) owner : null;
        if (ee == null) return;

        ee.clearRecent();
        ee.hideEmpty();
        ee.releaseContent();

        PickerManager pickerHelper = PickerManagerProvider.INSTANCE.get();
        PickerConfig selection = pickerHelper != null ? pickerHelper.getSelection() : null;

        boolean isNotSingle = selection != null && !selection.isSingleChoice();
        if (isNotSingle) {
            showRecentFromPicker();
        }

        PickerManager resumeHelper = PickerManagerProvider.INSTANCE.get();
        boolean isResume = resumeHelper != null && resumeHelper.isResumeable();
        if (!isResume) {
            ee.resetScroll();
        }
    }

    public final void loadRecent () {
        if (isDebug) Log.d (TAG, StringDecoder.decode(""));
        BaseView owner = getOwner();
        Context ctx = owner != null ? owner.getContext() : null;
        if (ctx == null) return;

        PickerManager pickerHelper = null;
        try {
            pickerHelper = PickerManagerProvider.INSTANCE.get();
        } catch (Exception e) {
            // No picker manager available: nothing to load.
        }
        if (pickerHelper == null) return;
        PickerEventHub pickerFolder = pickerHelper.getPickerFolder();
        if (pickerFolder == null) return;
        List recentList = pickerFolder.getAlbums();
        if (recentList == null) return;

        this.recentList.clear();
        boolean isDebug = pickerHelper.isSelectionFull();

        // Filters the albums and loads the recent media off the main thread, then updates the view.
        final class LoadRecentTask
                extends SuspendLambda
                implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            public int label;

            @Override
            public final Object invokeSuspend(Object o) {
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                int state = label;
                PickerConfig selection = null;
                loaded: {
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                throw new IllegalStateException(StringDecoder.decode(""));
                            }
                            ResultKt.throwOnFailure(o);
                            break loaded;
                        }
                        ResultKt.throwOnFailure(o);
                    } else {
                        ResultKt.throwOnFailure(o);
                        CoroutineDispatcher dispatcher = Dispatchers.getIO();
                        RecentFilterTask filterTask = new RecentFilterTask(recentList,
                                isDebug, null);
                        label = 1;
                        o = BuildersKt.withContext(dispatcher,
                                filterTask, this);
                        if (o == suspended) {
                            return suspended;
                        }
                    }
                    Collection filtered = (ArrayList) o;
                    if (!filtered.isEmpty()) {
                        RecentPhotosFragment.getRecentList(RecentPhotosFragment.this)
                                .addAll(filtered);
                    }
                    CoroutineDispatcher dispatcher = Dispatchers.getIO();
                    RecentSortTask sortTask = new RecentSortTask(ctx,
                            RecentPhotosFragment.this, null);
                    label = 2;
                    o = BuildersKt.withContext(dispatcher,
                            sortTask, this);
                    if (o == suspended) {
                        return suspended;
                    }
                }
                ArrayList fileList = (ArrayList) o;
                boolean isAll = false;
                for (Album entry : (ArrayList<Album>) RecentPhotosFragment.getRecentList(RecentPhotosFragment.this)) {
                    if (entry.getDuration() == -1L) {
                        isAll = true;
                        break;
                    }
                }

                // Prepend the "recent" album unless one is already in the list.
                if (!isAll) {
                    ArrayList albums = RecentPhotosFragment.getRecentList(RecentPhotosFragment.this);
                    Album item = new Album();
                    item.setDuration(-1L);

                    BaseView itemOwner = RecentPhotosFragment.this.getOwner();
                    Context itemContext = itemOwner != null ? itemOwner.getContext() : null;
                    item.setName (itemContext != null ? itemContext.getString (R.string.album_recent) : null);
                    MediaItem first = (MediaItem) CollectionsKt.firstOrNull(fileList);
                    item.setPath (first != null ? first.getFilePath() : null);
                    item.setWidth (fileList.size());
                    item.setDateText (274);
                    albums.add (0, item);
                }

                BaseView owner1 = RecentPhotosFragment.this.getOwner();
                RecentView ee = owner1 instanceof RecentView ? (RecentView) owner1 : null;
                if (ee == null) {
                    return Unit.INSTANCE;
                }
                if (RecentPhotosFragment.INSTANCE.isDebug()) {
                    Log.d (StringDecoder.decode(""),
                            StringDecoder.decode("")
                            + RecentPhotosFragment.getRecentList(RecentPhotosFragment.this).size());
                }
                ee.setRecent (RecentPhotosFragment.getRecentList(RecentPhotosFragment.this));

                if (!RecentPhotosFragment.getRecentList(RecentPhotosFragment.this).isEmpty()) {
                    int index;
                    if (RecentPhotosFragment.getRecentList(RecentPhotosFragment.this).size()
                            > RecentPhotosFragment.getCurrentIndex(RecentPhotosFragment.this)) {
                        index = RecentPhotosFragment.getCurrentIndex(RecentPhotosFragment.this);
                    } else {
                        RecentPhotosFragment.setCurrentIndex(RecentPhotosFragment.this, 0);
                        index = 0;
                    }
                    ee.setDate ((Album) RecentPhotosFragment.getRecentList(RecentPhotosFragment.this).get (index));
                }
                ee.showContent();

                PickerManager resumeHelper = PickerManagerProvider.INSTANCE.get();
                if (resumeHelper != null) {
                    selection = resumeHelper.getSelection();
                }
                if (selection != null && selection.isSingleChoice()) {
                    ee.restoreScroll();
                }
                return Unit.INSTANCE;
            }

            public LoadRecentTask(Continuation<? super LoadRecentTask> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value,
                    Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new LoadRecentTask((Continuation) completion);
            }

            @Override
            public final Object invoke(CoroutineScope scope,
                    Continuation<? super Unit> completion) {
                return ((LoadRecentTask) (Object) create(scope, completion))
                        .invokeSuspend(Unit.INSTANCE);
            }
        }
        launch(new LoadRecentTask(null));
    }

    public final void checkExtraMedia () {
        BaseView owner = getOwner();
        RecentView ee = owner instanceof RecentView ? (RecentView) owner : null;
        if (ee == null) return;
        Context context = ee.getContext();
        if (context == null) return;
        Task.callInBackground(() -> loadExtraMedia(context))
                .continueWith(task -> onExtraMediaLoaded(this, ee, task), Task.UI_THREAD_EXECUTOR);
    }

    public static final ArrayList loadExtraMedia (Context context) {
        return MediaLoader.queryExtraMedia(context);
    }

    public static final Unit onExtraMediaLoaded (RecentPhotosFragment fragment,
            RecentView view, Task task) {
        if (fragment.checkMediaPermissionsGranted()) {
            return Unit.INSTANCE;
        }
        if (task != null && task.getResult() != null && ((ArrayList) task.getResult()).size() != 0) {
            view.showExtraMediaEntry();
        }
        return Unit.INSTANCE;
    }

    @Override
    public void onSelect (int position) {
        if (isDebug) Log.d (
                TAG, StringDecoder.decode("") + position + StringDecoder.decode("") + recentList.size() + ")");
        if (position < 0 || position > recentList.size() - 1) return;

        BaseView owner = getOwner();
        RecentView ee = owner instanceof RecentView ? (RecentView) owner : null;
        if (ee == null) return;
        currentIndex = position;
        ee.selectItem (this.recentList.get (position));
    }

    public static final class Companion {

        /** Companion for static access (e.g. debug flag). */
        public Companion () {}

        public Companion (DefaultConstructorMarker marker) {
            this();
        }

        public final boolean isDebug () {return RecentPhotosFragment.isDebug();}
    }

    public static final boolean isDebug () {
        return RecentPhotosFragment.isDebug;
    }
}
