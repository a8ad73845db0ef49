package app.story.viewer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SilentAction extends Lambda implements Function0 {
    public static final SilentAction instance = new SilentAction();

    public final void execute() {
    }

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    public SilentAction() {
        super(0);
    }
}
