/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package remote.push.ipc;

public class PushServiceStub {
    public static remote.push.ipc.IPushService asInterface(android.os.IBinder p0) {
        return null;
    }
}
