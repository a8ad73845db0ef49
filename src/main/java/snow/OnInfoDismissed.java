package snow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Cancel action of the editor's info dialog: closing it needs nothing more. */
public final class OnInfoDismissed extends Lambda implements Function0 {
    public static final OnInfoDismissed INSTANCE = new OnInfoDismissed();

    public OnInfoDismissed() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
