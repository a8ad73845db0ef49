// Stand-in for the chained GPU filter library's basic filter under another of its names: not served.
package glkit.render.core.filter;

/** The basic filter under its glkit.render name. */
public class ImageFilter extends imaging.opengl.pipeline.filter.ImageFilter {
}
