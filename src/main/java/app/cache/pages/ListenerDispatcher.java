package app.cache.pages;

import app.ui.pager.adapter.PageListener;
import app.cache.pages2.Page;
import app.pager.gallery.PageItem;
import app.downloader.DownloadTask2;
import java.util.HashMap;
import java.util.List;

/**
 * A dispatcher to handle notification of page loading events to listeners.
 */
public final class ListenerDispatcher {
    public HashMap<Integer, PageListener> listeners;

    public ListenerDispatcher(HashMap<Integer, PageListener> listeners) {
        this.listeners = listeners;
    }

    /**
     * Notifies the listener registered under the key that pages have been loaded.
     */
    public void notifyPagesLoaded(int key, List<? extends Page> pages, boolean isPreload) {
        PageListener listener = null;
        if (listeners != null)
            listener = listeners.get(key);
        if (listener != null)
            listener.onPagesLoaded(pages, isPreload);
    }

    public void notifyMessage(int key, String types, String message) {
        PageListener listener = null;
        if (listeners != null)
            listener = listeners.get(key);
        if (listener != null)
            listener.onMessage(types, message);
    }

    public void notifyDownload(int key, String hash, DownloadTask2.DownloadResult downloadResult) {
        PageListener listener = null;
        if (listeners != null)
            listener = listeners.get(key);
        if (listener != null)
            listener.onDownloadResult(hash, downloadResult);
    }

    public void notifyRefresh(Integer key) {
        PageListener listener = null;
        if (listeners != null)
            listener = listeners.get(key);
        if (listener != null)
            listener.onRefresh();
    }

    public void notifyStart(Integer key) {
        PageListener listener = null;
        if (listeners != null)
            listener = listeners.get(key);
        if (listener != null)
            listener.onStart();
    }

    public void notifyProgress(int key, String hash, int progress) {
        PageListener listener = null;
        if (listeners != null)
            listener = listeners.get(key);
        if (listener != null)
            listener.onProgress(hash, progress);
    }

    public void notifyEnd(Integer key) {
        PageListener listener = null;
        if (listeners != null)
            listener = listeners.get(key);
        if (listener != null)
            listener.onEnd();
    }

    /**
     * Notifies the listener registered under the key that pages have been updated.
     */
    public void notifyPagesUpdated(int key, List<PageItem> pages, boolean loadMore, boolean isPreload) {
        PageListener listener = null;
        if (listeners != null)
            listener = listeners.get(key);
        if (listener != null)
            listener.onPagesUpdated(pages, loadMore, isPreload);

    }
}
