package app.ads;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelInitializer extends Lambda<AdSwitchImpl> implements Function0<AdSwitchImpl> {
    public static final ViewModelInitializer INSTANCE = new ViewModelInitializer();

    @Override
    public final AdSwitchImpl invoke() {
        return new AdSwitchImpl();
    }

    public ViewModelInitializer() {
        super(0);
    }
}
