package u930u94du924u935u937.u937u924u930u92eu924u94du94d.u937u937u93eu92eu94du947u936u924u930;

/** A function of no argument (as kotlin.jvm.functions.Function0). */
public interface u936u930u947u94du924<R> {
    R invoke();
}
