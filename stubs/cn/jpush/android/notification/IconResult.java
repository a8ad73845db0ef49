/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jpush.android.notification;

public class IconResult {
    public android.graphics.Bitmap getBitmap() {
        return null;
    }
    public long getErrorCode() {
        return (long) 0;
    }
    public java.lang.Object getIcon() {
        return null;
    }
    public int getResId() {
        return (int) 0;
    }
    public int getType() {
        return (int) 0;
    }
    public void setBitmap(android.graphics.Bitmap p0) {
        
    }
    public void setErrorCode(long p0) {
        
    }
    public void setIcon(android.graphics.drawable.Icon p0) {
        
    }
    public void setIcon(java.lang.Object p0) {
        
    }
    public void setResId(int p0) {
        
    }
    public void setType(int p0) {
        
    }
}
