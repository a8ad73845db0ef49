package com.ss.android.downloadlib;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.MainThread;

import com.ss.android.download.api.DownloadApi;
import com.ss.android.download.api.config.DownloadApiProvider;
import com.ss.android.download.api.config.IDownloadButtonClickListener;
import com.ss.android.download.api.config.OnItemClickListener;
import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.download.DownloadStatusChangeListener;
import com.ss.android.download.api.download.listener.DownloadTaskListener;
import com.ss.android.downloadad.api.AdApi;
import com.ss.android.downloadad.api.AdDownloadApi;
import com.ss.android.downloadlib.addownload.DownloadGlobals;
import com.ss.android.downloadlib.addownload.WifiReserveStatusListener;
import com.ss.android.downloadlib.addownload.store.DownloadTaskRegistry;
import com.ss.android.downloadlib.chain.DownloadHandlerChain;
import com.ss.android.downloadlib.exec.TaskRunner;
import com.ss.android.downloadlib.handler.AppDownloadListener;
import com.ss.android.downloadlib.handler.DialogFactory;
import com.ss.android.downloadlib.handler.DownloadEventListener;
import com.ss.android.downloadlib.handler.DownloadSyncListener;
import com.ss.android.socialbase.appdownloader.AppDownloadConfig;
import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import app.ads.util.StringKeys;

public class DownloadFacade {

    public static volatile DownloadFacade instance;
    public final RequestContext controller;
    public final DownloadApi downloadCallback;
    public final AdDownloadApi adDownloadApi;
    public AdApi adApi;
    public long lastActiveTime;

    private RequestContext getController(){
        return controller;
    }

    public AdDownloadApi getAdDownloadApi(){
        return adDownloadApi;
    }

    public String getSdkVersion(){
        return DownloadGlobals.getConfigKey();
    }

    public AdApi getAdApi(){
        if (adApi == null) {
            adApi = AdDownloadHandler.getInstance();
        }
        return adApi;
    }

    public void touchLastActiveTime() {
        this.lastActiveTime = System.currentTimeMillis();
    }

    private DownloadFacade(Context context){
        controller = RequestContext.getInstance();
        downloadCallback = new DefaultDownloadApi();
        lastActiveTime = System.currentTimeMillis();
        initDownloader(context);
        adDownloadApi = AppDownloadEventHandler.getInstance();
    }

    // Constructed once, on the first caller's thread, so the instance is never null on return.
    public static DownloadFacade getInstance(final Context context) {
        if (instance == null) {
            synchronized (DownloadFacade.class) {
                if (instance == null) {
                    setInstance(new DownloadFacade(context));
                }
            }
        }
        return instance;
    }

    public static DownloadFacade setInstance(DownloadFacade downloadFacade) {
        instance = downloadFacade;
        return downloadFacade;
    }

    private void initDownloader(Context context){
        DownloadGlobals.setContext(context);
        Downloader.getInstance(DownloadGlobals.getContext());
        DownloadTaskRegistry.getInstance().restoreFromCache();
        AppDownloadConfig.getInstance()
                .init(DownloadGlobals.getContext(), StringKeys.decode(""),
                        new DialogFactory(), new AppDownloadListener(context), new DownloadStatusHandler());
        DownloadSyncListener syncListener = new DownloadSyncListener();
        AppDownloadConfig.getInstance().setCacheSyncListener(syncListener);
        Downloader.getInstance(context).registerDownloadCacheSyncListener(syncListener);
        AppDownloadConfig.getInstance().setWifiReserveStatusListener(new WifiReserveStatusListener());
        DownloadComponentManager.setDownloadEventListener(new DownloadEventListener());
        AppDownloadConfig.getInstance().setHandlerChain(DownloadHandlerChain.getInstance());
    }

    public DownloadApi getDownloadCallback(){
        return downloadCallback;
    }

    public DownloadApi getDownloadApiFor(String url){
        DownloadApiProvider provider = DownloadConfigHolder.getInstance().getConfig();
        if(provider != null && provider.supports(url)){
            return provider.getDownloadApi(url);
        }
        return downloadCallback;
    }

    public long getLastActiveTime() {
        return lastActiveTime;
    }

    @MainThread
    public void startDownload(final Context context, final int type, final DownloadStatusChangeListener listener, final DownloadModel downloadModel) {
        TaskRunner.execute(new Runnable() {
            @Override
            public void run() {
                getController().startDownload(context, type, listener, downloadModel);
            }
        });
    }

    public DownloadInfo getDownloadInfoById(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        return AppDownloadConfig.getInstance().getDownloadInfo(DownloadGlobals.getContext(), url);
    }

    @MainThread
    public void startAdDownload(final String url,
                                final long modelId, final int currentPos, final DownloadEventConfig eventConfig,
                                final DownloadController downloadController, final OnItemClickListener clickListener,
                                final IDownloadButtonClickListener downloadButtonClickListener) {
        TaskRunner.execute(new Runnable() {
            @Override
            public void run() {
                getController().sendTaskEventFull(url, modelId, currentPos, eventConfig, downloadController, clickListener, downloadButtonClickListener);
            }
        });
    }

    @MainThread
    public void startDownloadWithController(final String url,
                                            final long modelId, final int currentPos, final DownloadEventConfig eventConfig,
                                            final DownloadController downloadController) {
        TaskRunner.execute(new Runnable() {
            @Override
            public void run() {
                getController().sendTaskEvent(url, modelId, currentPos, eventConfig, downloadController);
            }
        });

    }

    @MainThread
    public void startDownloadWithButtonListener(final String url,
                                                final long modelId, final int currentPos, final DownloadEventConfig eventConfig,
                                                final DownloadController downloadController,
                                                final IDownloadButtonClickListener buttonClickListener) {
        TaskRunner.execute(new Runnable() {
            @Override
            public void run() {
                getController().sendTaskEventWithListener(url, modelId, currentPos, eventConfig, downloadController, buttonClickListener);
            }
        });
    }

    @MainThread
    public void cancelDownload(final String url, final int id) {
        TaskRunner.execute(new Runnable() {
            @Override
            public void run() {
                getController().releaseTask(url, id);
            }
        });
    }

    @MainThread
    public void setDownloadEnabled(final String url, final boolean enable) {
        TaskRunner.execute(new Runnable() {
            @Override
            public void run() {
                getController().updateTaskState(url, enable);
            }
        });
    }

    public void registerListener(DownloadTaskListener listener) {
        getController().addListener(listener);
    }

    public void clearDownloadCache(){
        ThreadPoolManager.getInstance().clearDownloadCaches();
    }

    public DownloadInfo getDownloadInfo3(String url, String name, boolean ignoreId) {
        if (TextUtils.isEmpty(name) && ignoreId) {
            return getDownloadInfoById(url);
        }
        return Downloader.getInstance(DownloadGlobals.getContext()).getDownloadInfo(url, name);
    }
}
