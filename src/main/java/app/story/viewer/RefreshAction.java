package app.story.viewer;

import app.launch.ui.core.base.config.ConsentGate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshAction extends Lambda implements Function0 {
    public static final RefreshAction instance = new RefreshAction();

    public final void refresh() {
        ConsentGate.INSTANCE.reload();
    }

    @Override
    public Object invoke() {
        refresh();
        return Unit.INSTANCE;
    }

    public RefreshAction() {
        super(0);
    }
}
