// Stand-in for the chained GPU filter library's texture source under another of its names: not served.
package u92eu937u937u92e.u936u930u947u94du924.u936u930u947u94du924.u92eu924u935u94du930u92eu94du936;

/** A filter chain's texture source; gpu.render.core.source.TextureSource is the one class that implements it. */
public interface u936u930u947u94du924 {
    int getWidth();

    int getHeight();
}
