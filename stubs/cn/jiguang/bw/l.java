/* Stand-in for JCore's crash-report thread list (cn.jiguang.bw.l), missing from the tree: the app's live threads
 * with their stacks (bx/g), those whose ids are given marked as crashed. */
package cn.jiguang.bw;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class l {
    public l() {
    }

    public l(k context) {
    }

    public List<cn.jiguang.bx.g> a(List<Long> crashedIds) {
        List<cn.jiguang.bx.g> threads = new ArrayList<>();
        Thread current = Thread.currentThread();
        for (Map.Entry<Thread, StackTraceElement[]> entry : Thread.getAllStackTraces().entrySet()) {
            Thread t = entry.getKey();
            cn.jiguang.bx.g thread = new cn.jiguang.bx.g();
            thread.id = t.getId();
            thread.name = t.getName();
            thread.state = t.getState().name();
            thread.priority = t.getPriority();
            thread.crashed = crashedIds != null && crashedIds.contains(t.getId());
            thread.daemon = t.isDaemon();
            thread.current = t == current;
            thread.stack = new cn.jiguang.bx.f(entry.getValue(), true);
            threads.add(thread);
        }
        return threads;
    }
}
