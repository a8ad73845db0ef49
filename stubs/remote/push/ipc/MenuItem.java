/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package remote.push.ipc;

public class MenuItem {
    public remote.push.ipc.MenuItem extras;
    public java.lang.String messageId;
    public MenuItem() {
    }
    public MenuItem(java.lang.String p0, android.os.Bundle p1) {
    }
    public long getLong(java.lang.String p0, long p1) {
        return (long) 0;
    }
    public java.lang.String getString(java.lang.String p0) {
        return null;
    }
    public void putString(java.lang.String p0, java.lang.Object p1) {
        
    }
}
