package app.web;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** The full-screen quad and its texture coordinates; the EXIF orientation of each rotation. */
public final class GeometryData {
    public static final float[] VERTICES = {
            -1.0f, -1.0f,
            1.0f, -1.0f,
            -1.0f, 1.0f,
            1.0f, 1.0f,
    };

    public static final float[] TEXTURE_COORDS = {
            0.0f, 0.0f,
            1.0f, 0.0f,
            0.0f, 1.0f,
            1.0f, 1.0f,
    };

    /** Texture coordinates (4 x,y pairs of a triangle strip) of the image turned by 0, 90, 180 and 270 degrees. */
    public static final float[] MATRIX_IDENTITY = {0f, 1f, 1f, 1f, 0f, 0f, 1f, 0f};
    public static final float[] MATRIX_90 = {1f, 1f, 1f, 0f, 0f, 1f, 0f, 0f};
    public static final float[] MATRIX_180 = {1f, 0f, 0f, 0f, 1f, 1f, 0f, 1f};
    public static final float[] MATRIX_270 = {0f, 0f, 0f, 1f, 1f, 0f, 1f, 1f};

    /** Rotation in degrees to the EXIF orientation value. */
    public static final Map<Integer, Short> ORIENTATIONS;

    static {
        Map<Integer, Short> map = new HashMap<>();
        map.put(0, (short) 1);
        map.put(90, (short) 6);
        map.put(180, (short) 3);
        map.put(270, (short) 8);
        ORIENTATIONS = Collections.unmodifiableMap(map);
    }

    private GeometryData() {
    }
}
