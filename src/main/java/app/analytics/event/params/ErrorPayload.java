package app.analytics.event.params;

import app.ads.util.StringKeys;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorPayload implements ReportType {

    public final String message;

    public ErrorPayload() {
        this(null, 1, null);
    }

    public ErrorPayload(String message) {
        this.message = message;
    }

    public /* synthetic */ ErrorPayload(String str, int i, DefaultConstructorMarker $constructor_marker) {
        this((i & 1) != 0 ? null : str);
    }

    @Override
    public String message() {
        return this.message;
    }

    @Override
    public int code() {
        return 1001;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorPayload)) {
            return false;
        }
        ErrorPayload otherPayload = (ErrorPayload) other;
        if (!Intrinsics.areEqual(this.message, otherPayload.message)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String message = this.message;
        if (message != null) {
            return message.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return StringKeys.decode("") + this.message + ")";
    }
}
