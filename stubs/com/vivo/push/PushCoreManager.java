/* Stand-in for the vivo push SDK's client core (com.vivo.push.PushCoreManager), missing from the tree: whether
 * pushed messages must carry a valid signature (they must), and the commands the app's side sends back to the
 * vivo push service; that service is not on this machine, so they wait in its outbox. */
package com.vivo.push;

import java.util.ArrayList;
import java.util.List;

public class PushCoreManager {
    private static final PushCoreManager INSTANCE = new PushCoreManager();
    private final List<Command> outbox = new ArrayList<>();

    public static PushCoreManager getInstance() {
        return INSTANCE;
    }

    public boolean isSignatureCheckEnabled() {
        return true;
    }

    /** Version code of the vivo push service (a system app of vivo phones): 0, none is on this machine. */
    public long getServiceVersionCode() {
        return 0L;
    }

    public void sendCommand(Command command) {
        if (command == null) {
            return;
        }
        synchronized (outbox) {
            outbox.add(command);
        }
    }

    /** The commands sent since the last call, oldest first. */
    public List<Command> takeSent() {
        synchronized (outbox) {
            List<Command> sent = new ArrayList<>(outbox);
            outbox.clear();
            return sent;
        }
    }
}
