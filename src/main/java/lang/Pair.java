package lang;

import java.io.Serializable;

import lang.support.checks.Preconditions;

public final class Pair<A, B> implements Serializable {
    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }

    public final A component1() {
        return this.first;
    }

    public final B component2() {
        return this.second;
    }

    public final A getFirst() {
        return this.first;
    }

    public final B getSecond() {
        return this.second;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Pair)) {
            return false;
        }
        Pair other = (Pair) o;
        if (!Preconditions.areEqual(first, other.first)) {
            return false;
        }
        if (!Preconditions.areEqual(second, other.second)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = (first == null ? 0 : first.hashCode()) * 31;
        return result + (second != null ? second.hashCode() : 0);
    }

    public final A first;
    public final B second;

}
