/* Stand-in for the obfuscated form of JPush's in-app action manager (cn.jpush.android.q.a): the tree holds it
 * named as PushActionManager, to which each call goes. */
package cn.jpush.android.q;

import android.content.Context;
import android.os.Bundle;

import cn.jpush.android.d.d;
import cn.jpush.android.dispatch2.PushActionManager;
import cn.jpush.android.message.PushPayload;

public class a {
    private static final a INSTANCE = new a();

    public static a a() {
        return INSTANCE;
    }

    /** Runs a JPush action with its arguments (PushActionManager.runAction). */
    public void a(Context context, Bundle args, String action) {
        PushActionManager.getInstance().runAction(context, args, action);
    }

    /** Drops the current message, and with discard also its files and type (PushActionManager.discardMessage). */
    public void a(Context context, boolean discard) {
        PushActionManager.getInstance().discardMessage(context, discard);
    }

    /** Cancels the pending step what (PushActionManager.cancelMessage). */
    public void a(int what) {
        PushActionManager.getInstance().cancelMessage(what);
    }

    /** Schedules step what for the message (PushActionManager.scheduleMessage). */
    public void a(Context context, d message, int what) {
        PushActionManager.getInstance().scheduleMessage(context, PushPayload.from(message), what);
    }

    /** Sends step what for the message after its delay (PushActionManager.sendDelayedMessage). */
    public void b(Context context, d message, int what) {
        PushActionManager.getInstance().sendDelayedMessage(context, PushPayload.from(message), what);
    }

    /** Tells the app's receiver the action for the message (PushActionManager.dispatchToReceiver). */
    public void b(Context context, d message, String action) {
        PushActionManager.getInstance().dispatchToReceiver(context, PushPayload.from(message), action);
    }
}
