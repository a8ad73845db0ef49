/*
 * Base for update toasts that keeps at most one on screen: show cancels the last toast, then shows
 * a new one from createToast.
 */
package app.update.toast;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.CallSuper;

import java.lang.ref.WeakReference;

import core.updater.DefaultMarker;
import app.plugin.info.PluginInfo;

public abstract class BaseToast implements DefaultMarker {
    /**
     * Static, so shared by all subclasses; held weakly, and once collected there is nothing to
     * cancel.
     */
    public static WeakReference<Toast> lastToast = new WeakReference<>(null);

    @CallSuper
    @Override
    public void show(Context theme, PluginInfo info) {
        Toast oldToast = lastToast.get();
        if (oldToast != null) {
            oldToast.cancel();
        }
        Toast newToast = createToast(theme, info);
        lastToast = new WeakReference<>(newToast);
        newToast.show();
    }

    public abstract Toast createToast(Context theme, PluginInfo info);

}
