/*
 * Holds one global switch that FilterRenderer2 reads to choose its blur stage.
 */
package app.cache;

public class FeatureFlags {
    public static boolean enabled = true;
}
