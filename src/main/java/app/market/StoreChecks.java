/*
 * Holds two checks used before offering a store link: one combines the installer record with SIM
 * state, the other requires a local plugin plus view and market intents that can be handled.
 */
package app.market;

import android.content.Context;
import android.content.pm.PackageManager;

import app.plugin.info.PluginInfo;
import app.util3.IntentHelper;
import app.util3.SimOperatorInfo;

public class StoreChecks {
    public static boolean isNotFromPlayStore(Context context) {
        boolean hasSimInfo = SimOperatorInfo.hasSimInfo(context);

        PackageManager pm = context.getPackageManager();
        // A null installer name also fails the equals check, so it counts as not installed from
        // the store.
        return !"com.android.vending".equals(pm.getInstallerPackageName(context.getPackageName())) && hasSimInfo;
    }

    public static boolean canPromptStore(Context context, final PluginInfo info) {
        boolean local = (info != null) && info.isLocal();
        boolean viewIntentSafe = IntentHelper.isViewIntentSafe(context);
        boolean marketIntentSafe = IntentHelper.isMarketIntentSafe(context);

        return local && viewIntentSafe && marketIntentSafe;
    }
}
