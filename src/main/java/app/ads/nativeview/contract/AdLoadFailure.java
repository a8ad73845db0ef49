package app.ads.nativeview.contract;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.ads.util.StringKeys;

public final class AdLoadFailure extends SourcePair {

    public final InitTrigger trigger;
    public final FlatBufferHelper extras;

    public AdLoadFailure(InitTrigger trigger, FlatBufferHelper extras) {
        super(trigger, extras instanceof ErrorInfo ? (ErrorInfo) extras : null);
        Intrinsics.checkNotNullParameter(trigger, StringKeys.decode(""));
        this.trigger = trigger;
        this.extras = extras;
    }

    public final InitTrigger getTrigger() {
        return trigger;
    }

    public final FlatBufferHelper getExtras() {
        return extras;
    }

    // Default-argument bridge: bit 2 of the mask means extras was omitted.
    public AdLoadFailure(InitTrigger trigger, FlatBufferHelper extras, int mask, DefaultConstructorMarker marker) {
        this(trigger, (mask & 2) != 0 ? null : extras);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AdLoadFailure)) return false;

        AdLoadFailure other = (AdLoadFailure) o;
        if (trigger != other.trigger) return false;
        if (!Intrinsics.areEqual(extras, other.extras)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return (31 * trigger.hashCode()) + (extras == null ? 0 : extras.hashCode());
    }

    @Override
    public String toString() {
        return StringKeys.decode("") + trigger
                + StringKeys.decode("") + extras
                + ")";
    }

}
