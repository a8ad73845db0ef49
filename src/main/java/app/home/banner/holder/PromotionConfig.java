/*
 * Reads promotion settings from AppStorage in the "camera_promotion.prop" group, each with a
 * default, and builds the info URL from the manifest base URL. An out-of-range feed setting falls
 * back to its default, not to the nearest bound.
 */
package app.home.banner.holder;

import app.broadcast.OrientationSource.AppStorage;
import app.cache.resolve.ManifestAttributes;

import kotlin.jvm.internal.Intrinsics;

public final class PromotionConfig {
    public static final String getHost() {
        return ManifestAttributes.getBaseUrl();
    }

    public static final String getInfoPath() {
        String configPath = AppStorage.instance.getString("camera_promotion.prop", "path.ace.promotion.info", "camera/api/activity/banner/types/list");
        // Throws if storage returns null, so callers always get a non-null path.
        Intrinsics.checkNotNull(configPath);
        return configPath;
    }

    public static final String getInfoUrl() {
        // Joined with no separator, so any slash between host and path must come from one of the
        // strings.
        return getHost() + getInfoPath();
    }

    public static final int getRequestIntervalTime() {
        return AppStorage.instance.getInt("camera_promotion.prop", "request_interval_time", 60);
    }

    public static final int getFeedIntervalParam() {
        int feedIntervalParam = AppStorage.instance.getInt("camera_promotion.prop", "feed_interval_param", 5);
        // Accepts 0 to 20; a stored 25 or -1 yields 5.
        if (feedIntervalParam >= 0) {
            if (feedIntervalParam <= 20) {
                return feedIntervalParam;
            }
        }
        return 5;
    }

    public static final int getFeedStartParam() {
        int feedStartParam = AppStorage.instance.getInt("camera_promotion.prop", "feed_start_param", 3);
        // Start must be 1 to 20, so 0 is rejected here.
        if (feedStartParam >= 1) {
            if (feedStartParam <= 20) {
                return feedStartParam;
            }
        }
        return 3;
    }

    public static final int getFeedMaxDisplayCount() {
        int maxDisplayCount = AppStorage.instance.getInt("camera_promotion.prop", "feed_max_display_count", 2);
        // Accepts 1 to 99; a stored 0 or 100 yields 2.
        if (maxDisplayCount >= 1) {
            if (maxDisplayCount <= 99) {
                return maxDisplayCount;
            }
        }
        return 2;
    }
}
