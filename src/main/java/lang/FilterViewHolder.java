package lang;

import lang.support.checks.Preconditions;

public final class FilterViewHolder extends Error {
    public FilterViewHolder(String message) {
        super(message);
        Preconditions.checkNotNullParameter(message, "message");
    }
}
