/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package remote.push.ipc;

public class IPushService implements android.os.IInterface {
    public android.os.IBinder asBinder() {
        return null;
    }
    public void sendMessage(remote.push.ipc.PushMessage p0, java.lang.Object p1) {
        
    }
}
