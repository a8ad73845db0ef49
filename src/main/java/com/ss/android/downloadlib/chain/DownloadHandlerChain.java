package com.ss.android.downloadlib.chain;

import com.ss.android.socialbase.appdownloader.handler.AppDownloadManager;
import com.ss.android.socialbase.appdownloader.handler.ChainCallback;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.util.ArrayList;
import java.util.List;

public class DownloadHandlerChain implements AppDownloadManager {

    public static volatile DownloadHandlerChain instance;

    public List<AppDownloadManager> handlers = new ArrayList<>();

    public DownloadHandlerChain() {
        handlers.add(new EntryDownloadHandler());
        handlers.add(new FinalDownloadHandler());
    }

    public static void proceedChain(DownloadHandlerChain chain, DownloadInfo info, int index, ChainCallback listener) {
        chain.dispatchHandler(info, index, listener);
    }

    public static DownloadHandlerChain getInstance() {
        if (instance == null) {
            synchronized (DownloadHandlerChain.class) {
                if (instance == null) {
                    instance = new DownloadHandlerChain();
                }
            }
        }

        return instance;
    }

    @Override
    public void handleDownload(DownloadInfo info, ChainCallback listener) {
        if (info == null || handlers.size() == 0) {
            if (listener != null) {
                listener.onNext();
            }
            return;
        }
        dispatchHandler(info, 0, listener);
    }

    private void dispatchHandler(final DownloadInfo info, final int index, final ChainCallback listener) {
        if (index == handlers.size() || index < 0) {
            listener.onNext();
            return;
        }

        handlers.get(index).handleDownload(info, new ChainCallback() {
            @Override
            public void onNext() {
                proceedChain(DownloadHandlerChain.this, info, index + 1, listener);
            }
        });

    }
}
