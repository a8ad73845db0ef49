package app.ads.gromore.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bytedance.msdk.api.format.TTNativeAdView;

import org.brilaria.mediation.gromore.widgets.GromoreMediaLayout;

import app.ads.util.StringKeys;

import com.bxxjandroid.cameraaccts.R;

/** View binding for the {@code mediation_gromore_native_ad_default_group_pic} layout. */
public final class NativeAdGroupPicBinding implements ViewBinding {
    @NonNull public final TTNativeAdView root;
    @NonNull public final NativeAdItemBinding adTitleCreativeBtn;
    @NonNull public final AdDislikeBinding iconSourceLayout;
    @NonNull public final GromoreMediaLayout layoutImageGroup;
    @NonNull public final TextView tvAdDesc;

    public NativeAdGroupPicBinding(@NonNull TTNativeAdView root, @NonNull NativeAdItemBinding adTitleCreativeBtn, @NonNull AdDislikeBinding iconSourceLayout, @NonNull GromoreMediaLayout layoutImageGroup, @NonNull TextView tvAdDesc) {
        this.root = root;
        this.adTitleCreativeBtn = adTitleCreativeBtn;
        this.iconSourceLayout = iconSourceLayout;
        this.layoutImageGroup = layoutImageGroup;
        this.tvAdDesc = tvAdDesc;
    }

    @NonNull
    public static NativeAdGroupPicBinding bind(@NonNull View view) {
        int id;
        // Left early when a required child view is missing; id then names it.
        none: {
            id = R.id.ad_title_creative_btn_layout;
            View adTitleCreativeBtnView = view.findViewById(id);
            if (adTitleCreativeBtnView == null) break none;
            NativeAdItemBinding adTitleCreativeBtn = NativeAdItemBinding.bind(adTitleCreativeBtnView);
            id = R.id.icon_source_layout;
            View iconSourceLayoutView = view.findViewById(id);
            if (iconSourceLayoutView == null) break none;
            AdDislikeBinding iconSourceLayout = AdDislikeBinding.bind(iconSourceLayoutView);
            id = R.id.layout_image_group;
            GromoreMediaLayout layoutImageGroup = view.findViewById(id);
            if (layoutImageGroup == null) break none;
            id = R.id.tv_listitem_ad_desc;
            TextView tvAdDesc = view.findViewById(id);
            if (tvAdDesc == null) break none;
            return new NativeAdGroupPicBinding((TTNativeAdView) view, adTitleCreativeBtn, iconSourceLayout, layoutImageGroup, tvAdDesc);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException(StringKeys.decode("").concat(missingId));
    }

    @NonNull
    public static NativeAdGroupPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NativeAdGroupPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.mediation_gromore_native_ad_default_group_pic, parent, false);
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
