/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jpush.android.api;

public class JPushMessage {
    public void setAlias(java.lang.Object p0) {
        
    }
    public void setCheckTag(java.lang.String p0) {
        
    }
    public void setErrorCode(int p0) {
        
    }
    public void setPros(int p0) {
        
    }
    public void setPros(java.util.HashMap p0) {
        
    }
    public void setSequence(java.lang.Object p0) {
        
    }
    public void setTagCheckOperator(boolean p0) {
        
    }
    public void setTagCheckStateResult(boolean p0) {
        
    }
    public void setTags(boolean p0) {
        
    }
}
