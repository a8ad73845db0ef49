package app.common.base.util.feature;

/**
 * Written from its callers.
 */
public class FeatureSetup {

    public static void init(android.app.Application arg0) {
    }
}
