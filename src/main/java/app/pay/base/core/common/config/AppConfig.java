package app.pay.base.core.common.config;

import android.text.TextUtils;

import app.launcher.PageLauncher;
import app.resource.lock.ResourceLockManager;

/** Whether a paid material needs payment: yes unless the user is VIP or has unlocked it (its unlock record). */
public final class AppConfig {
    public static final AppConfig instance = new AppConfig();

    private AppConfig() {
    }

    public final boolean isPayRequired(String materialId) {
        if (TextUtils.isEmpty(materialId)) {
            return false;
        }
        return !PageLauncher.isVip() && !ResourceLockManager.isLocked(materialId);
    }
}
