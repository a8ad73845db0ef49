/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.errors;

public class ErrorMessages {
    public static java.lang.String getMessage(int p0) {
        return null;
    }
}
