/*
 * Decides by device brand whether the install guide is suppressed, using a per-plugin launch count
 * kept by PromptThrottle.
 */
package app.core;

import android.content.Context;
import android.os.Build;

import java.util.HashSet;

import app.throttle2.PromptThrottle;
import app.plugin.info.PluginInfo;

public class BrandUtils {
    public static final HashSet<String> vendorBrands = new HashSet<>();
    public static final HashSet<String> otherBrands = new HashSet<>();

    static {
        vendorBrands.add("xiaomi");
        vendorBrands.add("redmi");
        vendorBrands.add("vivo");
        otherBrands.add("realme");
        otherBrands.add("oneplus");
    }

    public static boolean isBlocked(Context ctx, PluginInfo info) {
        // Brands in the second set always block. Brands in neither set never block.
        if (otherBrands.contains(Build.BRAND.toLowerCase())) {
            return true;
        }
        if (!vendorBrands.contains(Build.BRAND.toLowerCase())) {
            return false;
        }
        int showCount = PromptThrottle.getInstallLaunchCount(ctx, info);
        // For first-set brands the guide stays blocked until two launches have been counted:
        // counts 0 and 1 return true, and count 2 returns false.
        return showCount < 2;
    }

    public static void markShown(Context ctx, PluginInfo info) {
        PromptThrottle.incrementInstallLaunchCount(ctx, info);
    }
}
