// Stand-in for the chained GPU filter library's basic filter under another of its names: not served.
package render.gl.core.filter;

/** The basic filter (gpu.render.core.filter.ShaderPass) under its render.gl name. */
public class BasicFilter extends gpu.render.core.filter.ShaderPass {
}
