package app.core.startup.main;

import android.app.Application;

import app.ui.tree.listener.Listener2;

/**
 * Holds the {@link Application} instance.
 */
public final class AppContextHolder implements Listener2 {

    public final Application application;

    public AppContextHolder(Application application) {
        this.application = application;
    }
}
