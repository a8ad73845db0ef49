package app.ads.select.util.lib;

import java.util.Arrays;
import java.util.List;

/** The icons' rotation for each device rotation (0, 90, 180, 270 degrees): they turn against the device. */
public final class CameraDefaults {
    public static final List<Integer> ROTATIONS = Arrays.asList(0, -90, 180, 90);
}
