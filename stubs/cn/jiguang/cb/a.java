/* Stand-in for JCore's measurement entry (cn.jiguang.cb.a), missing from the tree: by/b's entry started with a
 * text; the work is the tree's report4/ResultReport's. */
package cn.jiguang.cb;

import android.content.Context;

public class a extends cn.jiguang.report4.ResultReport implements cn.jiguang.bz.a {
    private final String index = java.util.UUID.randomUUID().toString();

    public a(Context context) {
        super(context);
    }

    public void a(String data) {
        recordMessage(data);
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
