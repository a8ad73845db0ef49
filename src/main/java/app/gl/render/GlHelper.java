/*
 * Collects GL helpers that are shared through the single instance. It provides matrix builders
 * sized from pixel dimensions, converters that copy Java arrays into direct native-order buffers
 * for GL, and a cached query of the maximum texture size. Only getMaxTextureSize touches GL state,
 * so only it needs a current GL context on the calling thread.
 */
package app.gl.render;

import android.opengl.GLES20;

import app.filter.transform.Matrix2D;
import app.filter.transform.Orientation;
import app.filter.transform.OrientationTransforms;
import app.filter.transform.Size2;
import kotlin.jvm.internal.Intrinsics;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

public final class GlHelper {
    /**
     * Null until the first getMaxTextureSize call, then holds the queried value for all later
     * calls; being static, one value is shared process-wide.
     */
    public static Integer maxTextureSize;
    public static final GlHelper instance = new GlHelper();

    /**
     * For a 200x100 size this builds (100, 0, 0, -50, 100, 50); the negative fourth entry flips
     * the vertical axis.
     */
    public final Matrix2D viewportMatrix(Size2 size2) {
        return new Matrix2D(size2.getWidth() * 0.5f, 0.0f, 0.0f, size2.getHeight() * -0.5f, size2.getWidth() * 0.5f, size2.getHeight() * 0.5f);
    }

    /**
     * For 200x100 this builds (0.01, 0, 0, -0.02, -1, 1), whose scale entries are the reciprocals
     * of viewportMatrix's (100 × 0.01 = 1, -50 × -0.02 = 1); the int -2 is promoted to float, so
     * nothing is truncated.
     */
    public final Matrix2D projectionMatrix(Size2 size) {
        return new Matrix2D(2.0f / size.getWidth(), 0.0f, 0.0f, -2 / size.getHeight(), -1.0f, 1.0f);
    }

    public final FloatBuffer toFloatBuffer(float[] data) {
        // Four bytes per float, so 8 floats take 32 bytes; native byte order lets GL read the
        // memory as it is.
        ByteBuffer buffer = ByteBuffer.allocateDirect(data.length * 4);
        buffer.order(ByteOrder.nativeOrder());
        FloatBuffer fb = buffer.asFloatBuffer();
        fb.put(data);
        ((Buffer) fb).position(0);
        return fb;
    }

    public final ShortBuffer toShortBuffer(short[] data) {
        // Two bytes per short, so 6 indices take 12 bytes.
        ByteBuffer buffer = ByteBuffer.allocateDirect(data.length * 2);
        buffer.order(ByteOrder.nativeOrder());
        ShortBuffer sb = buffer.asShortBuffer();
        sb.put(data);
        ((Buffer) sb).position(0);
        return sb;
    }

    public final Matrix2D createLayerMatrix(Orientation orientation, boolean bottomLeft) {
        Size2 size = new Size2(1.0f, 1.0f);
        // A 1x1 size keeps the result in unit coordinates, independent of the image's pixel size.
        return OrientationTransforms.imageTransform(orientation, bottomLeft).createFilter(size);
    }

    public final int getMaxTextureSize() {
        if (maxTextureSize == null) {
            int[] buffer = new int[1];
            // Runs only on the first call, which must happen on a thread with a current GL
            // context.
            GLES20.glGetIntegerv(3379, buffer, 0);
            maxTextureSize = buffer[0];
        }
        Integer num = maxTextureSize;
        Intrinsics.checkNotNull(num);
        return num.intValue();
    }
}
