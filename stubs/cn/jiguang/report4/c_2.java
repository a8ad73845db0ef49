/* Stand-in for JCore's measurement entry (cn.jiguang.report4.c_2), missing from the tree: by/b's entry started from
 * b(key, tag); the work is the tree's report4/CountReport's. */
package cn.jiguang.report4;

import android.content.Context;

public class c_2 extends cn.jiguang.report4.CountReport implements cn.jiguang.bz.a {
    private final String index = java.util.UUID.randomUUID().toString();

    public c_2(Context context) {
        super(context);
    }

    public void a(String key, int tag) {
        recordMessageAndCount(key, tag);
    }

    public void a(int taskId) {
        recordResult(taskId);
    }

    @Override
    public org.json.JSONObject b() {
        return toJson();
    }

    @Override
    public String c() {
        return index;
    }
}
