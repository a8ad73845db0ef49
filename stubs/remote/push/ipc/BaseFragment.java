/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package remote.push.ipc;

public class BaseFragment {
    public static remote.push.ipc.AdLogger asInterface(android.os.IBinder p0) {
        return null;
    }
}
