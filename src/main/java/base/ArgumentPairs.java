package base;

import lang.ArgumentPair;

public final class ArgumentPairs {
    private ArgumentPairs() {
    }

    public static <A, B> ArgumentPair<A, B> of(A first, B second) {
        return new ArgumentPair<>(first, second);
    }
}
