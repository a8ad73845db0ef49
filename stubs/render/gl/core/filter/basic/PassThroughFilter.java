// Stand-in for the chained GPU filter library under its render.gl name: not served.
package render.gl.core.filter.basic;

/** Hands its input on as it is. */
public class PassThroughFilter extends render.gl.core.filter.BasicFilter {
}
