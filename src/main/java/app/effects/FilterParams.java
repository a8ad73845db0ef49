/*
 * Shared static values: two integers and four string keys for contrast, saturation, brightness and
 * levels.
 */
package app.effects;

public class FilterParams {
    public static int MODE = 2;
    public static int INDEX = 1;

    public static String CONTRAST = "contrast";
    public static String SATURATION = "saturation";
    public static String BRIGHTNESS = "brightness";
    public static String LEVELS = "levels";
}
