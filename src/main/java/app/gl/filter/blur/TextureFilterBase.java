/*
 * Base for the blur filters that changes only how output texture storage is allocated, picking the
 * format from the GLES3 flag. Width and height come from the filter's current size, and the null
 * data pointer reserves storage without uploading pixels.
 */
package app.gl.filter.blur;

import android.opengl.GLES20;
import android.opengl.GLES30;

import app.gl.support.common.GlConfig;
import gpu.render.core.filter.BaseFilter;

public class TextureFilterBase extends BaseFilter {
    // Half-float storage when GLES3 is available, 8-bit RGBA otherwise
    @Override
    public void allocateTexture() {
        if (GlConfig.GLES3_SUPPORTED) {
            GLES30.glTexImage2D(GLES20.GL_TEXTURE_2D, 0,
                    GLES30.GL_RGBA16F,
                    getWidth(), getHeight(), 0,
                    GLES20.GL_RGBA, GLES30.GL_HALF_FLOAT, null);
        } else {
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0,
                    GLES20.GL_RGBA,
                    getWidth(), getHeight(), 0,
                    GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        }
    }
}
