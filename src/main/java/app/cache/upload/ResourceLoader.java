package app.cache.upload;

import android.content.Context;

import bolts.Task;

import app.ads.util.StringKeys;
import app.cache.pages.DownloadManager;
import app.download2.DownloadListener;
import app.cache.pages.PageRecord;
import app.reader.core.content.cache.alarm.Catalog;
import app.alarm.store.PageCacheWriter;
import app.alarm.store.ErrorNotice2;
import app.alarm.store.ResourceFiles;
import app.alarm.store.EventReporter;
import app.reader.core.content.cache.alarm.menu.MenuItem.Page;
import app.downloader.DownloadTask2;

import analytics.events.tracking.PageRecordLog;

import lang.CallbackResult;
import shared.util.AppConfig.ValueHolder;

/**
 * 请确保在销毁之前调用clearListener()
 */
public final class ResourceLoader {

    public DownloadListener listener;

    public final void download(final Context context, final Catalog.Entry page, final String debugEvent, final DownloadListener listener) {
        this.listener = listener;
        final DownloadManager downloadManager = new DownloadManager(context);
        downloadManager.download(page.getText(), page.getUrl(), page.getType(), new CacheCallback(page, context, debugEvent));
    }

    public final void downloadNow(final Context context, final Page page, final String debugEvent, final DownloadListener listener) {
        this.listener = listener;
        final DownloadManager downloadManager = new DownloadManager(context);
        downloadManager.download(page.getText(), page.getUrl(), page.getType(), new DownloadListener() {

            private long startTime;

            @Override
            public void onStart(DownloadTask2.DownloadResult result) {
                final DownloadListener listener = getListener();
                if (listener != null) {
                    listener.onStart(result);
                }
                startTime = System.currentTimeMillis();
            }

            @Override
            public void onProgress(int progress) {
                if (progress < 0) {
                    final DownloadListener listener = getListener();
                    if (listener != null) {
                        listener.onProgress(0);
                    }
                } else if (progress > 100) {
                    final DownloadListener listener = getListener();
                    if (listener != null) {
                        listener.onProgress(100);
                    }
                } else {
                    final DownloadListener listener = getListener();
                    if (listener != null) {
                        listener.onProgress(progress);
                    }
                }
            }

            @Override
            public void onSuccess(DownloadTask2.DownloadResult result) {
                final ValueHolder<String> targetFilePathHolder = new ValueHolder<>();
                targetFilePathHolder.value = result.getTargetFilePath();
                Task.callInBackground(() -> {
                    PageCacheWriter.INSTANCE.write(context, targetFilePathHolder.value, page);
                    return CallbackResult.INSTANCE;
                });

                EventReporter.report(context,
                        page.getType(),
                        page.getUrl(),
                        System.currentTimeMillis() - startTime,
                        StringKeys.decode(""),
                        debugEvent,
                        String.valueOf(page.getName()));

                PageRecordLog.get().log(new PageRecord(page.getType(), page.getIndex(), page.getUrl(), targetFilePathHolder.value));

                final DownloadListener listener = getListener();
                if (listener != null) {
                    listener.onProgress(100);
                }
                final DownloadListener listener2 = getListener();
                if (listener2 != null) {
                    listener2.onSuccess(result);
                }
            }

            @Override
            public void onFailure(DownloadTask2.DownloadResult result) {
                EventReporter.report(context,
                        page.getType(),
                        page.getUrl(),
                        System.currentTimeMillis() - startTime,
                        StringKeys.decode(""),
                        debugEvent,
                        String.valueOf(page.getName()));

                final DownloadListener listener = getListener();
                if (listener != null) {
                    listener.onFailure(result);
                }
            }
        });
    }

    public final void load(final Context context, final Catalog.Entry page, final String debugEvent, DownloadListener listener) {
        if (ErrorNotice2.policy.get().shouldBlock(context, StringKeys.decode(""))) return;
        download(context, page, debugEvent, listener);
    }

    public final void loadNow(final Context context, final Page page, final String debugEvent, DownloadListener listener) {
        if (ErrorNotice2.policy.get().shouldBlock(context, StringKeys.decode(""))) return;
        downloadNow(context, page, debugEvent, listener);
    }

    public final void clearListener() {
        this.listener = null;
    }

    public final DownloadListener getListener() {
        return listener;
    }

    private final class CacheCallback implements DownloadListener {

        private final Context context;
        private final Catalog.Entry page;
        private final String debugEvent;
        private long startTime;

        CacheCallback(final Catalog.Entry page, final Context context, final String debugEvent) {
            this.page = page;
            this.context = context;
            this.debugEvent = debugEvent;
        }

        @Override
        public void onStart(DownloadTask2.DownloadResult result) {
            final DownloadListener listener = getListener();
            if (listener != null) {
                listener.onStart(result);
            }
            startTime = System.currentTimeMillis();
        }

        @Override
        public void onProgress(int progress) {
            if (progress < 0) {
                final DownloadListener listener = getListener();
                if (listener != null) {
                    listener.onProgress(0);
                }
            } else if (progress > 100) {
                final DownloadListener listener = getListener();
                if (listener != null) {
                    listener.onProgress(100);
                }
            } else {
                final DownloadListener listener = getListener();
                if (listener != null) {
                    listener.onProgress(progress);
                }
            }
        }

        @Override
        public void onSuccess(DownloadTask2.DownloadResult result) {
            final ValueHolder<String> targetFilePathHolder = new ValueHolder<>();
            targetFilePathHolder.value = result.getTargetFilePath();
            if (page.getType() == 1100000) {
                // process the file in the background, then check it on the UI thread
                final Task<CallbackResult> task = Task.callInBackground(() -> {
                    ResourceFiles.INSTANCE.delete(targetFilePathHolder.value);
                    return CallbackResult.INSTANCE;
                });
                task.continueWith(listener2 -> {
                    final String absolutePath = ResourceFiles.INSTANCE.fileFor(targetFilePathHolder.value).getAbsolutePath();
                    if (ResourceFiles.INSTANCE.exists(absolutePath)) {
                        Task.callInBackground(() -> {
                            PageCacheWriter.INSTANCE.write(context, targetFilePathHolder.value, page);
                            return CallbackResult.INSTANCE;
                        });

                        EventReporter.report(context,
                                page.getType(),
                                page.getUrl(),
                                System.currentTimeMillis() - startTime,
                                StringKeys.decode("U1oJ"),
                                debugEvent,
                                String.valueOf(page.getName()));

                        PageRecordLog.get().log(new PageRecord(page.getType(), page.getSource(), page.getUrl(), targetFilePathHolder.value));
                        final DownloadListener progressListener = ResourceLoader.this.getListener();
                        if (progressListener != null) {
                            progressListener.onProgress(100);
                        }
                        final DownloadListener listener = ResourceLoader.this.getListener();
                        if (listener != null) {
                            listener.onSuccess(result);
                            return CallbackResult.INSTANCE;
                        }
                    } else {
                        onFailure(result);
                        return CallbackResult.INSTANCE;
                    }
                    return null;
                }, Task.UI_THREAD_EXECUTOR);
            } else {

                Task.callInBackground(() -> {
                    PageCacheWriter.INSTANCE.write(context, targetFilePathHolder.value, page);
                    return CallbackResult.INSTANCE;
                });


                EventReporter.report(context,
                        page.getType(),
                        page.getUrl(),
                        System.currentTimeMillis() - startTime,
                        StringKeys.decode("U1oJ"),
                        debugEvent,
                        String.valueOf(page.getName()));

                PageRecordLog.get().log(new PageRecord(page.getType(), page.getSource(), page.getUrl(), targetFilePathHolder.value));
                final DownloadListener listener = getListener();
                if (listener != null) {
                    listener.onProgress(100);
                }
                final DownloadListener listener2 = getListener();
                if (listener2 != null) {
                    listener2.onSuccess(result);
                }
            }
        }

        @Override
        public void onFailure(DownloadTask2.DownloadResult result) {
            EventReporter.report(context,
                    page.getType(),
                    page.getUrl(),
                    System.currentTimeMillis() - startTime,
                    StringKeys.decode("BBhL"),
                    debugEvent,
                    String.valueOf(page.getName()));

            final DownloadListener listener = getListener();
            if (listener != null) {
                listener.onFailure(result);
            }
        }
    }
}
