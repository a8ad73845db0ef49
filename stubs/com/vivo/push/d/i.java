/* Stand-in for the vivo push SDK's tags-deleted answer delivery (com.vivo.push.d.i), missing from the tree (see AnswerTask). */
package com.vivo.push.d;

import com.vivo.push.clickaction.AbstractPushHandler;
import com.vivo.push.sdk.PushMessageCallback;

import java.util.List;

public class i extends AnswerTask {
    public i(AbstractPushHandler task, int code, List<String> tags, List<String> aliases, String requestId) {
        super(task, code, tags, aliases, requestId);
    }

    @Override
    protected void deliver(PushMessageCallback callback) {
        callback.onTagsDeleted(task.getContext(), code, tags, aliases, requestId);
    }
}
