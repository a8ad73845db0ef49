/*
 * Builds the Bundles handed to event dispatch, with one static method per event kind, each filling
 * a fixed set of keys. Key suffixes give the stored type: _s keys hold strings, so numbers go
 * through String.valueOf, and _l keys hold longs or ints. No method keeps state or checks its
 * inputs, so null strings are stored as given.
 */
package app.core;

import android.os.Bundle;

import app.update.util.MiuiUtils;

public class EventBundles {
    public static Bundle preloadResult(long ts, String path, int resultCode) {
        Bundle bundle = new Bundle();
        // ts becomes the id, so ts 42 is stored as "42". The other builders that take ts do the
        // same, so start and end events built from the same ts carry the same id_s.
        bundle.putString("id_s", String.valueOf(ts));
        bundle.putString("action_s", "image_preload");
        bundle.putString("result_code_s", String.valueOf(resultCode));
        bundle.putString("text_s", path);
        return bundle;
    }

    public static Bundle clickEvent(long ts, String source, String fromDest, String type,
                                     String target, int resultCode, String text,
                                     int versionCode, String pkgName, int installType) {
        Bundle bundle = new Bundle();
        bundle.putString("id_s", String.valueOf(ts));
        bundle.putString("action_s", "click");
        bundle.putString("from_source_s", source);
        bundle.putString("type_s", type);
        // Parameter names and keys cross here: fromDest is stored as to_destination_s, and target
        // as trigger_s.
        bundle.putString("to_destination_s", fromDest);
        bundle.putString("trigger_s", target);
        bundle.putString("result_code_s", String.valueOf(resultCode));
        bundle.putString("text_s", text);
        bundle.putString("version_code_s", String.valueOf(versionCode));
        bundle.putString("package_name_s", pkgName);
        bundle.putString("install_type_s", String.valueOf(installType));
        return bundle;
    }

    public static Bundle appInfoEvent(String action, String channel, String source,
                                       long lastVersionCode, int curVersionCode, String pkg) {
        Bundle bundle = new Bundle();
        bundle.putString("action_s", action);
        bundle.putString("default_apk_channel_s", channel);
        bundle.putString("install_source_s", source);
        bundle.putLong("last_version_code_l", lastVersionCode);
        // curVersionCode is an int widened to long, so both version keys share one type.
        bundle.putLong("cur_version_code_l", curVersionCode);
        bundle.putString("package_name_s", pkg);
        // The ROM version string is attached to every app-info event.
        bundle.putString("rom_vc_s", MiuiUtils.getMiuiVersion());
        return bundle;
    }

    public static Bundle completionEvent(String type, int exitCode, long duration,
                                          int itemCount, boolean success, int extra) {
        Bundle bundle = new Bundle();
        bundle.putString("action_s", "end");
        bundle.putString("type_s", type);
        bundle.putString("result_code_s", String.valueOf(exitCode));
        bundle.putLong("take_l", duration);
        // itemCount and extra are stored with putInt despite the _l suffix, and extra goes under
        // file_count_l.
        bundle.putInt("apk_count_l", itemCount);
        bundle.putInt("file_count_l", extra);
        // The success flag is stored as 1 or 0 rather than as a boolean.
        bundle.putInt("can_updated_l", success ? 1 : 0);
        return bundle;
    }

    public static Bundle imageLoadEvent(long ts, String path, int resultCode) {
        Bundle bundle = new Bundle();
        bundle.putString("id_s", String.valueOf(ts));
        // Same keys as preloadResult; only this action value tells the two apart.
        bundle.putString("action_s", "image_load");
        bundle.putString("result_code_s", String.valueOf(resultCode));
        bundle.putString("text_s", path);
        return bundle;
    }

    public static Bundle showEvent(long ts, String source, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("id_s", String.valueOf(ts));
        bundle.putString("action_s", "show");
        bundle.putString("from_source_s", source);
        bundle.putString("type_s", type);
        return bundle;
    }

    /**
     * Carries no id, so these events cannot be paired through id_s.
     */
    public static Bundle actionEvent(String type, String action) {
        Bundle bundle = new Bundle();
        bundle.putString("type_s", type);
        bundle.putString("action_s", action);
        return bundle;
    }

    public static Bundle downloadEndEvent(long ts, String type, String source,
                                           String refUrl, int resultCode, String reason) {
        Bundle bundle = new Bundle();
        // Shares action "end" with completionEvent; type_s and the keys present tell the two
        // apart.
        bundle.putString("action_s", "end");
        bundle.putString("type_s", type);
        bundle.putString("from_source_s", source);
        bundle.putString("id_s", String.valueOf(ts));
        bundle.putString("ref_url_s", refUrl);
        bundle.putString("result_code_s", String.valueOf(resultCode));
        bundle.putString("reason_s", reason);
        return bundle;
    }

    public static Bundle downloadStartEvent(long ts, String type, String source,
                                             String location, int versionCode,
                                             String pkg, String refUrl) {
        Bundle bundle = new Bundle();
        // Start events add location, version and package, which downloadEndEvent does not repeat;
        // end events add reason_s instead.
        bundle.putString("action_s", "start");
        bundle.putString("type_s", type);
        bundle.putString("from_source_s", source);
        bundle.putString("id_s", String.valueOf(ts));
        bundle.putString("ref_url_s", refUrl);
        bundle.putString("download_location_s", location);
        bundle.putString("version_code_s", String.valueOf(versionCode));
        bundle.putString("package_name_s", pkg);
        return bundle;
    }
}
