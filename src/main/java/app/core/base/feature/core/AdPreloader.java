package app.core.base.feature.core;

import java.util.HashSet;
import java.util.Set;

/** Asks for a page's ad ahead of time; no ad network is served in this build, so a placement is only noted once. */
public final class AdPreloader {
    private static final Set<String> requested = new HashSet<>();

    private AdPreloader() {
    }

    public static boolean preload(String placement) {
        return placement != null && requested.add(placement);
    }
}
