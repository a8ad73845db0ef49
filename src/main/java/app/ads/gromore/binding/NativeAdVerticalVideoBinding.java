package app.ads.gromore.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bytedance.msdk.api.format.TTNativeAdView;

import org.brilaria.mediation.gromore.widgets.GromoreMediaLayout;

import app.ads.util.StringKeys;

import com.bxxjandroid.cameraaccts.R;

public final class NativeAdVerticalVideoBinding implements ViewBinding {
    @NonNull
    public final TTNativeAdView rootView;

    @NonNull
    public final LinearLayout appInfoLayout;

    @NonNull
    public final TextView appName;

    @NonNull
    public final TextView authorName;

    @NonNull
    public final Button creativeButton;

    @NonNull
    public final ImageView dislikeImage;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final GromoreMediaLayout videoLayout;

    @NonNull
    public final TextView packageSize;

    @NonNull
    public final TextView permissionsContent;

    @NonNull
    public final TextView permissionsUrl;

    @NonNull
    public final TextView privacyAgreement;

    @NonNull
    public final RelativeLayout adLogoLayout;

    @NonNull
    public final TextView adDesc;

    @NonNull
    public final TextView adSource;

    @NonNull
    public final TextView adTitle;

    @NonNull
    public final LinearLayout sourceDescLayout;

    @NonNull
    public final TextView versionName;

    public NativeAdVerticalVideoBinding(
            @NonNull TTNativeAdView rootView,
            @NonNull LinearLayout appInfoLayout,
            @NonNull TextView appName,
            @NonNull TextView authorName,
            @NonNull Button creativeButton,
            @NonNull ImageView dislikeImage,
            @NonNull ImageView iconImage,
            @NonNull GromoreMediaLayout videoLayout,
            @NonNull TextView packageSize,
            @NonNull TextView permissionsContent,
            @NonNull TextView permissionsUrl,
            @NonNull TextView privacyAgreement,
            @NonNull RelativeLayout adLogoLayout,
            @NonNull TextView adDesc,
            @NonNull TextView adSource,
            @NonNull TextView adTitle,
            @NonNull LinearLayout sourceDescLayout,
            @NonNull TextView versionName
    ) {
        this.rootView = rootView;
        this.appInfoLayout = appInfoLayout;
        this.appName = appName;
        this.authorName = authorName;
        this.creativeButton = creativeButton;
        this.dislikeImage = dislikeImage;
        this.iconImage = iconImage;
        this.videoLayout = videoLayout;
        this.packageSize = packageSize;
        this.permissionsContent = permissionsContent;
        this.permissionsUrl = permissionsUrl;
        this.privacyAgreement = privacyAgreement;
        this.adLogoLayout = adLogoLayout;
        this.adDesc = adDesc;
        this.adSource = adSource;
        this.adTitle = adTitle;
        this.sourceDescLayout = sourceDescLayout;
        this.versionName = versionName;
    }

    @Override
    @NonNull
    public TTNativeAdView getRoot() {
        return rootView;
    }

    @NonNull
    public static NativeAdVerticalVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NativeAdVerticalVideoBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.mediation_gromore_native_ad_default_vertical_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NativeAdVerticalVideoBinding bind(@NonNull View rootView) {
        // CHECKSTYLE:OFF
        int id;
        missingId: {
            id = R.id.app_info;
            LinearLayout appInfoLayout = rootView.findViewById(id);
            if (appInfoLayout == null) {
                break missingId;
            }

            id = R.id.app_name;
            TextView appName = rootView.findViewById(id);
            if (appName == null) {
                break missingId;
            }

            id = R.id.author_name;
            TextView authorName = rootView.findViewById(id);
            if (authorName == null) {
                break missingId;
            }

            id = R.id.btn_listitem_creative;
            Button creativeButton = rootView.findViewById(id);
            if (creativeButton == null) {
                break missingId;
            }

            id = R.id.iv_listitem_dislike;
            ImageView dislikeImage = rootView.findViewById(id);
            if (dislikeImage == null) {
                break missingId;
            }

            id = R.id.iv_listitem_icon;
            ImageView iconImage = rootView.findViewById(id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.iv_listitem_video;
            GromoreMediaLayout videoLayout = rootView.findViewById(id);
            if (videoLayout == null) {
                break missingId;
            }

            id = R.id.package_size;
            TextView packageSize = rootView.findViewById(id);
            if (packageSize == null) {
                break missingId;
            }

            id = R.id.permissions_content;
            TextView permissionsContent = rootView.findViewById(id);
            if (permissionsContent == null) {
                break missingId;
            }

            id = R.id.permissions_url;
            TextView permissionsUrl = rootView.findViewById(id);
            if (permissionsUrl == null) {
                break missingId;
            }

            id = R.id.privacy_agreement;
            TextView privacyAgreement = rootView.findViewById(id);
            if (privacyAgreement == null) {
                break missingId;
            }

            id = R.id.tt_ad_logo;
            RelativeLayout adLogoLayout = rootView.findViewById(id);
            if (adLogoLayout == null) {
                break missingId;
            }

            id = R.id.tv_listitem_ad_desc;
            TextView adDesc = rootView.findViewById(id);
            if (adDesc == null) {
                break missingId;
            }

            id = R.id.tv_listitem_ad_source;
            TextView adSource = rootView.findViewById(id);
            if (adSource == null) {
                break missingId;
            }

            id = R.id.tv_listitem_ad_title;
            TextView adTitle = rootView.findViewById(id);
            if (adTitle == null) {
                break missingId;
            }

            id = R.id.tv_source_desc_layout;
            LinearLayout sourceDescLayout = rootView.findViewById(id);
            if (sourceDescLayout == null) {
                break missingId;
            }

            id = R.id.version_name;
            TextView versionName = rootView.findViewById(id);
            if (versionName == null) {
                break missingId;
            }

            return new NativeAdVerticalVideoBinding((TTNativeAdView) rootView, appInfoLayout, appName, authorName,
                    creativeButton, dislikeImage, iconImage, videoLayout, packageSize, permissionsContent,
                    permissionsUrl, privacyAgreement, adLogoLayout, adDesc, adSource, adTitle, sourceDescLayout,
                    versionName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringKeys.text("").concat(missingId));
        // CHECKSTYLE:ON
    }
}
