/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.vivo.push.b;

public class t {
    public java.util.List d() {
        return null;
    }
    public java.util.List e() {
        return null;
    }
    public int g() {
        return (int) 0;
    }
    public <R> R h() {
        return null;
    }
}
