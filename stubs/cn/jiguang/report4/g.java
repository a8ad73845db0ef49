/* Stand-in for JCore's measurement entry (cn.jiguang.report4.g), missing from the tree: by/b's entry started from
 * b(key, tag, taskId); the work is the tree's report4/LabelReport's (by/b's entry kinds with the same calls are
 * told apart by nothing in the tree: this pairing is one of them). */
package cn.jiguang.report4;

import android.content.Context;

public class g extends cn.jiguang.report4.LabelReport implements cn.jiguang.bz.a {
    private final String index = java.util.UUID.randomUUID().toString();

    public g(Context context) {
        super(context);
    }

    public void a(String key, int tag, String taskId) {
        recordDetails(key, tag, taskId);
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
