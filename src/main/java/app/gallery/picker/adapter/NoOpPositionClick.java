package app.gallery.picker.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpPositionClick extends Lambda implements Function1 {
    public static final NoOpPositionClick INSTANCE = new NoOpPositionClick();

	@Override
    public Object invoke(Object p1) {    
        onPositionClick(p1);    
        return Unit.INSTANCE;
}

    public NoOpPositionClick() {
        super(1);
    }

    public final void onPositionClick(Object position){}
}
