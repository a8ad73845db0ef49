/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.report;

public class ExceptionInfo {
    public void setFlag(java.lang.Boolean p0) {
        
    }
    public void setName(java.lang.String p0) {
        
    }
}
