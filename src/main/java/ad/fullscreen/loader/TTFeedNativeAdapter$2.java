package ad.fullscreen.loader;

import android.view.ViewGroup;

import com.bytedance.msdk.api.format.TTNativeAdView;

import ad.gromore.holder.Expandable;
import app.ads.util.StringKeys;
import lang.CallbackResult;
import runtime.platform.functions.Callback2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class TTFeedNativeAdapter$2 extends Lambda implements Callback2 {
    public final ViewGroup $group;
    public final TTNativeAdView $view;

    @Override // runtime.platform.functions.Callback2
    public Object invoke(Object obj) {
        apply((Expandable) obj);
        return CallbackResult.INSTANCE;
    }

    public TTFeedNativeAdapter$2(ViewGroup group, TTNativeAdView view) {
        super(1);
        this.$group = group;
        this.$view = view;
    }

    public final void apply(Expandable expandable) {
        Intrinsics.checkNotNullParameter(expandable, StringKeys.decode("AA5vPAgWOFw4AhcPXRsCFQNfPAgT"));
        this.$group.removeView(this.$view);
        expandable.setExpanded(false);
    }
}
