/* Stand-in for JCore's record of how a device id was made (cn.jiguang.bv.c_2), missing from the tree: written from
 * its one caller (cg/c_2), which fills in the native id, the local id, the random UUID, the time and the id made,
 * then hands the record on with a context. JCore's report service is not on this machine: the record handed on
 * last is kept. */
package cn.jiguang.bv;

import android.content.Context;

public class c_2 {
    public static volatile c_2 last;

    public String nativeId;
    public String localId;
    public String uuid;
    public long time;
    public String id;

    public c_2 a(long time) {
        this.time = time;
        return this;
    }

    public c_2 a(String id) {
        this.id = id;
        return this;
    }

    public c_2 b(String nativeId) {
        this.nativeId = nativeId;
        return this;
    }

    public c_2 c(String localId) {
        this.localId = localId;
        return this;
    }

    public c_2 d(String uuid) {
        this.uuid = uuid;
        return this;
    }

    public void a(Context context) {
        last = this;
    }
}
