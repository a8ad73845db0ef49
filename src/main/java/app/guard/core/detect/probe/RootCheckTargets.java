package app.guard.core.detect.probe;

import app.ads.util.StringKeys;

/**
 * What the root and environment checks look for: the su command, the folders it may sit in, the
 * packages of root managers, mount points and process names. The name lists are hidden data that
 * the tree does not hold, so they are empty here; the su command is a hidden string like its
 * siblings in app.solleza.RootDetector.
 */
public final class RootCheckTargets {

    public static final String SU_COMMAND = StringKeys.decode("");

    public static final String[] ROOT_PACKAGES = new String[0];

    public static final String[] SUPERUSER_PACKAGES = new String[0];

    public static final String[] SUSPICIOUS_MOUNTS = new String[0];

    public static final String[] SUSPICIOUS_NAMES = new String[0];

    private static final String[] SU_PATHS = new String[0];

    private RootCheckTargets() {
    }

    /** The folders where an su binary is looked for. */
    public static String[] getSuPaths() {
        return SU_PATHS.clone();
    }
}
