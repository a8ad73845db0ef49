package com.ss.android.socialbase.downloader.common;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for com.ss.android.socialbase.downloader.common.AppStatusManager (written from its callers in this tree): whether the app is in front, and who listens for switches. */
public class AppStatusManager {
    public static final AppStatusManager instance = new AppStatusManager();
    public final List<AppStatusChangeListener> listeners = new CopyOnWriteArrayList<>();
    public volatile boolean appForeground = true;

    public interface AppStatusChangeListener {
        void onAppBackground();

        void onAppForeground();
    }

    public static AppStatusManager getInstance() {
        return instance;
    }

    public boolean isAppForeground() {
        return appForeground;
    }

    public boolean isAppFocus() {
        return appForeground;
    }

    public void registerAppSwitchListener(AppStatusChangeListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregisterAppSwitchListener(AppStatusChangeListener listener) {
        listeners.remove(listener);
    }

    /** Records a switch and tells the listeners. */
    public void setAppForeground(boolean foreground) {
        appForeground = foreground;
        for (AppStatusChangeListener listener : listeners) {
            if (foreground) {
                listener.onAppForeground();
            } else {
                listener.onAppBackground();
            }
        }
    }
}
