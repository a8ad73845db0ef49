package app.statusbar.core;

import android.app.Activity;

import app.bar.FragmentInsetHelper;

/** Status bar settings of one activity, written to its window by apply(). */
public final class StatusBar {

    private final FragmentInsetHelper helper;

    private StatusBar(Activity activity) {
        helper = FragmentInsetHelper.of(activity);
    }

    public static StatusBar of(Activity activity) {
        return new StatusBar(activity);
    }

    public void setColor(int color) { helper.setStatusBarColor(color); }

    public void setLight(boolean light) { helper.setLightStatusBar(light); }

    public void setFlags(int flags) { helper.setFlags(flags); }

    public void setTransparent(boolean transparent) { helper.setTransparent(transparent); }

    public void setTint(int color) { helper.setNavigationBarColor(color); }

    public void setDark(boolean dark) { helper.setNavBarDark(dark); }

    public void apply() { helper.apply(); }
}
