/*
 * Uploads a Mesh's positions, texture coordinates and indices into three static GL buffers when
 * constructed, and draws the mesh as indexed triangles using the attribute locations a Drawable2
 * reports. Construction makes GL calls, so it needs a current GL context on the calling thread.
 * draw() lets the drawable prepare first, then feeds 3-float positions and 2-float texture
 * coordinates from the mesh's buffers, draws, and resets the GL state it touched.
 */
package app.gl.render;

import static android.opengl.GLES20.*;

import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

public class VertexBufferObject
{

   public Mesh mesh;

   public int  positionVboId;
   public int  uvVboId;
   public int  indexVboId;

   public FloatBuffer positionBuffer;
   public FloatBuffer uvBuffer;
   public ShortBuffer indexBuffer;

   public VertexBufferObject(Mesh mesh)
   {
      super();
      this.mesh = mesh;

      createBuffers();
   }

   public final Mesh getMesh()
   {
      return this.mesh;
   }

   public final void createBuffers()
   {
      // The ids come back in order: position, texture coordinates, indices.
      int[] vbos = new int[3];
      glGenBuffers(3, vbos, 0);

      positionVboId = vbos[0];
      uvVboId = vbos[1];
      indexVboId = vbos[2];

      // Position buffer
      glBindBuffer(GL_ARRAY_BUFFER, positionVboId);
      glBufferData(GL_ARRAY_BUFFER, mesh.getPositionByteSize(), mesh.getPositionBuffer(), GL_STATIC_DRAW);

      // Texcoords buffer
      glBindBuffer(GL_ARRAY_BUFFER, uvVboId);
      glBufferData(GL_ARRAY_BUFFER, mesh.getTexCoordByteSize(), mesh.getTexCoordBuffer(), GL_STATIC_DRAW);

      // Elements (index) buffer
      glBindBuffer(GL_ELEMENT_ARRAY_BUFFER, indexVboId);
      glBufferData(GL_ELEMENT_ARRAY_BUFFER, mesh.getIndexByteSize(), mesh.getIndexBuffer(), GL_STATIC_DRAW);

      // Cleanup bound buffers
      glBindBuffer(GL_ARRAY_BUFFER, 0);
      glBindBuffer(GL_ELEMENT_ARRAY_BUFFER, 0);
   }

   /**
    * Draw using the attributes held by the supplied Drawable2.
    * @param drawable An instance of the Drawable2 interface (for example, a
    * ShaderProgram), that holds the shader attribute locations.
    */
   public final void draw(Drawable2 drawable)
   {
      positionBuffer = mesh.getPositionBuffer();
      uvBuffer = mesh.getTexCoordBuffer();
      indexBuffer = mesh.getIndexBuffer();

      // Runs first so the drawable's program is in use before the pointers and the draw call
      // below.
      drawable.draw();

      // GL reads a Java buffer from its current position, so each buffer is rewound to 0.
      positionBuffer.position(0);
      glEnableVertexAttribArray(drawable.getPositionLocation());
      glVertexAttribPointer(drawable.getPositionLocation(), 3, GL_FLOAT, false, 0, positionBuffer);

      uvBuffer.position(0);
      glEnableVertexAttribArray(drawable.getTexCoordLocation());
      glVertexAttribPointer(drawable.getTexCoordLocation(), 2, GL_FLOAT, false, 0, uvBuffer);

      indexBuffer.position(0);
      // Each face adds three indices, so a mesh of 2 faces draws 6 indices.
      int triCount = mesh.getFaces().length * 3;
      // Indices are 16-bit unsigned, which limits a mesh to 65536 addressable vertices.
      glDrawElements(GL_TRIANGLES, triCount, GL_UNSIGNED_SHORT, indexBuffer);

      glBindBuffer(GL_ARRAY_BUFFER, 0);
      glBindBuffer(GL_ELEMENT_ARRAY_BUFFER, 0);

      // Disabling the arrays keeps later draws from reading these pointers.
      glDisableVertexAttribArray(drawable.getPositionLocation());
      glDisableVertexAttribArray(drawable.getTexCoordLocation());
      glBindTexture(GL_TEXTURE_2D, 0);
   }

}
