package app.face.model;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CacheFactory extends Lambda<FilterViewModel> implements Function0<FilterViewModel> {
    public static final CacheFactory INSTANCE = new CacheFactory();

    public CacheFactory() {
        super(0);
    }

    @Override
    public final FilterViewModel invoke() {
        return new FilterViewModel();
    }
}
