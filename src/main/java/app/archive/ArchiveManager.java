package app.archive;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.bxxjandroid.cameraaccts.R;
import com.hzy.lib7z.IExtractCallback;
import com.hzy.lib7z.Z7Extractor;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.ui.base.loading.LoadingController;
import app.ui.base.loading.LoadingHost;
import app.ui.lifecycle.coroutine.ScopedTask;
import app.ads.util.StringKeys;
import app.download.adapter.DownloadItem;
import app.core.base.util.archive.data.record.DownloadRecords;
import app.core.base.util.archive.data.record.RecordTypes;
import app.download2.FileDownloader;
import app.cache.upload.StoragePaths;
import app.downloader.DownloadTask2;

import app.sdk.device.AppFacade;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ArchiveManager extends ScopedTask implements LoadingController {
    public final SparseArray<MediaItem2> tasks = new SparseArray<>();
    public MediaItem2 currentItem;

    public void extract(final MediaItem2 currentItem) {
        this.currentItem = currentItem;
        LoadingHost owner = getOwner();
        if (owner == null) {
            return;
        }

        Context context = owner.getContext();
        if (context == null) {
            return;
        }
        if (TextUtils.isEmpty(currentItem.getPath()) || !new File(currentItem.getPath()).exists()) {
            downloadTask(context, currentItem);
            return;
        }
        String folder = new File(currentItem.getPath()).getParent();
        String output = (folder != null ? folder + File.separator : null) + currentItem.getName();
        File extractedFile = new File(output, StringKeys.get(""));
        if (!TextUtils.isEmpty(folder) && new File(output).exists() && !extractedFile.exists()) {
            if (getOwner() instanceof MediaListView) {
                ((MediaListView) getOwner()).onError(context.getString(R.string.yu));
            }
            return;
        }
        if (!TextUtils.isEmpty(currentItem.getTempPath()) && !TextUtils.isEmpty(currentItem.outputPath)) {
            if (new File(currentItem.getTempPath()).exists() && new File(currentItem.outputPath).exists()) {
                if (currentItem.status < 1) {
                    if (getOwner() instanceof MediaListView) {
                        ((MediaListView) getOwner()).onEmpty();
                    }
                    return;
                }
                if (getOwner() instanceof MediaListView) {
                    ((MediaListView) getOwner()).onItemRemoved(currentItem);
                }
                return;
            }
            if (getOwner() instanceof MediaListView) {
                ((MediaListView) getOwner()).onItemProgress(currentItem, 0);
            }
            extractAsync(currentItem);
            return;
        }

        if (getOwner() instanceof MediaListView) {
            ((MediaListView) getOwner()).onItemProgress(currentItem, 0);
        }
        extractAsync(currentItem);
    }

    public final void finishItem(final MediaItem2 taskItem) {
        try {
            persist(taskItem);
            final class NotifyExtracted extends SuspendLambda
                    implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
                public int label;

                @Override
                public final Object invokeSuspend(Object result) {
                    IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    if (label != 0) {
                        throw new IllegalStateException(StringKeys.get(""));
                    }
                    ResultKt.throwOnFailure(result);
                    tasks.remove(taskItem.getName().hashCode());
                    MediaListView owner = (getOwner() instanceof MediaListView) ? (MediaListView) getOwner() : null;
                    if (owner != null) {
                        owner.onItemUpdated(taskItem);
                    }
                    MediaItem2 current = ArchiveManager.access$getCurrentItem$p(ArchiveManager.this);
                    if (Intrinsics.areEqual(current != null ? current.getName() : null, taskItem.getName())) {
                        owner = (getOwner() instanceof MediaListView) ? (MediaListView) getOwner() : null;
                        if (owner != null) {
                            owner.onItemRemoved(taskItem);
                        }
                    }
                    return Unit.INSTANCE;
                }

                public NotifyExtracted(Continuation<? super NotifyExtracted> continuation) {
                    super(2, (Continuation) continuation);
                }

                @Override
                public final Continuation<Unit> create(Object o, Continuation<?> continuation) {
                    return (Continuation<Unit>) (Continuation) new NotifyExtracted((Continuation) continuation);
                }

                @Override
                public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
                    return ((NotifyExtracted) (Object) create(scope, continuation))
                            .invokeSuspend(Unit.INSTANCE);
                }
            }
            launch(new NotifyExtracted(null));
        } catch (Exception e) {
            final class NotifyFailed extends SuspendLambda
                    implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
                public int label;

                @Override
                public final Object invokeSuspend(Object result) {
                    IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    if (label != 0) {
                        throw new IllegalStateException(StringKeys.get(""));
                    }
                    ResultKt.throwOnFailure(result);
                    tasks.remove(taskItem.getName().hashCode());
                    MediaListView owner = (getOwner() instanceof MediaListView) ? (MediaListView) getOwner() : null;
                    if (owner != null) {
                        owner.onLoadError();
                    }
                    return Unit.INSTANCE;
                }

                public NotifyFailed(Continuation<? super NotifyFailed> continuation) {
                    super(2, (Continuation) continuation);
                }

                @Override
                public final Continuation<Unit> create(Object o, Continuation<?> continuation) {
                    return (Continuation<Unit>) (Continuation) new NotifyFailed((Continuation) continuation);
                }

                @Override
                public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
                    return ((NotifyFailed) (Object) create(scope, continuation))
                            .invokeSuspend(Unit.INSTANCE);
                }
            }
            launch(new NotifyFailed(null));
        }
    }

    @Override
    public void release() {
        super.release();
        DownloadRecords.INSTANCE.clear();
    }

    public void restoreTasks() {
        final class RestoreTasks extends SuspendLambda
                implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            public int label;

            @Override
            public final Object invokeSuspend(Object result) {
                Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                int state = label;
                MediaListView failedOwner = null;
                done:
                {
                    // every error while loading or building the list ends up after this block
                    failed:
                    {
                        if (state != 0) {
                            if (state != 1) {
                                throw new IllegalStateException(StringKeys.get(""));
                            }
                            try {
                                ResultKt.throwOnFailure(result);
                            } catch (Exception e) {
                                break failed;
                            }
                        } else {
                            ResultKt.throwOnFailure(result);
                            MediaListView owner3 = (getOwner() instanceof MediaListView) ? (MediaListView) getOwner() : null;
                            if (owner3 != null) {
                                owner3.showLoading();
                            }
                            try {
                                CoroutineDispatcher dispatcher = Dispatchers.getIO();
                                RestoreTasksLoad load = new RestoreTasksLoad(null);
                                label = 1;
                                result = BuildersKt.withContext(dispatcher, load, this);
                                if (result == coroutineSuspended) {
                                    return coroutineSuspended;
                                }
                            } catch (Exception e) {
                                break failed;
                            }
                        }
                        try {
                            final Map<String, List<DownloadItem>> map = (Map<String, List<DownloadItem>>) result;
                            if (map == null || map.isEmpty()) {
                                final MediaListView owner7 = (getOwner() instanceof MediaListView) ? (MediaListView) getOwner() : null;
                                if (owner7 != null) {
                                    owner7.onLoadFinished();
                                    owner7.onLoadError();
                                }
                                return Unit.INSTANCE;
                            }
                            final ArrayList<MediaItem2> list = new ArrayList<MediaItem2>();
                            for (final String key : map.keySet()) {
                                final List<DownloadItem> list2 = map.get(key);
                                if (list2 == null || list2.isEmpty()) {
                                    continue;
                                }
                                for (DownloadItem downloadItem : list2) {
                                    try {
                                        list.add(toTask(downloadItem));
                                    } catch (Exception ex) {}
                                }
                            }
                            if (list.isEmpty()) {
                                final MediaListView owner5 = (getOwner() instanceof MediaListView) ? (MediaListView) getOwner() : null;
                                if (owner5 != null) {
                                    owner5.onLoadFinished();
                                    owner5.onLoadError();
                                }
                                return Unit.INSTANCE;
                            }
                            final MediaListView owner6 = (getOwner() instanceof MediaListView) ? (MediaListView) getOwner() : null;
                            if (owner6 != null) {
                                owner6.onLoadFinished();
                                owner6.onItemsLoaded(list);
                            }
                            break done;
                        } catch (Exception ex3) {
                        }
                    }
                    if (getOwner() instanceof MediaListView) {
                        failedOwner = (MediaListView) getOwner();
                    }
                    if (failedOwner != null) {
                        failedOwner.onLoadFinished();
                        failedOwner.onLoadError();
                    }
                }
                return Unit.INSTANCE;
            }

            public RestoreTasks(Continuation<? super RestoreTasks> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Object o, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new RestoreTasks((Continuation) continuation);
            }

            @Override
            public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
                return ((RestoreTasks) (Object) create(scope, continuation))
                        .invokeSuspend(Unit.INSTANCE);
            }
        }
        launch(new RestoreTasks(null));
    }

    public final void downloadTask(final Context context, final MediaItem2 currentItem) {
        try {
            if (tasks.get(currentItem.getName().hashCode()) != null) {
                return;
            }
            final String url = currentItem.url;
            if (StringsKt.isBlank(url)) {
                return;
            }

            tasks.put(currentItem.getName().hashCode(), currentItem);
            File localCutePath = new File(currentItem.getName());
            if (localCutePath.exists()) {
                localCutePath.delete();
            }
            new FileDownloader(context).download(url, currentItem.getName(), 1640000,
                    new DownloadListener(currentItem, this));
        } catch (Exception e) {
            tasks.remove(currentItem.getName().hashCode());
        }
    }

    public final MediaItem2 persist(final MediaItem2 mediaItem) {
        MediaExporter.save(MediaExporter.INSTANCE, mediaItem, mediaItem.getName(), null, 4, null);
        return mediaItem;
    }

    public final String getTaskDir(final String s) {
        return StoragePaths.getDir(AppFacade.getContext(), 1640000) + File.separator + s + StringKeys.get("");
    }

    public final MediaItem2 toTask(final DownloadItem downloadItem) {
        File targetFolder = new File(getTaskDir(downloadItem.getTaskId()));
        MediaItem2 mediaItem = new MediaItem2();
        mediaItem.id = String.valueOf(downloadItem.getId());
        mediaItem.description = downloadItem.getTitle();
        mediaItem.setSerial(downloadItem.getTaskId());
        mediaItem.url = downloadItem.getUrl();
        mediaItem.setPath(targetFolder.getPath());
        mediaItem.setAlbum(targetFolder.getPath());
        persist(mediaItem);
        return mediaItem;
    }

    public final void extractAsync(final MediaItem2 mediaItem) {
        BuildersKt.launch(getScope(), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ExtractFile(mediaItem, this, null));
    }

    public ArchiveManager() {
    }

    // Accessors used by the nested coroutine and callback classes.
    public static final SparseArray access$getTasks$p(final ArchiveManager $this) {
        return $this.tasks;
    }

    public static final void access$notifySuccess(final ArchiveManager $this, final MediaItem2 item) {
        $this.finishItem(item);
    }

    public static final MediaItem2 access$getCurrentItem$p(final ArchiveManager $this) {
        return $this.currentItem;
    }

    public static final MediaItem2 access$toTask(final ArchiveManager $this, final DownloadItem item) {
        return $this.toTask(item);
    }

    public static final void access$handleExtractError(final ArchiveManager $this, final Function2 block) {
        $this.launch(block);
    }

    public static final void access$extractAsync(final ArchiveManager $this, final MediaItem2 item) {
        $this.extractAsync(item);
    }

    public static final class RestoreTasksLoad extends SuspendLambda implements Function2<Object, Object, Object> {
        public int label;

        @Override
        public final Object invokeSuspend(Object result) {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (label != 0) {
                throw new IllegalStateException(StringKeys.get("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
            }
            ResultKt.throwOnFailure(result);
            return DownloadRecords.INSTANCE.getGroupedRecords(RecordTypes.ARCHIVE);
        }

        public RestoreTasksLoad(Continuation<? super RestoreTasksLoad> continuation) {
            super(2, (Continuation) continuation);
        }

        @Override
        public final Continuation<Unit> create(Object o, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new RestoreTasksLoad((Continuation) continuation);
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            return invoke((CoroutineScope) scope, (Continuation) continuation);
        }

        public final Object invoke(CoroutineScope scope,
                Continuation<? super Map<String, ? extends List<DownloadItem>>> continuation) {
            return ((RestoreTasksLoad) (Object) create(scope, continuation))
                    .invokeSuspend(Unit.INSTANCE);
        }
    }

    public static final class ExtractFile extends SuspendLambda
            implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        public int label;
        public final MediaItem2 item;
        public final ArchiveManager manager;

        @Override
        public final Object invokeSuspend(Object result) {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (label != 0) {
                throw new IllegalStateException(StringKeys.get("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
            }
            ResultKt.throwOnFailure(result);
            try {
                File file = new File(item.getPath());
                StringBuilder builder = new StringBuilder();
                String parent = file.getParent();
                String output = builder.append(parent != null ? parent + File.separator : null)
                        .append(item.getName()).toString();
                Z7Extractor.extract7z(item.getPath(), output, new NotifySuccess(manager, item), false, true);
            } catch (Exception e) {
                ArchiveManager.access$handleExtractError(manager, new ExtractExceptionNotice(manager, item, null));
            }
            return Unit.INSTANCE;
        }

        public ExtractFile(MediaItem2 item, ArchiveManager manager, Continuation<? super ExtractFile> continuation) {
            super(2, (Continuation) continuation);
            this.item = item;
            this.manager = manager;
        }

        @Override
        public final Continuation<Unit> create(Object o, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new ExtractFile(item, manager, (Continuation) continuation);
        }

        @Override
        public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
            return ((ExtractFile) (Object) create(scope, continuation))
                    .invokeSuspend(Unit.INSTANCE);
        }
    }

    public static final class NotifySuccess implements IExtractCallback {
        public final ArchiveManager manager;
        public final MediaItem2 item;

        public NotifySuccess(ArchiveManager manager, MediaItem2 item) {
            this.manager = manager;
            this.item = item;
        }

        @Override
        public void onError(int errorCode, String message) {
            ArchiveManager.access$handleExtractError(manager, new ExtractErrorNotice(manager, item, null));
        }

        @Override
        public void onSucceed() {
            ArchiveManager.access$notifySuccess(manager, item);
        }
    }

    public static final class ExtractErrorNotice extends SuspendLambda
            implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        public int label;
        public final ArchiveManager manager;
        public final MediaItem2 item;

        @Override
        public final Object invokeSuspend(Object result) {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (label != 0) {
                throw new IllegalStateException(StringKeys.get("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
            }
            ResultKt.throwOnFailure(result);
            LoadingHost owner = manager.getOwner();
            MediaListView view = (owner instanceof MediaListView) ? (MediaListView) owner : null;
            if (view != null) {
                view.onLoadError();
            }
            ArchiveManager.access$getTasks$p(manager).remove(item.getName().hashCode());
            return Unit.INSTANCE;
        }

        public ExtractErrorNotice(ArchiveManager manager, MediaItem2 item,
                Continuation<? super ExtractErrorNotice> continuation) {
            super(2, (Continuation) continuation);
            this.manager = manager;
            this.item = item;
        }

        @Override
        public final Continuation<Unit> create(Object o, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new ExtractErrorNotice(manager, item, (Continuation) continuation);
        }

        @Override
        public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
            return ((ExtractErrorNotice) (Object) create(scope, continuation))
                    .invokeSuspend(Unit.INSTANCE);
        }
    }

    public static final class ExtractExceptionNotice extends SuspendLambda
            implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        public int label;
        public final ArchiveManager manager;
        public final MediaItem2 item;

        @Override
        public final Object invokeSuspend(Object result) {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (label != 0) {
                throw new IllegalStateException(StringKeys.get("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
            }
            ResultKt.throwOnFailure(result);
            LoadingHost owner = manager.getOwner();
            MediaListView view = (owner instanceof MediaListView) ? (MediaListView) owner : null;
            if (view != null) {
                view.onLoadError();
            }
            ArchiveManager.access$getTasks$p(manager).remove(item.getName().hashCode());
            return Unit.INSTANCE;
        }

        public ExtractExceptionNotice(ArchiveManager manager, MediaItem2 item,
                Continuation<? super ExtractExceptionNotice> continuation) {
            super(2, (Continuation) continuation);
            this.manager = manager;
            this.item = item;
        }

        @Override
        public final Continuation<Unit> create(Object o, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new ExtractExceptionNotice(manager, item, (Continuation) continuation);
        }

        @Override
        public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
            return ((ExtractExceptionNotice) (Object) create(scope, continuation))
                    .invokeSuspend(Unit.INSTANCE);
        }
    }

    public static final class DownloadListener extends PhotoItemHolder {
        public final MediaItem2 item;
        public final ArchiveManager manager;

        public DownloadListener(MediaItem2 item, ArchiveManager manager) {
            super(item);
            this.item = item;
            this.manager = manager;
        }

        @Override
        public void onProgress(int progress) {
            // clamp to 0..99
            if (progress < 0) {
                progress = 0;
            } else if (progress >= 100) {
                progress = 99;
            }
            LoadingHost owner = manager.getOwner();
            MediaListView view = (owner instanceof MediaListView) ? (MediaListView) owner : null;
            if (view != null) {
                view.onItemProgress((MediaItem2) ArchiveManager.access$getTasks$p(manager)
                        .get(getItem().getName().hashCode()), progress);
            }
        }

        @Override
        public void onSuccess(DownloadTask2.DownloadResult info) {
            String targetFilePath;
            if (info != null) {
                targetFilePath = info.targetFilePath;
            } else {
                targetFilePath = null;
            }
            if (TextUtils.isEmpty(targetFilePath)) {
                onFailure(info);
            } else {
                getItem().setPath(targetFilePath);
                ArchiveManager.access$extractAsync(manager, getItem());
            }
        }

        @Override
        public void onStart(DownloadTask2.DownloadResult info) {
            LoadingHost owner = manager.getOwner();
            MediaListView view = (owner instanceof MediaListView) ? (MediaListView) owner : null;
            if (view != null) {
                view.onItemProgress(getItem(), 0);
            }
        }

        @Override
        public void onFailure(DownloadTask2.DownloadResult info) {
            LoadingHost owner = manager.getOwner();
            MediaListView view = (owner instanceof MediaListView) ? (MediaListView) owner : null;
            if (view != null) {
                view.onNetworkError();
            }
            ArchiveManager.access$getTasks$p(manager).remove(item.getName().hashCode());
        }
    }
}
