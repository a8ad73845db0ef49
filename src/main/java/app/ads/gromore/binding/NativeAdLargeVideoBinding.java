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

public final class NativeAdLargeVideoBinding implements ViewBinding {
    @NonNull
    public final TTNativeAdView rootView;

    @NonNull
    public final NativeAdItemBinding itemBinding;

    @NonNull
    public final AdDislikeBinding dislikeBinding;

    @NonNull
    public final GromoreMediaLayout videoLayout;

    @NonNull
    public final TextView descText;

    public NativeAdLargeVideoBinding(
            @NonNull TTNativeAdView rootView,
            @NonNull NativeAdItemBinding itemBinding,
            @NonNull AdDislikeBinding dislikeBinding,
            @NonNull GromoreMediaLayout videoLayout,
            @NonNull TextView descText
    ) {
        this.rootView = rootView;
        this.itemBinding = itemBinding;
        this.dislikeBinding = dislikeBinding;
        this.videoLayout = videoLayout;
        this.descText = descText;
    }

    @Override
    @NonNull
    public TTNativeAdView getRoot() {
        return rootView;
    }

    @NonNull
    public static NativeAdLargeVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NativeAdLargeVideoBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.mediation_gromore_native_ad_default_large_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NativeAdLargeVideoBinding bind(
            @NonNull View rootView
    ) {
        // CHECKSTYLE:OFF
        int id;
        missingId: {
            id = R.id.ad_title_creative_btn_layout;
            View itemView = rootView.findViewById(id);
            if (itemView == null) {
                break missingId;
            }
            NativeAdItemBinding itemBinding = NativeAdItemBinding.bind(itemView);

            id = R.id.icon_source_layout;
            View dislikeView = rootView.findViewById(id);
            if (dislikeView == null) {
                break missingId;
            }
            AdDislikeBinding dislikeBinding = AdDislikeBinding.bind(dislikeView);

            id = R.id.iv_listitem_video;
            GromoreMediaLayout videoLayout = rootView.findViewById(id);
            if (videoLayout == null) {
                break missingId;
            }

            id = R.id.tv_listitem_ad_desc;
            TextView descText = rootView.findViewById(id);
            if (descText == null) {
                break missingId;
            }

            return new NativeAdLargeVideoBinding((TTNativeAdView) rootView, itemBinding, dislikeBinding, videoLayout,
                    descText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringKeys.text("").concat(missingId));
        // CHECKSTYLE:ON
    }
}
