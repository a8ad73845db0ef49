package app.common.core.util.common;

import android.text.TextUtils;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Preloads the ad of a slot so that it can be shown at once later. No ad network is linked in: the
 * slot is only remembered as requested.
 */
public final class PagePreloader {

    private static final Set<String> requested = new LinkedHashSet<>();

    private PagePreloader() {
    }

    public static synchronized void preload(String slot) {
        if (!TextUtils.isEmpty(slot)) requested.add(slot);
    }

    public static synchronized boolean isRequested(String slot) {
        return requested.contains(slot);
    }
}
