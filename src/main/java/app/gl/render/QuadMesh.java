/*
 * Holds a full-screen quad made of two indexed triangles and draws it with any target's attribute
 * locations. The constructor copies the static arrays into NIO buffers, records their byte sizes
 * and uploads them to four GL buffer objects. draw binds the client-side buffers as attribute
 * arrays, issues one indexed draw, then undoes that attribute and binding state. Both steps make
 * GLES20 calls, so they need a current GL context on the calling thread.
 */
package app.gl.render;

import android.opengl.GLES20;

import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

public final class QuadMesh {

    /**
     * Four xyz corners in the order top-left, top-right, bottom-left, bottom-right.
     */
    public static final float[] POSITIONS = {-1.0f, 1.0f, 0.0f, 1.0f, 1.0f, 0.0f, -1.0f, -1.0f, 0.0f, 1.0f, -1.0f, 0.0f};
    /**
     * Texture coordinates for the same corners in the same order, with v=1 at the top edge.
     */
    public static final float[] TEX_COORDS = {0.0f, 1.0f, 1.0f, 1.0f, 0.0f, 0.0f, 1.0f, 0.0f};
    public static final float[] TEX_COORDS_2 = {0.0f, 1.0f, 1.0f, 1.0f, 0.0f, 0.0f, 1.0f, 0.0f};
    /**
     * Triangles (0,1,2) and (1,3,2) together cover the quad.
     */
    public static final short[] INDICES = {0, 1, 2, 1, 3, 2};

    public FloatBuffer positionBuffer;
    public int positionBytes;

    public int positionVbo;
    public FloatBuffer texCoord2Buffer;
    public int texCoord2Bytes;
    public int texCoord2Vbo;
    public FloatBuffer texCoordBuffer;
    public int texCoordBytes;
    public int texCoordVbo;
    public ShortBuffer indexBuffer;
    public int indexBytes;
    public int indexVbo;

    public QuadMesh() {
        positionBuffer = GlHelper.buffers.createFloatBuffer(POSITIONS);
        // Byte size is element count times 4 bytes per float: 12 floats give 48.
        positionBytes = positionBuffer.capacity() * 4;

        texCoordBuffer = GlHelper.buffers.createFloatBuffer(TEX_COORDS);
        texCoordBytes = texCoordBuffer.capacity() * 4;

        texCoord2Buffer = GlHelper.buffers.createFloatBuffer(TEX_COORDS_2);
        texCoord2Bytes = texCoord2Buffer.capacity() * 4;

        indexBuffer = GlHelper.buffers.createShortBuffer(INDICES);
        // Shorts take 2 bytes each, so 6 indices give 12.
        indexBytes = indexBuffer.capacity() * 2;

        createBuffers();
    }

    public final void createBuffers() {
        int[] iArr = new int[4];
        GLES20.glGenBuffers(4, iArr, 0);
        positionVbo = iArr[0];
        texCoord2Vbo = iArr[1];
        texCoordVbo = iArr[2];
        indexVbo = iArr[3];

        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, positionVbo);
        GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, positionBytes, positionBuffer, GLES20.GL_STATIC_DRAW);

        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, texCoord2Vbo);
        GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, texCoordBytes, texCoordBuffer, GLES20.GL_STATIC_DRAW);

        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, texCoordVbo);
        GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, texCoord2Bytes, texCoord2Buffer, GLES20.GL_STATIC_DRAW);

        GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, indexVbo);
        GLES20.glBufferData(GLES20.GL_ELEMENT_ARRAY_BUFFER, indexBytes, indexBuffer, GLES20.GL_STATIC_DRAW);

        // No array or element buffer is left bound, so later pointer calls that pass Java buffers
        // read from client memory.
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
        GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, 0);
    }

    public final void draw(RenderTarget renderTarget) {

        renderTarget.use();

        // Each buffer is rewound because GL reads client data from the buffer's current position.
        positionBuffer.position(0);
        GLES20.glEnableVertexAttribArray(renderTarget.positionLocation());
        GLES20.glVertexAttribPointer(renderTarget.positionLocation(), 3, GLES20.GL_FLOAT, false, 0, positionBuffer);
        texCoordBuffer.position(0);
        GLES20.glEnableVertexAttribArray(renderTarget.texCoordLocation());
        GLES20.glVertexAttribPointer(renderTarget.texCoordLocation(), 2, GLES20.GL_FLOAT, false, 0, texCoordBuffer);
        texCoord2Buffer.position(0);
        GLES20.glEnableVertexAttribArray(renderTarget.texCoord2Location());
        GLES20.glVertexAttribPointer(renderTarget.texCoord2Location(), 2, GLES20.GL_FLOAT, false, 0, texCoord2Buffer);
        indexBuffer.position(0);
        // The count is the 6 indices, read as unsigned shorts straight from client memory.
        GLES20.glDrawElements(GLES20.GL_TRIANGLES, indexBuffer.capacity(), GLES20.GL_UNSIGNED_SHORT, indexBuffer);

        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
        GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, 0);
        // Disabling the arrays stops a later draw with another program from reading these stale
        // pointers.
        GLES20.glDisableVertexAttribArray(renderTarget.positionLocation());
        GLES20.glDisableVertexAttribArray(renderTarget.texCoordLocation());
        GLES20.glDisableVertexAttribArray(renderTarget.texCoord2Location());
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
    }
}
