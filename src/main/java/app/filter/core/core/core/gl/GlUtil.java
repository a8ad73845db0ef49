package app.filter.core.core.core.gl;

/**
 * Written from its callers.
 */
public class GlUtil {

    public static boolean isSupported(android.content.Context arg0) {
        return app.graphics.opengl.common.base.utils.GlUtil.inBackground(arg0);
    }
}
