/*
 * Abstract ConstraintLayout base for banner views. It stores three Kotlin function callbacks: one
 * for banner clicks, one for page selection with indices, and one for ad-close clicks with a
 * payload and an int. Callers assign these through the setters, and each callback stays null until
 * it is set. Subclasses receive payloads through setBannerList and implement onDataChanged and
 * refreshContent.
 */
package ads.banner.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.LinkedHashMap;
import java.util.List;

import app.provider.delegate.model.TypedPayload;
import app.home.banner.holder.Banner2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BaseBannerView extends ConstraintLayout {
    /**
     * Takes a payload and an int and stays null until setAdCloseClickListener assigns it.
     */
    public Function2<? super TypedPayload, ? super Integer, Unit> adCloseClickListener;
    public Function1<? super Banner2, Unit> clickBannerView;
    public Function3<? super Integer, ? super Banner2, ? super Integer, Unit> onPageSelectedWithIndex;

    // Default-arguments constructor: bit 2 defaults attributeSet, bit 4 defaults defStyleAttr
    public /* synthetic */ BaseBannerView(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultValue, DefaultConstructorMarker defaultConstructorMarker) {
        // For example, defaultValue 4, which the two-argument constructor passes, keeps
        // attributeSet and sets defStyleAttr to 0, while 6 defaults both.
        this(context, (defaultValue & 2) != 0 ? null : attributeSet, (defaultValue & 4) != 0 ? 0 : defStyleAttr);
    }

    public BaseBannerView(Context context, AttributeSet attributeSet) {
        // Delegates with mask 4, so defStyleAttr becomes 0 and the given attributeSet is kept.
        this(context, attributeSet, 0, 4, null);
    }

    public BaseBannerView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        new LinkedHashMap();
    }

    public final void setClickBannerView(Function1<? super Banner2, Unit> callBack) {
        this.clickBannerView = callBack;
    }

    public final Function1<Banner2, Unit> getClickBannerView() {
        // An unchecked cast narrows the stored wildcard type, and the result is null when no
        // callback has been set.
        return (Function1<Banner2, Unit>) this.clickBannerView;
    }

    public final void setOnPageSelectedWithIndex(Function3<? super Integer, ? super Banner2, ? super Integer, Unit> listener) {
        this.onPageSelectedWithIndex = listener;
    }

    public final Function3<Integer, Banner2, Integer, Unit> getOnPageSelectedWithIndex() {
        return (Function3<Integer, Banner2, Integer, Unit>) this.onPageSelectedWithIndex;
    }

    public final void setAdCloseClickListener(Function2<? super TypedPayload, ? super Integer, Unit> clickCallback) {
        this.adCloseClickListener = clickCallback;
    }

    public final Function2<TypedPayload, Integer, Unit> getAdCloseClickListener() {
        return (Function2<TypedPayload, Integer, Unit>) this.adCloseClickListener;
    }

    /**
     * The base class sets no order among these three methods, so each subclass decides when its
     * data is applied and redrawn.
     */
    public abstract void onDataChanged();

    public abstract void refreshContent();

    public abstract void setBannerList(List<TypedPayload> list);
}
