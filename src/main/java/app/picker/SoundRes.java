/*
 * Holds one int constant named for a click sound.
 */
package app.picker;

public final class SoundRes {
    public static final int ps_click_music = 2131755028;
}
