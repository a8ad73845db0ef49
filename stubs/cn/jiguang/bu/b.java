/* Stand-in for JCore's message scheduler (cn.jiguang.bu.b), missing from the tree: one instance (a()); a(context)
 * starts it, b(what, delay, callback) schedules a message for the callback once, b(what) withdraws it, a(what) tells
 * whether one is waiting. The work is the tree's named twin cache5/MessageScheduler's. */
package cn.jiguang.bu;

import android.content.Context;

import cn.jiguang.cache5.MessageScheduler;

public class b {
    private static final b INSTANCE = new b();

    public static b a() {
        return INSTANCE;
    }

    public void a(Context context) {
        MessageScheduler.getInstance().init(context);
    }

    public boolean a(int what) {
        return MessageScheduler.getInstance().hasTask(what);
    }

    public void b(int what) {
        MessageScheduler.getInstance().cancel(what);
    }

    public void b(int what, long delay, cn.jiguang.bu.a callback) {
        MessageScheduler.getInstance().scheduleAgain(what, delay, callback);
    }
}
