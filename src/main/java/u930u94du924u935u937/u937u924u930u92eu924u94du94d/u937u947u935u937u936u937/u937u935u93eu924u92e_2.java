package u930u94du924u935u937.u937u924u930u92eu924u94du94d.u937u947u935u937u936u937;

/** Marks the synthetic constructors that fill in default arguments (as DefaultConstructorMarker). */
public final class u937u935u93eu924u92e_2 {
    private u937u935u93eu924u92e_2() {
    }
}
