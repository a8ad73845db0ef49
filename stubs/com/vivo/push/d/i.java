/* Stand-in for the vivo push SDK's tags-deleted answer delivery (com.vivo.push.d.i), missing from the tree: hands the push
 * service's answer, which the tree's d/h read, to the app's callback, which that task holds: the result code,
 * the command's two lists (their prefixes stripped) and the request's id. */
package com.vivo.push.d;

import com.vivo.push.clickaction.AbstractPushHandler;
import com.vivo.push.sdk.PushMessageCallback;

import java.util.List;

public class i implements Runnable {
    private final AbstractPushHandler task;
    private final int code;
    private final List<String> tags;
    private final List<String> aliases;
    private final String requestId;

    public i(AbstractPushHandler task, int code, List<String> tags, List<String> aliases, String requestId) {
        this.task = task;
        this.code = code;
        this.tags = tags;
        this.aliases = aliases;
        this.requestId = requestId;
    }

    @Override
    public void run() {
        PushMessageCallback callback = task.callback;
        if (callback != null) {
            callback.onTagsDeleted(task.getContext(), code, tags, aliases, requestId);
        }
    }
}
