/* Stand-in for the update SDK's toast type (app/update/toast/BaseToast). */
package core.updater;

import android.content.Context;

import app.plugin.info.PluginInfo;

public interface DefaultMarker {
    void show(Context context, PluginInfo info);
}
