package u930u94du924u935u937.u937u924u930u92eu924u94du94d.u937u937u93eu92eu94du947u936u924u930;

/** A function of two arguments. */
public interface u92eu924u924u94du94du930u935_2<P1, P2, R> {
    R invoke(P1 p1, P2 p2);
}
