/*
 * Holds fixed integer identifiers for a window fade-in animation and a matching fade-out
 * animation.
 */
package telmelia.res;

public final class AnimIds {
    public static final int telmelia_window_fade_in = 2130772106;
    public static final int telmelia_window_fade_out = 2130772107;
}
