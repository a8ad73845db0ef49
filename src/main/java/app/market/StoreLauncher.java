/*
 * Opens a plugin's store URL, pinned to the Play Store app when it is installed, and falls back to
 * an UpdateInstaller if the activity fails to start. launchStore, also reached through the
 * Predicate call, refreshes the update manager before delegating to openStore.
 */
package app.market;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.update.install.UpdateInstaller;
import app.update.ui.Predicate;
import app.update.ui.UpdateManager;
import core.updater.UpdateCore;
import app.plugin.info.PluginInfo;
import app.util3.AppInfoUtil;

public class StoreLauncher implements Predicate {
    public final PluginInfo info;
    public String referrer;

    public StoreLauncher(final PluginInfo info, final String referrerId) {
        this.info = info;
        this.referrer = referrerId;
    }

    public static boolean openStore(Context context, final PluginInfo info, final String referrerId) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(info.url));
        // Needed because the context may not be an Activity, and starting an activity from another
        // kind of context without a new task throws.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        if (AppInfoUtil.isPackageInstalled(context, "com.android.vending")) {
            i.setPackage("com.android.vending");
        }

        try {
            context.startActivity(i);

            return true;
        } catch (Exception e) {
            UpdateInstaller installer = new UpdateInstaller(info, false, referrerId);

            return installer.start(context);
        }
    }

    @Override
    public boolean call(Object param) {
        // The parameter must be a Context; anything else throws ClassCastException.
        return launchStore((Context)param);
    }

    @Override
    public String toString() {
        return super.toString();
    }

    public boolean launchStore(Context context) {
        UpdateManager updateManager = UpdateCore.get().getUpdateManager();
        // refresh manager
        if (updateManager != null) {
            updateManager.refresh();
        }

        return openStore(context, info, referrer);
    }

}
