/* Stands in for a piece of the China Mobile login SDK (com.cmic.sso.sdk), written from its callers: how the two SIM slots are addressed (0: by slot index, else by subscription id). */
package com.cmic.sso.sdk.sim;

public final class DualSimConfig {
    private static volatile int dualSimMode;

    public static int getDualSimMode() {
        return dualSimMode;
    }

    public static void setDualSimMode(int mode) {
        dualSimMode = mode;
    }
}
