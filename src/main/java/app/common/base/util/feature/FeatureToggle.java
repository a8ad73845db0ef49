package app.common.base.util.feature;

/**
 * The switched state of the app's optional features for this run.
 */
public class FeatureToggle {
    public static volatile boolean enabled;

    public static void enable() {
        enabled = true;
    }

    public static void disable() {
        enabled = false;
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
