/*
 * Reports the ScaleType that an implementer uses.
 */
package app.gl.render;

import app.filter.transform.ScaleType;

public interface ScaleModeProvider
{
   ScaleType getScaleType();
}
