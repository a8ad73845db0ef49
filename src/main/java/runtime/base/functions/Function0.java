package runtime.base.functions;

/** A function of no argument. */
public interface Function0<R> {
    R invoke();
}
