/*
 * Builds a mesh program named "Plane" from GridMesh(1, 1) and a ShaderProgram with mask 7, which
 * takes all three defaults.
 */
package app.gl.render;

public final class PlaneGeometry extends MeshProgram
{
   public PlaneGeometry()
   {
      super("Plane", new ShaderProgram(null, null, null, 7, null), new GridMesh(1, 1));
   }
}
