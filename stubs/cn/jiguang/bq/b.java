/* Stand-in for JCore's action dispatcher (cn.jiguang.bq.b), missing from the tree: one instance (a()) that the
 * connection manager (bq/h) tells of its state changes and that the core's side of the plugin bridge (be/c_2) and
 * the packet sender (bq/i) ask; the work is the tree's named twin dispatch2/ActionDispatcher's. */
package cn.jiguang.bq;

import android.content.Context;
import android.os.Bundle;

import java.util.Map;

import cn.jiguang.dispatch2.ActionDispatcher;

public class b {
    private static final b INSTANCE = new b();

    public static b a() {
        return INSTANCE;
    }

    public byte a(Context context) {
        return ActionDispatcher.getInstance().getByteBeforeLogin(context);
    }

    public void a(Context context, int type, int eventType, String reason) {
        ActionDispatcher.getInstance().sendAction(context, type, eventType, reason);
    }

    public Object a(Context context, String actionTag, int type) {
        return ActionDispatcher.getInstance().getData(context, actionTag, type);
    }

    public boolean a(int actionId) {
        return ActionDispatcher.getInstance().checkAction(actionId);
    }

    public short b() {
        return ActionDispatcher.getInstance().combinedRegFlag();
    }

    public String b(Context context) {
        return ActionDispatcher.getInstance().getStringBeforeLogin(context);
    }

    public String b(int priority) {
        return ActionDispatcher.getInstance().getSdkVersionByPriority(priority);
    }

    public Map<Integer, Bundle> d() {
        return ActionDispatcher.getInstance().getPInfoMap();
    }
}
