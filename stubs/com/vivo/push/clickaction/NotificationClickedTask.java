/* Stand-in for the vivo push SDK's click result task (com.vivo.push.clickaction.NotificationClickedTask), missing
 * from the tree: tells the app's callback which notification was tapped (the task that handled the tap holds the
 * callback). */
package com.vivo.push.clickaction;

import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.sdk.PushMessageCallback;

public class NotificationClickedTask implements Runnable {
    private final AbstractPushHandler handler;
    private final UPSNotificationMessage message;

    public NotificationClickedTask(AbstractPushHandler handler, UPSNotificationMessage message) {
        this.handler = handler;
        this.message = message;
    }

    @Override
    public void run() {
        PushMessageCallback callback = handler.callback;
        if (callback != null) {
            callback.onNotificationMessageClicked(handler.getContext(), message);
        }
    }
}
