/* Stand-in for the update SDK's install guide screen: it opens the system page where the app may be allowed to
   install packages. */
package app.prompt;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import app.plugin.info.PluginInfo;

public class InstallPermissionGuide {
    public static void show(Context context, PluginInfo info) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
