/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.bt;

public class a {
    public int g;
    public org.json.JSONObject a() {
        return null;
    }
    public org.json.JSONObject a(byte[] p0) {
        return null;
    }
    public org.json.JSONObject a(cn.jpush.android.t.a p0, java.lang.String p1) {
        return null;
    }
    public <R> R b() {
        return null;
    }
}
