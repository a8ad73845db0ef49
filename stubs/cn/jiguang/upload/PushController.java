/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.upload;

public class PushController {
    public static cn.jiguang.upload.PushController getInstance() {
        return null;
    }
    public static java.lang.String getValue(java.lang.String p0) {
        return null;
    }
}
