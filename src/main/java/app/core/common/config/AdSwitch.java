package app.core.common.config;

import app.launcher.PageLauncher;

/**
 * Whether the banner grid's items go through the ad/VIP offers: a VIP user sees no ads.
 */
public final class AdSwitch {

    public static final boolean isVip() {
        return PageLauncher.isVip();
    }

    public static final boolean isAdEnabled() {
        return !isVip();
    }
}
