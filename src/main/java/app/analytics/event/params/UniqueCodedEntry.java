package app.analytics.event.params;

import java.util.Arrays;

import app.report.bundle.ErrorBundle;
import app.ads.util.StringKeys;
import kotlin.jvm.internal.Intrinsics;

public final class UniqueCodedEntry implements CodedEntry {
    public final int code;
    public final String name;

    public UniqueCodedEntry(final int code, final String name) {
        this.code = code;
        this.name = name;
        // The first use of a code stores where it was created; any later use reports it with that stored message.
        final String reported = (String) CodeRegistry.messages().get(code);
        if (reported != null) {
            reportOnce(code, reported);
        } else {
            synchronized (CodeRegistry.messages()) {
                final String reportedNow = (String) CodeRegistry.messages().get(code);
                if (reportedNow == null) {
                    final String prefix = StringKeys.get("");
                    final String stackTrace = Arrays.toString(Thread.currentThread().getStackTrace());
                    Intrinsics.checkNotNullExpressionValue(stackTrace, StringKeys.get(""));
                    CodeRegistry.messages().put(code, Intrinsics.stringPlus(prefix, stackTrace));
                } else {
                    reportOnce(code, reportedNow);
                }
            }
        }
    }

    public static final void reportOnce(final int value, final String messages) {
        final ErrorBundle errBundle = new ErrorBundle();
        errBundle.setKey(StringKeys.get(""));
        errBundle.setErrorMessage(StringKeys.get(""));
        errBundle.setCode(String.valueOf(value));
        errBundle.setName(messages);
        errBundle.reporter().report();
    }

    @Override
    public int code() {
        return code;
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof UniqueCodedEntry)) return false;

        final UniqueCodedEntry item = (UniqueCodedEntry) o;

        if (code != item.code) return false;
        if (!Intrinsics.areEqual(name, item.name)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = code;
        result = 31 * result + (name == null ? 0 : name.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return StringKeys.get("") + code + StringKeys.get("") + name + ")";
    }
}
