package ad.gromore.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import com.bytedance.msdk.api.format.TTNativeAdView;

import java.util.List;

import org.brilaria.mediation.gromore.widgets.GromoreMediaLayout;

import app.ui.page.view.PageTarget;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class NativeAdHolder implements PageTarget {

    public final int layoutRes;
    public final TTNativeAdView adView;
    public final ViewGroup clickContainer;
    public final ViewGroup adContainer;

    public final Integer titleId;
    public final Integer descId;
    public final Integer iconId;
    public final Integer authorId;

    public final Integer permissionsId;
    public final Integer sourceId;
    public final Integer privacyId;
    public final GromoreMediaLayout mediaLayout;
    public final Integer ctaId;
    public final Integer adLogoId;
    public final Integer versionId;
    public final Integer creativeId;
    public final Integer appNameId;
    public final Integer dislikeId;
    public final Integer packageId;
    public final Integer extraId;

    public final List<View> clickViews;

    public final Function1<Expandable, Unit> callback;

    public NativeAdHolder(@LayoutRes int layoutRes,
                          TTNativeAdView adView,
                          ViewGroup clickContainer,
                          ViewGroup adContainer,

                          @IdRes Integer titleId,
                          @IdRes Integer descId,
                          @IdRes Integer iconId,
                          @IdRes Integer authorId,

                          @IdRes Integer permissionsId,
                          @IdRes Integer sourceId,
                          @IdRes Integer privacyId,
                          GromoreMediaLayout mediaLayout,
                          @IdRes Integer ctaId,
                          @IdRes Integer adLogoId,
                          @IdRes Integer versionId,
                          @IdRes Integer creativeId,
                          @IdRes Integer appNameId,
                          @IdRes Integer dislikeId,
                          @IdRes Integer packageId,
                          @IdRes Integer extraId,
                          List<View> clickViews,
                          Function1<? super Expandable, Unit> callback
    ) {
        this.layoutRes = layoutRes;
        this.adView = adView;
        this.clickContainer = clickContainer;
        this.adContainer = adContainer;
        this.titleId = titleId;
        this.descId = descId;
        this.iconId = iconId;
        this.authorId = authorId;
        this.permissionsId = permissionsId;
        this.sourceId = sourceId;
        this.privacyId = privacyId;
        this.mediaLayout = mediaLayout;
        this.ctaId = ctaId;
        this.adLogoId = adLogoId;
        this.versionId = versionId;
        this.creativeId = creativeId;
        this.appNameId = appNameId;
        this.dislikeId = dislikeId;
        this.packageId = packageId;
        this.extraId = extraId;
        this.clickViews = clickViews;
        this.callback = (Function1<Expandable, Unit>) callback;
    }

    public final Integer getAuthorId() {
        return authorId;
    }

    public final Integer getTitleId() {
        return titleId;
    }

    public final GromoreMediaLayout getMediaLayout() {
        return mediaLayout;
    }

    public final Function1<Expandable, Unit> getCallback() {
        return callback;
    }

    public final Integer getCreativeId() {
        return creativeId;
    }

    public final Integer getExtraId() {
        return extraId;
    }

    public final Integer getPackageId() {
        return packageId;
    }

    public final List<View> getClickViews() {
        return clickViews;
    }

    public final Integer getSourceId() {
        return sourceId;
    }

    public final ViewGroup getClickContainer() {
        return clickContainer;
    }

    public final Integer getDislikeId() {
        return dislikeId;
    }

    public final TTNativeAdView getAdView() {
        return adView;
    }

    public final ViewGroup getAdContainer() {
        return adContainer;
    }

    public final Integer getDescId() {
        return descId;
    }

    public final Integer getCtaId() {
        return ctaId;
    }

    public final Integer getAppNameId() {
        return appNameId;
    }

    public final Integer getAdLogoId() {
        return adLogoId;
    }

    public final Integer getPrivacyId() {
        return privacyId;
    }

    public final Integer getPermissionsId() {
        return permissionsId;
    }

    public final int getLayoutRes() {
        return layoutRes;
    }

    public final Integer getVersionId() {
        return versionId;
    }

    public final Integer getIconId() {
        return iconId;
    }

}
