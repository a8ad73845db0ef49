/*
 * Global mutable settings: disabled, zero duration, threshold -1.
 */
package app.cache.model4;

public class Settings2 {

    public static boolean enabled = false;
    public static long duration = 0;

    public static float threshold = -1.0f;

}
