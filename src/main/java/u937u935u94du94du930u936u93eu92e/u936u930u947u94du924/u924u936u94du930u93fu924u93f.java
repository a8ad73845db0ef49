package u937u935u94du94du930u936u93eu92e.u936u930u947u94du924;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

/** Supervisor jobs: a child's failure does not cancel the others. */
public final class u924u936u94du930u93fu924u93f {
    private u924u936u94du930u93fu924u93f() {
    }

    /** A supervisor job under parent (mask bit 1: no parent given). */
    public static CompletableJob शिमर(Job parent, int mask, Object unused) {
        return SupervisorKt.SupervisorJob((mask & 1) != 0 ? null : parent);
    }
}
