package snow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import widget.core.AdDialogFragment;
import widget.core.Clock;

final class AdDialogFactory extends Lambda<AdDialogFragment>
        implements Function0<AdDialogFragment> {

    static final AdDialogFactory INSTANCE = new AdDialogFactory();
    @Override
    public final AdDialogFragment invoke() {
        return Clock.create();
    }
    AdDialogFactory() {
        super(0);
    }
}
