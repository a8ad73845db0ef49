/* Stand-in for JCore's measurement entry (cn.jiguang.report4.e), missing from the tree: by/b's entry of one event,
 * stored at once; the work is the tree's report4/FullReport's. */
package cn.jiguang.report4;

import android.content.Context;

public class e extends cn.jiguang.report4.FullReport implements cn.jiguang.bz.a {
    private final String index = java.util.UUID.randomUUID().toString();

    public e(Context context) {
        super(context);
    }

    public void a(String data, int tag, String taskId, int eventId) {
        recordAll(data, tag, taskId, eventId);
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
