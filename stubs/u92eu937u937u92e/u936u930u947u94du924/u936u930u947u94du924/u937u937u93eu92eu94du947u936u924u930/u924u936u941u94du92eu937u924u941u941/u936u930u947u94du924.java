// Stand-in for the chained GPU filter library's level filter under its escaped-Devanagari name: not served.
package u92eu937u937u92e.u936u930u947u94du924.u936u930u947u94du924.u937u937u93eu92eu94du947u936u924u930.u924u936u941u94du92eu937u924u941u941;

/** gpu.render.core.filter.adjust.LevelFilter under this name. */
public class u936u930u947u94du924 extends gpu.render.core.filter.adjust.LevelFilter {

    public u936u930u947u94du924(float level, int mode) {
        super(level, mode);
    }
}
