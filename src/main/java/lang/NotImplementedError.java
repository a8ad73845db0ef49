package lang;

import lang.support.checks.Preconditions;

public final class NotImplementedError extends Error {
    public NotImplementedError(String message) {
        super(message);
        Preconditions.checkNotNullParameter(message, "message");
    }
}
