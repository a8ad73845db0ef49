// Stand-in for the chained GPU filter library's basic filter under another of its names: not served.
package imaging.opengl.pipeline.filter;

/** The basic filter under its imaging name. */
public class ImageFilter extends glkit.core.engine.filter.ShaderFilter {
}
