package lang;

import java.io.Serializable;

import lang.support.checks.DefaultConstructorMarker;
import lang.support.checks.Preconditions;

public final class Result<T> implements Serializable {
    public static final Result.Companion Companion = new Result.Companion(null);
    public final Object value;

    public Result(Object value) {
        this.value = value;
    }

    /**
     * Returns `true` if this instance represents successful outcome.
     * In this case [isFailure] returns `false`.
     */
    public static final boolean isSuccess(Object result) {
        return !(result instanceof Result.Failure);
    }

    public static String valueToString(Object value) {
        return value instanceof Result.Failure ? value.toString() : "Success(" + value + ")";
    }

    /**
     * Returns `true` if this instance represents failed outcome.
     * In this case [isSuccess] returns `false`.
     */
    public static final boolean isFailure(Object result) {
        return result instanceof Result.Failure;
    }

    /**
     * Returns the encapsulated [Throwable] exception if this instance represents [failure][Result.isFailure] or `null`
     * if it is [success][Result.isSuccess].
     */
    public static final Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure)result).exception : null;
    }

    @Override
    public String toString() {
        return valueToString(this.value);
    }

    public static final Result box(Object value) {
        return new Result<>(value);
    }

    public static <T> Object wrap(Object value) {
        return value;
    }

    public static int hashCodeOf(Object value) {
        return value == null ? 0 : value.hashCode();
    }

    public static boolean equalsOf(Object value, Object other) {
        if (!(other instanceof Result)) {
            return false;
        }
        if (!Preconditions.areEqual(value, ((Result) other).unbox())) {
            return false;
        }
        return true;
    }

    @Override
    public boolean equals(Object other) {
        return equalsOf(this.value, other);
    }

    @Override
    public int hashCode() {
        return hashCodeOf(this.value);
    }

    public final Object unbox() {
        return this.value;
    }

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final class Failure implements Serializable {
        public final Throwable exception;

        public Failure(Throwable exception) {
            Preconditions.checkNotNullParameter(exception, "exception");
            this.exception = exception;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Result.Failure
                    && Preconditions.areEqual(this.exception, ((Result.Failure) other).exception);
        }

        @Override
        public int hashCode() {
            return this.exception.hashCode();
        }

        @Override
        public String toString() {
            return "Failure(" + this.exception + ")";
        }
    }
}
