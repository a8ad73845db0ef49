package app.ads.gromore.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bytedance.msdk.api.format.TTNativeAdView;

import app.ads.util.StringKeys;

import com.bxxjandroid.cameraaccts.R;

/** View binding for the {@code mediation_gromore_common_express_ad} layout. */
public final class ExpressAdBinding implements ViewBinding {
    @NonNull
    public final TTNativeAdView root;

    public ExpressAdBinding(@NonNull TTNativeAdView root) {
        this.root = root;
    }

    @NonNull
    public static ExpressAdBinding bind(@NonNull View view) {
        if (view == null) {
            throw new NullPointerException(StringKeys.decode(""));
        }
        return new ExpressAdBinding((TTNativeAdView) view);
    }

    @NonNull
    public static ExpressAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExpressAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.mediation_gromore_common_express_ad, parent, false);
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
