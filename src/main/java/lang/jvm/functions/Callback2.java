package lang.jvm.functions;

/** A function of one argument. */
public interface Callback2<P1, R> {
    R invoke(P1 p1);
}
