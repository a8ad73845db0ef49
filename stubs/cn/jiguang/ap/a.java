/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.ap;

public class a {
    public boolean a_10;
    public boolean b;
    public boolean c;
}
