package app.gl.support.common;

import android.os.Build;

/**
 * What the GL filters may use on this device.
 */
public class GlConfig {
    // GLES 3 (half-float textures) comes with API 18
    public static boolean GLES3_SUPPORTED = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2;
}
