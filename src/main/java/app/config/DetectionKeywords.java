package app.config;

/**
 * Keyword lists of the environment checks (VirtualEnvDetector, EnvCheck). The lists are hidden data
 * that the tree does not hold, so they are empty here.
 */
public final class DetectionKeywords {

    public static String[] virtualAppKeywords = new String[0];

    public static String[] superCpuKeywords = new String[0];

    private DetectionKeywords() {
    }
}
