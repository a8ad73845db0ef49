// Stand-in for the chained GPU filter library's renderer type under its render.filter name: not served.
package render.filter;

/** A filter that draws a picture (every filter and group of the library, gpu.render.core ShaderPass). */
public interface FilterRenderer {
}
