/*
 * Uploads shader attribute values as GL uniforms, choosing the glUniform call from each value's
 * runtime type. setAttribute only forwards a value and key to the source's program.
 */
package app.gl.render;

import android.opengl.GLES20;
import android.util.Log;

import java.nio.FloatBuffer;
import java.util.Map;

import app.gpu.filter.DebugFlags;
import app.filter.transform.Color2;
import app.filter.transform.Matrix2D;
import app.filter.transform.Point2;

public final class ShaderUtils {

    public static final void setAttribute(ProgramSource programSource, Object value, String key) {
        programSource.getProgram().setAttribute(value, key);
    }

    public static final void applyAttributes(AttributeHolder attributeHolder) {
        // Types are tested in order; a value that matches none is skipped, and it is logged only
        // when DebugFlags is enabled.
        for (Map.Entry<String, ShaderAttribute> entry : attributeHolder.getAttributes().entrySet()) {
            int location = entry.getValue().getLocation();
            Object value = entry.getValue().getValue();
            if (value instanceof Float) {
                GLES20.glUniform1f(location, ((Float) value).floatValue());
            } else if (value instanceof Integer) {
                GLES20.glUniform1i(location, ((Integer) value).intValue());
            } else if (value instanceof float[]) {
                // The count is the array length, so a four-element array fills four consecutive
                // elements of a float array uniform.
                GLES20.glUniform1fv(location, ((float[]) value).length, FloatBuffer.wrap((float[]) value));
            } else if (value instanceof Point2) {
                GLES20.glUniform2fv(location, 1, new float[]{((Point2) value).getX(), ((Point2) value).getY()}, 0);
            } else if (value instanceof Color2) {
                GLES20.glUniform3fv(location, 1, new float[]{((Color2) value).getR(), ((Color2) value).getG(), ((Color2) value).getB()}, 0);
            } else if (value instanceof Matrix2D) {
                // The uniform is sent with transpose=false, so the nine values are transposed here
                // first.
                GLES20.glUniformMatrix3fv(location, 1, false, GlHelper.instance.toFloatBuffer(transpose3x3(((Matrix2D) value).toFloatArray())));
            } else if (DebugFlags.INSTANCE.isEnabled()) {
                Log.e("error", "not supported data type: " + value.getClass().getSimpleName());
            }
        }
    }

    /**
     * Swaps the rows and columns of a 3x3 array: element 1 moves to index 3 and element 5 to index
     * 7; m needs at least nine entries.
     */
    private static float[] transpose3x3(float[] m) {
        return new float[]{
                m[0], m[3], m[6],
                m[1], m[4], m[7],
                m[2], m[5], m[8]
        };
    }
}
