package lang;

/** A key and its value, as handed to the map builders. */
public final class ArgumentPair<A, B> {
    public final A first;
    public final B second;

    public ArgumentPair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public static <A, B> ArgumentPair<A, B> create(A first, B second) {
        return new ArgumentPair<>(first, second);
    }

    public final A getFirst() {
        return first;
    }

    public final B getSecond() {
        return second;
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
