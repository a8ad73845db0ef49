/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.core;

public class SdkInfo {
    public static java.lang.Object VERSION;
}
