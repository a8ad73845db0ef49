package app.image.core.gallery.api;

import android.content.Context;

import com.bramerel.edit.free.CameraApp;

/**
 * The app's version against the version a page group names (SearchViewModel.fetchAlbumPages keeps the groups
 * this version can show): compare(name) >= 0 when the app is as new as the group's version or newer.
 */
public final class AppVersionComparator {
    private AppVersionComparator() {
    }

    public static int compare(String name) {
        return compareVersions(appVersion(), name);
    }

    static String appVersion() {
        try {
            Context context = CameraApp.getGlobalContext();
            String version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return version != null ? version : "";
        } catch (Exception e) {
            return "";
        }
    }

    /** Compares the numbers of two version texts part by part (other characters separate the parts). */
    static int compareVersions(String a, String b) {
        String[] left = numbers(a);
        String[] right = numbers(b);
        int n = Math.max(left.length, right.length);
        for (int i = 0; i < n; i++) {
            long x = i < left.length ? parse(left[i]) : 0;
            long y = i < right.length ? parse(right[i]) : 0;
            if (x != y) {
                return x < y ? -1 : 1;
            }
        }
        return 0;
    }

    private static String[] numbers(String text) {
        String trimmed = text == null ? "" : text.replaceAll("^[^0-9]+|[^0-9]+$", "");
        return trimmed.isEmpty() ? new String[0] : trimmed.split("[^0-9]+");
    }

    private static long parse(String part) {
        try {
            return Long.parseLong(part);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
