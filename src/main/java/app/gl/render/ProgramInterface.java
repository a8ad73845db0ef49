/*
 * Extends Drawable2 with setters for named attributes, alpha, position and texture transforms, and
 * the input texture id.
 */
package app.gl.render;

import app.filter.transform.Matrix2D;

public interface ProgramInterface extends Drawable2
{
   public void setAttribute(Object value, String usage);

   public void setAlpha(float alpha);

   public void setPositionTransform(Matrix2D matrix);

   public void setTextureTransform(Matrix2D matrix);

   public void setTextureId(int texture);
}
