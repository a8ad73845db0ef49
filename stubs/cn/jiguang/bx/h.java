/* Stand-in for JCore's crash-report model (cn.jiguang.bx.h), missing from the tree: a session of the app as
 * bw/g keeps it (j() a copy, i() ends it) and bw/d writes it: its id, start, status, error count and last update;
 * the other values (c, f, g) are not shown by the tree and stay unset. */
package cn.jiguang.bx;

import java.util.Date;
import java.util.UUID;

public class h {
    public enum a { OK, EXITED, CRASHED, ABNORMAL }

    private UUID sid = UUID.randomUUID();
    private Date started = new Date();
    private Date timestamp = started;
    private a status = a.OK;
    private int errors;

    public Date a() {
        return started;
    }

    public UUID b() {
        return sid;
    }

    public Object c() {
        return null;
    }

    public int d() {
        return errors;
    }

    public a e() {
        return status;
    }

    public Object f() {
        return null;
    }

    public Object g() {
        return null;
    }

    public Date h() {
        return timestamp;
    }

    public void i() {
        if (status == a.OK) {
            status = a.EXITED;
        }
        timestamp = new Date();
    }

    public h j() {
        h copy = new h();
        copy.sid = sid;
        copy.started = started;
        copy.timestamp = timestamp;
        copy.status = status;
        copy.errors = errors;
        return copy;
    }
}
