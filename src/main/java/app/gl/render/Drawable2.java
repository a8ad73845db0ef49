package app.gl.render;

/**
 * VertexBufferObject.draw calls draw() before it reads both locations and issues the draw.
 */
public interface Drawable2
{
   /**
    * Prepare the Drawable object to be drawn. For example, uploading shader
    * uniforms, binding textures, etc.
    */
   public void draw();

   /**
    * Return the shader's a_Position attribute location.
    */
   public int getPositionLocation();

   /**
    * Return the shader's a_TexCoord attribute location.
    */
   public int getTexCoordLocation();
}
