/* Stand-in for the vivo push SDK's pass-through delivery (com.vivo.push.d.q), missing from the tree: hands a
 * pass-through message to the app's callback, which the task that received it (the tree's d/p) holds. */
package com.vivo.push.d;

import com.vivo.push.clickaction.AbstractPushHandler;
import com.vivo.push.model.UnvarnishedMessage;
import com.vivo.push.sdk.PushMessageCallback;

public class q implements Runnable {
    private final AbstractPushHandler task;
    private final UnvarnishedMessage message;

    public q(AbstractPushHandler task, UnvarnishedMessage message) {
        this.task = task;
        this.message = message;
    }

    @Override
    public void run() {
        PushMessageCallback callback = task.callback;
        if (callback != null) {
            callback.onTransmissionMessage(task.getContext(), message);
        }
    }
}
