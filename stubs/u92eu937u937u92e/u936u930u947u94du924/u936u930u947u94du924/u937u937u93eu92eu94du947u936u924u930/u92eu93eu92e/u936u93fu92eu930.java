// Stand-in for the chained GPU filter library's two-input combining filter under its escaped-Devanagari name: not served.
package u92eu937u937u92e.u936u930u947u94du924.u936u930u947u94du924.u937u937u93eu92eu94du947u936u924u930.u92eu93eu92e;

/** Two slots: u_Texture1 laid over u_Texture0 by its alpha. */
public class u936u93fu92eu930 extends u92eu937u937u92e.u936u930u947u94du924.u936u930u947u94du924.u937u937u93eu92eu94du947u936u924u930.u92eu924u935u94du930u92eu94du936_2 {

    public u936u93fu92eu930() {
        super(2);
    }

    @Override
    public String षेवषशष() {
        return MIX_SHADER;
    }
}
