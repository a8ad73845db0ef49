// Stand-in for the chained GPU filter library's texture source under another of its names: not served.
package imaging.opengl.pipeline.renderer;

/** A filter chain's texture source; gpu.render.core.source.TextureSource is the one class that implements it. */
public interface TextureOutput {
    int getWidth();

    int getHeight();
}
