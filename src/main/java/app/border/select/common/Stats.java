package app.border.select.common;

/** The camera page's figures for the capture report: when the shot started and the exposure offset set (-1: none). */
public final class Stats {
    public static long startTime;
    public static float brightness = -1.0f;
}
