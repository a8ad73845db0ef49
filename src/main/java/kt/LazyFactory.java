package kt;

import kotlin.jvm.functions.Function0;

/**
 * Makes lazy values.
 */
public class LazyFactory {
    public static LazyValue lazy(Function0<?> initializer) {
        return new LazyValue(initializer);
    }
}
