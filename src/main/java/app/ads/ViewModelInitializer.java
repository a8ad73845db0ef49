package app.ads;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelInitializer extends Lambda<AdLoader> implements Function0<AdLoader> {
    public static final ViewModelInitializer INSTANCE = new ViewModelInitializer();

    @Override
    public final AdLoader invoke() {
        return new AdLoader();
    }

    public ViewModelInitializer() {
        super(0);
    }
}
