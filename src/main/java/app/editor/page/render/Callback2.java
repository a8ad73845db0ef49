/*
 * Listener2 extension that builds an Android Intent from an app id, activity name, action name,
 * draft flag and BackgroundActionCallback, and accepts a count.
 */
package app.editor.page.render;

import android.content.Intent;
import app.editor.page.render.panel.background.action.BackgroundActionCallback;
import app.ui.tree.listener.Listener2;

public interface Callback2 extends Listener2 {
    Intent createIntent(String appId, String activityName, String actionName, boolean pIsDraft, BackgroundActionCallback callback);

    void setCount(int pCount);
}
