/* Stand-in for the update SDK's prompt dialog type (its app.dialog.BaseDialog kin show it): only the members they use. */
package app.update.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import app.plugin.info.PluginInfo;

public interface UpdateDialogDisplayer {
    Dialog show(Activity activity, PluginInfo info);

    long getStartTime();

    void setShowCallback(Predicate<Context> callback);

    void setNegativeCallback(Predicate<Context> callback);

    void setCancelCallback(Predicate<Context> callback);

    void setDismissCallback(Predicate<Context> callback);
}
