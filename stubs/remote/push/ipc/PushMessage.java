/* Stand-in for the push service's message parcel (remote.push.ipc.PushMessage), missing from the tree: a message id
 * and the Bundle of extras that came with it. */
package remote.push.ipc;

import android.os.Bundle;

public class PushMessage {
    public Bundle extras;
    public String messageId;

    public PushMessage() {
        this.extras = new Bundle();
    }

    public PushMessage(String messageId, Bundle extras) {
        this.messageId = messageId;
        this.extras = extras != null ? extras : new Bundle();
    }

    @Override
    public String toString() {
        return "PushMessage{messageId=" + messageId + ", extras=" + extras + "}";
    }
}
