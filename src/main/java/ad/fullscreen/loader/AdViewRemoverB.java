/*
 * A one-argument function object built from a container and an expanded native ad view. Invoking
 * it with an Expandable removes that view from the container and then marks the holder as not
 * expanded, always returning Unit.
 */
package ad.fullscreen.loader;

import android.view.ViewGroup;

import com.bytedance.msdk.api.format.TTNativeAdView;

import ad.gromore.holder.Expandable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AdViewRemoverB extends Lambda implements Function1 {
    public final ViewGroup $container;
    public final TTNativeAdView $expandedAdView;

    public AdViewRemoverB(ViewGroup container, TTNativeAdView expandedAdView) {
        // The arity passed to Lambda is 1, matching the single Expandable argument that invoke
        // accepts.
        super(1);
        this.$container = container;
        this.$expandedAdView = expandedAdView;
    }

    @Override
    public Object invoke(Object obj) {
        collapse((Expandable) obj);
        return Unit.INSTANCE;
    }

    // Removes the expanded ad view from its container and marks the holder as collapsed.
    public final void collapse(Expandable expandable) {
        this.$container.removeView(this.$expandedAdView);
        expandable.setExpanded(false);
    }
}
