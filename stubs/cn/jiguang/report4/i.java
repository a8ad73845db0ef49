/* Stand-in for JCore's measurement entry (cn.jiguang.report4.i), missing from the tree: by/b's entry of an HTTP
 * request and its answer; the work is the tree's report4/HttpReport's. */
package cn.jiguang.report4;

import android.content.Context;

public class i extends cn.jiguang.report4.HttpReport implements cn.jiguang.bz.a {
    private final String index = java.util.UUID.randomUUID().toString();

    public i(Context context) {
        super(context);
    }

    public void a(cn.jiguang.net.HttpRequest request, boolean authenticate) {
        recordRequest(request, authenticate);
    }

    public void a(cn.jiguang.net.HttpResponse response) {
        recordResponse(response);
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
