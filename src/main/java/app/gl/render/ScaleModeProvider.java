package app.gl.render;

/**
 * Implemented by objects that report a ScaleMode.
 */
public interface ScaleModeProvider
{
   ScaleMode getScaleType();
}
