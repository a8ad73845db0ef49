package app.editor.core.feature.edit.panel.menu;

import android.app.Activity;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import app.library.common.ui.crop.result.CropInfo;

/** State of the editor's menu: the crop info it works on and whether the menu opened from a uri is enabled. */
public final class MenuController {

    public static final MenuController instance = new MenuController();

    private final Set<Activity> registered = Collections.newSetFromMap(new WeakHashMap<>());
    private CropInfo info;
    private boolean enabledFromUri;
    private int refreshCount;

    private MenuController() {
    }

    public synchronized void register(Activity activity) {
        registered.add(activity);
    }

    public synchronized void unregister(Activity activity) {
        registered.remove(activity);
    }

    public synchronized void enableFromUri() {
        enabledFromUri = true;
    }

    public synchronized boolean isEnabledFromUri() {
        return enabledFromUri;
    }

    public synchronized void setInfo(CropInfo info) {
        this.info = info;
    }

    public synchronized CropInfo getInfo() {
        return info;
    }

    public synchronized void refresh() {
        refreshCount++;
    }

    public synchronized int getRefreshCount() {
        return refreshCount;
    }

    /** Back to the menu's first state, keeping the crop info. */
    public synchronized void reset() {
        enabledFromUri = false;
    }

    /** Forgets the crop info and the uri state. */
    public synchronized void clear() {
        info = null;
        enabledFromUri = false;
    }
}
