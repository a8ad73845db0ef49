/*
 * Opens a URL for an update in up to three steps. UpdateCore's own handler is tried first, then a
 * plain view intent, and finally the app store named by storePackage when starting the intent
 * fails. call adapts this to the Predicate interface.
 */
package app.update.intent;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import core.updater.UpdateCore;
import app.update.ui.Predicate;
import app.plugin.info.PluginInfo;

import app.market.StoreLauncher;

public class ViewUrlAction implements Predicate {
    public final String url;
    public final PluginInfo info;
    public final String storePackage;

    public ViewUrlAction(String url, PluginInfo info, String storePackage) {
        this.url = url;
        this.info = info;
        this.storePackage = storePackage;
    }

    @Override
    public boolean call(Object contextObject) {
        // The argument must be a Context; anything else throws ClassCastException.
        Context context = (Context) contextObject;
        return open(context);
    }

    public boolean open(Context context) {
        if (UpdateCore.get().tryOpen(context, url)) {
            return true;
        }
        return openUrl(context);
    }

    public final boolean openUrl(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        // Needed because the context may not be an Activity, and starting an activity from a
        // non-Activity context without a new task fails.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return new StoreLauncher(info, storePackage).launchStore(context);
        }
    }
}
