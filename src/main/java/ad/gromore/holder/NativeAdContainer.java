package ad.gromore.holder;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.format.TTNativeAdView;

import java.util.List;

import org.brilaria.mediation.gromore.widgets.GromoreMediaLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class NativeAdContainer extends NativeAdHolder {
    public NativeAdContainer(int tpe, TTNativeAdView adView, ViewGroup view, ViewGroup container, Integer title, Integer desc, Integer icon, Integer l1, Integer l2, Integer l3, Integer img3, GromoreMediaLayout mediaLayout, Integer model, Integer close, Integer label, Integer dlBtn, Integer loadId, Integer subview, Integer viewId, Integer dislikeId, List<View> views, Function1<? super Expandable, Unit> cb) {
        super(tpe, adView, view, container, title, desc, icon, l1, l2, l3, img3, mediaLayout, model, close, label, dlBtn, loadId, subview, viewId, dislikeId, views, cb);
    }

    // Each set bit from 4 to 20 of the mask replaces the matching optional argument with null.
    public NativeAdContainer(int i, TTNativeAdView tTNativeAdView, ViewGroup viewGroup, ViewGroup viewGroup2, Integer num, Integer num2, Integer num3, Integer num4, Integer num5, Integer num6, Integer num7, GromoreMediaLayout gromoreMediaLayout, Integer num8, Integer num9, Integer num10, Integer num11, Integer num12, Integer num13, Integer num14, Integer num15, List list, Function1 function1, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(i, tTNativeAdView, viewGroup, viewGroup2, (i2 & 16) != 0 ? null : num, (i2 & 32) != 0 ? null : num2, (i2 & 64) != 0 ? null : num3, (i2 & 128) != 0 ? null : num4, (i2 & 256) != 0 ? null : num5, (i2 & 512) != 0 ? null : num6, (i2 & 1024) != 0 ? null : num7, (i2 & 2048) != 0 ? null : gromoreMediaLayout, (i2 & 4096) != 0 ? null : num8, (i2 & 8192) != 0 ? null : num9, (i2 & 16384) != 0 ? null : num10, (32768 & i2) != 0 ? null : num11, (65536 & i2) != 0 ? null : num12, (131072 & i2) != 0 ? null : num13, (262144 & i2) != 0 ? null : num14, (524288 & i2) != 0 ? null : num15, (i2 & 1048576) != 0 ? null : list, function1);
    }
}
