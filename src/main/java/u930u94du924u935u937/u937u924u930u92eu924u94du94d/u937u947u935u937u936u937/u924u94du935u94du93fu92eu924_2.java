package u930u94du924u935u937.u937u924u930u92eu924u94du94d.u937u947u935u937u936u937;

/** A shared int that a lambda can change (as kotlin.jvm.internal.Ref.IntRef). */
public final class u924u94du935u94du93fu92eu924_2 {
    public int षेवषशष;

    @Override
    public String toString() {
        return String.valueOf(षेवषशष);
    }
}
