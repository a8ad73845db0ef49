/* Stand-in for the vivo push SDK's alias-deleted answer delivery (com.vivo.push.d.j_2), missing from the tree (see AnswerTask). */
package com.vivo.push.d;

import com.vivo.push.clickaction.AbstractPushHandler;
import com.vivo.push.sdk.PushMessageCallback;

import java.util.List;

public class j_2 extends AnswerTask {
    public j_2(AbstractPushHandler task, int code, List<String> tags, List<String> aliases, String requestId) {
        super(task, code, tags, aliases, requestId);
    }

    @Override
    protected void deliver(PushMessageCallback callback) {
        callback.onAliasDeleted(task.getContext(), code, tags, aliases, requestId);
    }
}
