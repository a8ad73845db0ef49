package app.ads.nativeview.feed.render;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import common.runtime.checks.NullChecks;
import app.ads.util.StringKeys;

public abstract class NativeFeedAdViews {
    public ViewGroup container;
    public TextView adLabelView;
    public ImageView imageView;
    public TextView descView;
    public Button downloadButton;
    public TextView permissionView;
    public TextView brandView;
    public ImageView logoView;
    public TextView sourceView;
    public TextView developerView;
    public TextView titleView;
    public RelativeLayout adLayout;
    public TextView infoView;
    public TextView ctaView;
    public TextView dislikeView;
    public MediationViewBinder binder;

    public NativeFeedAdViews() {}

    public final TextView getDescView() {
        return this.descView;
    }

    public final ImageView getImageView() {
        return this.imageView;
    }

    public final TextView getDislikeView() {
        return this.dislikeView;
    }

    public final TextView getAdLabelView() {
        return this.adLabelView;
    }

    public final TextView getCtaView() {
        return this.ctaView;
    }

    public final ImageView getLogoView() {
        return this.logoView;
    }

    public final ViewGroup getContainer() {
        return this.container;
    }

    public final TextView getBrandView() {
        return this.brandView;
    }

    public final TextView getSourceView() {
        return this.sourceView;
    }

    public final TextView getDeveloperView() {
        return this.developerView;
    }

    public final TextView getInfoView() {
        return this.infoView;
    }

    public final TextView getPermissionView() {
        return this.permissionView;
    }

    public final TextView getTitleView() {
        return this.titleView;
    }

    public final Button getDownloadButton() {
        return this.downloadButton;
    }

    public final MediationViewBinder getBinder() {
        MediationViewBinder mediationViewBinder = this.binder;
        if (mediationViewBinder != null) {
            return mediationViewBinder;
        }
        // the binder must be set before use; this call always throws
        Intrinsics.throwUninitializedPropertyAccessException(StringKeys.lookup(""));
        throw null;
    }

    public final void setBinder(MediationViewBinder binder) {
        NullChecks.checkNotNull(binder, StringKeys.lookup(""));
        this.binder = binder;
    }

    public final void setImageView(ImageView view) {
        this.imageView = view;
    }

    public final void setAdLabelView(TextView view) {
        this.adLabelView = view;
    }

    public final void setAdLayout(RelativeLayout layout) {
        this.adLayout = layout;
    }

    public final void setLogoView(ImageView view) {
        this.logoView = view;
    }

    public final void setContainer(ViewGroup group) {
        this.container = group;
    }

    public final void setDescView(TextView view) {
        this.descView = view;
    }

    public final void setDeveloperView(TextView view) {
        this.developerView = view;
    }

    public final void setCtaView(TextView view) {
        this.ctaView = view;
    }

    public final void setTitleView(TextView view) {
        this.titleView = view;
    }

    public final void setDownloadButton(Button button) {
        this.downloadButton = button;
    }

    public final void setInfoView(TextView view) {
        this.infoView = view;
    }

    public final void setDislikeView(TextView view) {
        this.dislikeView = view;
    }

    public final void setBrandView(TextView view) {
        this.brandView = view;
    }

    public final void setSourceView(TextView view) {
        this.sourceView = view;
    }

    public final void setPermissionView(TextView view) {
        this.permissionView = view;
    }

    public NativeFeedAdViews(DefaultConstructorMarker marker) {
        this();
    }
}
