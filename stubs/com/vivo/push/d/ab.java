/* Stand-in for the vivo push SDK's tags-set answer delivery (com.vivo.push.d.ab), missing from the tree (see AnswerTask). */
package com.vivo.push.d;

import com.vivo.push.clickaction.AbstractPushHandler;
import com.vivo.push.sdk.PushMessageCallback;

import java.util.List;

public class ab extends AnswerTask {
    public ab(AbstractPushHandler task, int code, List<String> tags, List<String> aliases, String requestId) {
        super(task, code, tags, aliases, requestId);
    }

    @Override
    protected void deliver(PushMessageCallback callback) {
        callback.onTagsSet(task.getContext(), code, tags, aliases, requestId);
    }
}
