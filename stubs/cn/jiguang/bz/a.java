/* Stand-in for JCore's measurement entry (cn.jiguang.bz.a), missing from the tree: what by/b keeps by its index
 * (c()) until it ends and then stores as JSON (b()). The entries (cb/a, cb/d, report4/c_2, e-i) are the tree's
 * named report4 reports, each joined to this. */
package cn.jiguang.bz;

public interface a {
    org.json.JSONObject b();

    String c();
}
