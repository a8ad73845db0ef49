// Stand-in for the chained GPU filter library's texture source under another of its names: not served.
package render.gl.core.output;

/** A filter chain's texture source; gpu.render.core.source.TextureSource is the one class that implements it. */
public interface Filter {
    int getWidth();

    int getHeight();
}
