/* Stand-in base for the vivo push SDK's tag and alias answer deliveries (ab, ac, i, j_2), missing from the tree: hands
 * the push service's answer, which the tree's d/aa and d/h read, to the app's callback, which that task holds: the
 * result code, the command's two lists (their prefixes stripped) and the request's id. */
package com.vivo.push.d;

import com.vivo.push.clickaction.AbstractPushHandler;
import com.vivo.push.sdk.PushMessageCallback;

import java.util.List;

public abstract class AnswerTask implements Runnable {
    protected final AbstractPushHandler task;
    protected final int code;
    protected final List<String> tags;
    protected final List<String> aliases;
    protected final String requestId;

    protected AnswerTask(AbstractPushHandler task, int code, List<String> tags, List<String> aliases, String requestId) {
        this.task = task;
        this.code = code;
        this.tags = tags;
        this.aliases = aliases;
        this.requestId = requestId;
    }

    protected abstract void deliver(PushMessageCallback callback);

    @Override
    public void run() {
        PushMessageCallback callback = task.callback;
        if (callback != null) {
            deliver(callback);
        }
    }
}
