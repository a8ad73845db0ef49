package runtime.jvm.functions;

/** A function of two arguments (the callbacks of item clicks and the like). */
public interface ClickCallback<P1, P2, R> {
    R invoke(P1 p1, P2 p2);
}
