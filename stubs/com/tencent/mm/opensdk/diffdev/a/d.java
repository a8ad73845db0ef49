/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.tencent.mm.opensdk.diffdev.a;

public class d {
    public static java.lang.Object d;
    public static java.lang.Object e;
    public static java.lang.Object f;
}
