/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jpush.android.service;

public class ServiceBindingBase {
    public static cn.jpush.android.service.ServiceBindingBase bound;
    public boolean bind() {
        return false;
    }
    public <R> R get() {
        return null;
    }
    public boolean isBound() {
        return false;
    }
    public void send(java.lang.String p0, java.lang.String p1) {
        
    }
    public void set(boolean p0) {
        
    }
}
