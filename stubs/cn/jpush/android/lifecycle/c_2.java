/* Stand-in for the obfuscated form of JPush's count-down timer (cn.jpush.android.lifecycle.c, the second class of
 * that name): the tree holds it named as CountDownHelper, which runs the timers here. */
package cn.jpush.android.lifecycle;

public class c_2 {
    private final CountDownHelper helper = new CountDownHelper();

    public interface a {
        void a();
    }

    /** Cancels the running count-down. */
    public void a() {
        helper.cancelTimer();
    }

    /** Runs callback when total ms have counted down, in steps of interval ms. */
    public void a(final a callback, long total, long interval) {
        helper.startTimer(new CountDownHelper.FinishCallback() {
            @Override
            public void onFinished() {
                if (callback != null) {
                    callback.a();
                }
            }
        }, total, interval);
    }
}
