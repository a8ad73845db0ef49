/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them
 * (aq/b's record of one SIM slot's ids, each a String or null). */
package cn.jiguang.ap;

public class a {
    public String a_10;
    public String b;
    public String c;
}
