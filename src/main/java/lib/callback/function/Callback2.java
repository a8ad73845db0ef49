package lib.callback.function;

/**
 * Written from its callers.
 */
public class Callback2<T0, T1> {
}
