package u930u94du924u935u937.u937u924u930u92eu924u94du94d.u937u947u935u937u936u937;

/** The base of the lambda classes: it knows how many arguments the lambda takes (as kotlin.jvm.internal.Lambda). */
public abstract class u924u936u941u94du92eu937u924u941u941_2<R> {
    public final int arity;

    public u924u936u941u94du92eu937u924u941u941_2(int arity) {
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }
}
