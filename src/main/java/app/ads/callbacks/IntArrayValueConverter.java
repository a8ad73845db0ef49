package app.ads.callbacks;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IntArrayValueConverter extends Lambda<ImageHelper.Result<CacheKey>> implements Function1<Object, ImageHelper.Result<CacheKey>> {
    public static final IntArrayValueConverter INSTANCE = new IntArrayValueConverter();

    public IntArrayValueConverter() {
        super(1);
    }

    @Override
    public final ImageHelper.Result<CacheKey> invoke(final Object t) {
        return ImageHelper.convertPage(ImageHelper.KEY, t);
    }
}
