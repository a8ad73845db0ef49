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
        A a = first;
        int result = (a == null ? 0 : a.hashCode()) * 31;
        B b = second;
        return result + (b != null ? b.hashCode() : 0);
    }

    public final A first;
    public final B second;

}
