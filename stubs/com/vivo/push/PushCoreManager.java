/* Stand-in for the vivo push SDK's client core (com.vivo.push.PushCoreManager), missing from the tree: whether
 * pushed messages must carry a valid signature (they must), and the commands the app's side sends back to the
 * vivo push service; that service is not on this machine, so they wait in its outbox. It also keeps what the
 * service's answers to the app's tag and alias requests leave (the tree's d/aa and d/h read them): each request's
 * result code by request id, the tags set and the alias. */
package com.vivo.push;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PushCoreManager {
    private static final PushCoreManager INSTANCE = new PushCoreManager();
    private final List<Command> outbox = new ArrayList<>();
    private final Map<String, Integer> answers = new HashMap<>();
    private final Set<String> tags = new LinkedHashSet<>();
    private String alias;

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

    /** The service answered the app's request with this id with this result code. */
    public synchronized void onRequestAnswered(String requestId, int code) {
        answers.put(requestId, code);
    }

    /** The result code the service answered the request with this id with, or null while none came. */
    public synchronized Integer getRequestAnswer(String requestId) {
        return answers.get(requestId);
    }

    public synchronized void addTags(List<String> added) {
        tags.addAll(added);
    }

    public synchronized void removeTags(List<String> removed) {
        tags.removeAll(removed);
    }

    public synchronized List<String> getTags() {
        return new ArrayList<>(tags);
    }

    public synchronized void setAlias(String alias) {
        this.alias = alias;
    }

    /** Forgets the alias when it is one of those removed. */
    public synchronized void removeAliases(List<String> removed) {
        if (alias != null && removed.contains(alias)) {
            alias = null;
        }
    }

    public synchronized String getAlias() {
        return alias;
    }
}
