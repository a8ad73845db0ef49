// Stand-in for the MSA (mobile security alliance) OAID helper, which no registry serves. No OAID
// provider runs on this machine, so the device has no OAID: getOAID answers null.
package org.bun.mittmdid.help;

public final class MiitHelper {
    private static volatile String oaid;

    private MiitHelper() {
    }

    /** The device's OAID once a provider has reported one, else null. */
    public static String getOAID() {
        return oaid;
    }

    /** Called by a provider when it has found the OAID. */
    public static void onIdsAvalid(String id) {
        oaid = id;
    }
}
