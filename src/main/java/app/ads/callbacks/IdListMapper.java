package app.ads.callbacks;

import app.ads.core.util.request.StringUtils2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IdListMapper extends Lambda<StringUtils2<CacheKey>> implements Function1<Object, StringUtils2<CacheKey>> {

    public static final IdListMapper INSTANCE = new IdListMapper();

    public IdListMapper() {
        super(1);
    }

    @Override
    public final StringUtils2<CacheKey> invoke(final Object t) {
        return ImageHelper.convertPage(ImageHelper.KEY, t);
    }
}
