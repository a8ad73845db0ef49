package app.ads.gromore.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bytedance.msdk.api.format.TTNativeAdView;

import org.brilaria.mediation.gromore.widgets.GromoreMediaLayout;

import app.ads.util.StringKeys;

import com.bxxjandroid.cameraaccts.R;

/** View binding for the {@code mediation_gromore_native_ad_default_small_pic} layout. */
public final class NativeAdSmallPicBinding implements ViewBinding {
    @NonNull public final TTNativeAdView root;
    @NonNull public final RelativeLayout contentPanel;
    @NonNull public final NativeAdItemBinding adTitleCreativeBtn;
    @NonNull public final ImageView ivDislike;
    @NonNull public final ImageView ivIcon;
    @NonNull public final GromoreMediaLayout ivImage;
    @NonNull public final TextView tvAdDesc;
    @NonNull public final TextView tvAdSource;

    public NativeAdSmallPicBinding(@NonNull TTNativeAdView root, @NonNull RelativeLayout contentPanel, @NonNull NativeAdItemBinding adTitleCreativeBtn, @NonNull ImageView ivDislike, @NonNull ImageView ivIcon, @NonNull GromoreMediaLayout ivImage, @NonNull TextView tvAdDesc, @NonNull TextView tvAdSource) {
        this.root = root;
        this.contentPanel = contentPanel;
        this.adTitleCreativeBtn = adTitleCreativeBtn;
        this.ivDislike = ivDislike;
        this.ivIcon = ivIcon;
        this.ivImage = ivImage;
        this.tvAdDesc = tvAdDesc;
        this.tvAdSource = tvAdSource;
    }

    @NonNull
    public static NativeAdSmallPicBinding bind(@NonNull View view) {
        int id;
        // Left early when a required child view is missing; id then names it.
        none: {
            id = R.id.ad_contentPanel;
            RelativeLayout contentPanel = view.findViewById(id);
            if (contentPanel == null) break none;
            id = R.id.ad_title_creative_btn_layout;
            View adTitleCreativeBtnView = view.findViewById(id);
            if (adTitleCreativeBtnView == null) break none;
            NativeAdItemBinding adTitleCreativeBtn = NativeAdItemBinding.bind(adTitleCreativeBtnView);
            id = R.id.iv_listitem_dislike;
            ImageView ivDislike = view.findViewById(id);
            if (ivDislike == null) break none;
            id = R.id.iv_listitem_icon;
            ImageView ivIcon = view.findViewById(id);
            if (ivIcon == null) break none;
            id = R.id.iv_listitem_image;
            GromoreMediaLayout ivImage = view.findViewById(id);
            if (ivImage == null) break none;
            id = R.id.tv_listitem_ad_desc;
            TextView tvAdDesc = view.findViewById(id);
            if (tvAdDesc == null) break none;
            id = R.id.tv_listitem_ad_source;
            TextView tvAdSource = view.findViewById(id);
            if (tvAdSource == null) break none;
            return new NativeAdSmallPicBinding((TTNativeAdView) view, contentPanel, adTitleCreativeBtn, ivDislike, ivIcon, ivImage, tvAdDesc, tvAdSource);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException(StringKeys.decode("").concat(missingId));
    }

    @NonNull
    public static NativeAdSmallPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NativeAdSmallPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.mediation_gromore_native_ad_default_small_pic, parent, false);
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
