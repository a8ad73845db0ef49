/* Stand-in for the push service's message parcel (remote.push.ipc.MenuItem), missing from the tree: a message id
 * and the Bundle of extras that came with it. */
package remote.push.ipc;

import android.os.Bundle;

public class MenuItem {
    public Bundle extras;
    public String messageId;

    public MenuItem() {
        this.extras = new Bundle();
    }

    public MenuItem(String messageId, Bundle extras) {
        this.messageId = messageId;
        this.extras = extras != null ? extras : new Bundle();
    }

    @Override
    public String toString() {
        return "MenuItem{messageId=" + messageId + ", extras=" + extras + "}";
    }
}
