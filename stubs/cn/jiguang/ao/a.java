/* Stand-in for JCore's table of hidden property names (cn.jiguang.ao.a), missing from the tree: aq/b looks a name
 * up by group and index. Strings are hidden (StringDecoder2.decode("") hands back ""), so every name is "". */
package cn.jiguang.ao;

public class a {
    public static String a(int group, int index) {
        return "";
    }
}
