package app.main.core.feature.route;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.launcher.PageLauncher;
import app.main.core.feature.analytics.EventTracker;

/** Opens the app's pages by name and keeps the title and mode of the last search. */
public final class PageRouter {

    public static final PageRouter INSTANCE = new PageRouter();

    private static final String PREFS = "page_router";

    private String title;
    private String mode;

    private PageRouter() {
    }

    /** Default-argument form of the page launcher: bits of the mask pick the defaults. */
    public static void launch$default(Context context, String page, int icon, Map<String, ?> params, float ratio,
                                      String transition, Bundle options, int mask, Object unused) {
        HashMap<String, String> map = null;
        if (params != null) {
            map = new HashMap<>();
            for (Map.Entry<String, ?> e : params.entrySet()) map.put(e.getKey(), String.valueOf(e.getValue()));
        }
        PageLauncher.openPageInternal$default(context, page, icon, map, ratio, transition, options, mask, unused);
    }

    public void saveTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void saveMode(String mode) {
        this.mode = mode;
    }

    public String getMode() {
        return mode;
    }

    /** Prefix of the photo events: the app's package name. */
    public String getPrefix() {
        Context context = app.sdk.device.AppFacade.getContext();
        return context == null ? "" : context.getPackageName();
    }

    /** Records the given events and reports them. */
    public void sendEvent(Context context, List<String> events) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        for (String e : events) {
            editor.putLong(e, System.currentTimeMillis());
            EventTracker.sendEvent(e, null, null);
        }
        editor.apply();
    }
}
