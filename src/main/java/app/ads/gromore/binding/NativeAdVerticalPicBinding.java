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

/** View binding for the {@code mediation_gromore_native_ad_default_vertical_pic} layout. */
public final class NativeAdVerticalPicBinding implements ViewBinding {
    @NonNull public final TTNativeAdView root;
    @NonNull public final LinearLayout appInfo;
    @NonNull public final TextView appName;
    @NonNull public final TextView authorName;
    @NonNull public final Button creativeButton;
    @NonNull public final ImageView ivDislike;
    @NonNull public final ImageView ivIcon;
    @NonNull public final GromoreMediaLayout ivImage;
    @NonNull public final TextView packageSize;
    @NonNull public final TextView permissionsContent;
    @NonNull public final TextView permissionsUrl;
    @NonNull public final TextView privacyAgreement;
    @NonNull public final RelativeLayout ttAdLogo;
    @NonNull public final TextView tvAdDesc;
    @NonNull public final TextView tvAdSource;
    @NonNull public final TextView tvAdTitle;
    @NonNull public final LinearLayout tvSourceDescLayout;
    @NonNull public final TextView versionName;

    public NativeAdVerticalPicBinding(@NonNull TTNativeAdView root, @NonNull LinearLayout appInfo, @NonNull TextView appName, @NonNull TextView authorName, @NonNull Button creativeButton, @NonNull ImageView ivDislike, @NonNull ImageView ivIcon, @NonNull GromoreMediaLayout ivImage, @NonNull TextView packageSize, @NonNull TextView permissionsContent, @NonNull TextView permissionsUrl, @NonNull TextView privacyAgreement, @NonNull RelativeLayout ttAdLogo, @NonNull TextView tvAdDesc, @NonNull TextView tvAdSource, @NonNull TextView tvAdTitle, @NonNull LinearLayout tvSourceDescLayout, @NonNull TextView versionName) {
        this.root = root;
        this.appInfo = appInfo;
        this.appName = appName;
        this.authorName = authorName;
        this.creativeButton = creativeButton;
        this.ivDislike = ivDislike;
        this.ivIcon = ivIcon;
        this.ivImage = ivImage;
        this.packageSize = packageSize;
        this.permissionsContent = permissionsContent;
        this.permissionsUrl = permissionsUrl;
        this.privacyAgreement = privacyAgreement;
        this.ttAdLogo = ttAdLogo;
        this.tvAdDesc = tvAdDesc;
        this.tvAdSource = tvAdSource;
        this.tvAdTitle = tvAdTitle;
        this.tvSourceDescLayout = tvSourceDescLayout;
        this.versionName = versionName;
    }

    @NonNull
    public static NativeAdVerticalPicBinding bind(@NonNull View view) {
        int id;
        // Left early when a required child view is missing; id then names it.
        none: {
            id = R.id.app_info;
            LinearLayout appInfo = view.findViewById(id);
            if (appInfo == null) break none;
            id = R.id.app_name;
            TextView appName = view.findViewById(id);
            if (appName == null) break none;
            id = R.id.author_name;
            TextView authorName = view.findViewById(id);
            if (authorName == null) break none;
            id = R.id.btn_listitem_creative;
            Button creativeButton = view.findViewById(id);
            if (creativeButton == null) break none;
            id = R.id.iv_listitem_dislike;
            ImageView ivDislike = view.findViewById(id);
            if (ivDislike == null) break none;
            id = R.id.iv_listitem_icon;
            ImageView ivIcon = view.findViewById(id);
            if (ivIcon == null) break none;
            id = R.id.iv_listitem_image;
            GromoreMediaLayout ivImage = view.findViewById(id);
            if (ivImage == null) break none;
            id = R.id.package_size;
            TextView packageSize = view.findViewById(id);
            if (packageSize == null) break none;
            id = R.id.permissions_content;
            TextView permissionsContent = view.findViewById(id);
            if (permissionsContent == null) break none;
            id = R.id.permissions_url;
            TextView permissionsUrl = view.findViewById(id);
            if (permissionsUrl == null) break none;
            id = R.id.privacy_agreement;
            TextView privacyAgreement = view.findViewById(id);
            if (privacyAgreement == null) break none;
            id = R.id.tt_ad_logo;
            RelativeLayout ttAdLogo = view.findViewById(id);
            if (ttAdLogo == null) break none;
            id = R.id.tv_listitem_ad_desc;
            TextView tvAdDesc = view.findViewById(id);
            if (tvAdDesc == null) break none;
            id = R.id.tv_listitem_ad_source;
            TextView tvAdSource = view.findViewById(id);
            if (tvAdSource == null) break none;
            id = R.id.tv_listitem_ad_title;
            TextView tvAdTitle = view.findViewById(id);
            if (tvAdTitle == null) break none;
            id = R.id.tv_source_desc_layout;
            LinearLayout tvSourceDescLayout = view.findViewById(id);
            if (tvSourceDescLayout == null) break none;
            id = R.id.version_name;
            TextView versionName = view.findViewById(id);
            if (versionName == null) break none;
            return new NativeAdVerticalPicBinding((TTNativeAdView) view, appInfo, appName, authorName, creativeButton, ivDislike, ivIcon, ivImage, packageSize, permissionsContent, permissionsUrl, privacyAgreement, ttAdLogo, tvAdDesc, tvAdSource, tvAdTitle, tvSourceDescLayout, versionName);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException(StringKeys.decode("").concat(missingId));
    }

    @NonNull
    public static NativeAdVerticalPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NativeAdVerticalPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.mediation_gromore_native_ad_default_vertical_pic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public TTNativeAdView getRoot() {
        return root;
    }
}
