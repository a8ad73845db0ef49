package app.comic.transform;

import android.content.Context;
import android.widget.TextView;

import app.ads.callbacks.ImageEngineProvider;
import app.ads.callbacks.BannerHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ResultPreviewFragmentLambda extends Lambda implements Function2 {
    public static final ResultPreviewFragmentLambda INSTANCE = new ResultPreviewFragmentLambda();

    public ResultPreviewFragmentLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        apply(((Context) p1), (TextView) p2);
        return Unit.INSTANCE;
    }

    public final void apply(Context context, TextView target) {
        BannerHelper banner = ImageEngineProvider.get.getBannerHelper();
        if (banner != null) {
            banner.apply(context, target);
        }
    }
}
