/* Stand-in for JCore's crash-report builder (cn.jiguang.bw.j_2), missing from the tree: an error and its causes
 * as crash-report errors (bx/c_2), the outermost last; a bw/c_2 wrapper gives its mechanism and thread to the error
 * it wraps. */
package cn.jiguang.bw;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class j_2 {
    public j_2() {
    }

    public j_2(k context) {
    }

    public List<cn.jiguang.bx.c_2> a(Throwable throwable) {
        List<cn.jiguang.bx.c_2> errors = new ArrayList<>();
        cn.jiguang.bx.b mechanism = null;
        Thread thread = Thread.currentThread();
        for (Throwable t = throwable; t != null && errors.size() < 100; t = t.getCause()) {
            if (t instanceof c_2) {
                mechanism = ((c_2) t).a();
                thread = ((c_2) t).c();
                continue;
            }
            cn.jiguang.bx.c_2 error = new cn.jiguang.bx.c_2();
            Package pkg = t.getClass().getPackage();
            error.type = t.getClass().getSimpleName();
            error.value = t.getMessage();
            error.module = pkg != null ? pkg.getName() : null;
            error.threadId = thread != null ? thread.getId() : null;
            error.stack = new cn.jiguang.bx.f(t.getStackTrace(), null);
            error.mechanism = mechanism;
            errors.add(error);
            mechanism = null;
        }
        Collections.reverse(errors);
        return errors;
    }
}
