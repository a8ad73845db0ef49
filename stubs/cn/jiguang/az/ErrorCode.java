/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.az;

public class ErrorCode {
    public static java.lang.Object CODE_2000;
    public static java.lang.Object CODE_2001;
    public static java.lang.Object CODE_2002;
    public static java.lang.Object CODE_2003;
    public static java.lang.Object CODE_2004;
}
