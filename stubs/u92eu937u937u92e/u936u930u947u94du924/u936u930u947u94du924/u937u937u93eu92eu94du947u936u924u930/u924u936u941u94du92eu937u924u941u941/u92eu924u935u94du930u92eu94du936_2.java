// Stand-in for the chained GPU filter library's blur pass under its escaped-Devanagari name: not served; draws the picture as it is.
package u92eu937u937u92e.u936u930u947u94du924.u936u930u947u94du924.u937u937u93eu92eu94du947u936u924u930.u924u936u941u94du92eu937u924u941u941;

/** A blur pass: its mode, size and threshold are kept; the stand-in passes the picture through. */
public class u92eu924u935u94du930u92eu94du936_2 extends u92eu937u937u92e.u936u930u947u94du924.u936u930u947u94du924.u937u937u93eu92eu94du947u936u924u930.u936u930u947u94du924 {

    public int mode;
    public int size;
    public float threshold;

    public u92eu924u935u94du930u92eu94du936_2(int mode, int size, float threshold) {
        this.mode = mode;
        this.size = size;
        this.threshold = threshold;
    }
}
