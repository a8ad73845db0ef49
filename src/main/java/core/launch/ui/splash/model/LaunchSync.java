package core.launch.ui.splash.model;

/**
 * Written from its callers.
 */
public class LaunchSync {

    public static void sync() {
    }
}
