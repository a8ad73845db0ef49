package runtime.jvm.functions;

/**
 * Written from its callers.
 */
public class Function0<T0> {

    public void invoke() {
    }
}
