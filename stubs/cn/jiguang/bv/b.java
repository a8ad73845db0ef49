/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.bv;

public class b {
    public b() {
    }
    public b(int p0) {
    }
    public org.json.JSONObject a() {
        return null;
    }
    public org.json.JSONObject a(byte[] p0) {
        return null;
    }
    public org.json.JSONObject a(int p0) {
        return null;
    }
    public org.json.JSONObject a(long p0) {
        return null;
    }
    public <R> R b() {
        return null;
    }
    public <R> R b(int p0) {
        return null;
    }
    public <R> R b(long p0) {
        return null;
    }
}
