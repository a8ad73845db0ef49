/* Stand-in for JCore's queue of addresses that the connection chooser accepted and its connect/probe tasks take
 * one by one, missing from the tree: written from its callers (AddressConnector, ConnectTask, ProbeTask). */
package cn.jiguang.connect;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.util.Iterator;
import java.util.LinkedList;

public class AddressFilter {
    private final LinkedList<HostPort> pending = new LinkedList<>();

    /** Takes an address the chooser found; false when it is already queued. */
    public synchronized boolean accept(HostPort address) {
        if (address == null || pending.contains(address)) {
            return false;
        }
        pending.add(address);
        return true;
    }

    public synchronized AddressFilter reset() {
        pending.clear();
        return this;
    }

    /** The next queued address; mode as ReportStatus resolves it: 1 prefers IPv4, 2 IPv6, else the first. */
    @SuppressWarnings("unchecked")
    public synchronized <R> R select(int mode) {
        for (Iterator<HostPort> it = pending.iterator(); it.hasNext(); ) {
            HostPort hp = it.next();
            if ((mode == 1 && hp.address instanceof Inet4Address) || (mode == 2 && hp.address instanceof Inet6Address)) {
                it.remove();
                return (R) hp;
            }
        }
        return (R) pending.poll();
    }
}
