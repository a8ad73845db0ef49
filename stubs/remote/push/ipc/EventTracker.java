/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package remote.push.ipc;

public class EventTracker {
    public void call(remote.push.ipc.MenuItem p0) {
        
    }
}
