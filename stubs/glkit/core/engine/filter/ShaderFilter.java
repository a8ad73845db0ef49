// Stand-in for the chained GPU filter library's basic filter under another of its names: not served.
package glkit.core.engine.filter;

/** The basic filter under its glkit.core name. */
public class ShaderFilter extends render.gl.core.filter.BasicFilter {
}
