/* Stand-in for the update SDK's notification builder type (the app/update/notification factories). */
package app.update.ui;

import android.app.Notification;
import android.content.Context;

import app.plugin.info.PluginInfo;

public interface NotificationBuilder {
    long getId();

    Notification build(Context context, PluginInfo info);
}
