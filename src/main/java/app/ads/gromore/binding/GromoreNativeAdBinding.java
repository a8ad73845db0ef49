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

public final class GromoreNativeAdBinding implements ViewBinding {
  @NonNull
  public final TTNativeAdView root;

  @NonNull
  public final NativeAdItemBinding nativeAdItem;

  @NonNull
  public final AdDislikeBinding adDislike;

  @NonNull
  public final GromoreMediaLayout mediaLayout;

  @NonNull
  public final TextView adDesc;

  public GromoreNativeAdBinding(@NonNull TTNativeAdView root,
      @NonNull NativeAdItemBinding nativeAdItem, @NonNull AdDislikeBinding adDislike,
      @NonNull GromoreMediaLayout mediaLayout, @NonNull TextView adDesc) {
    this.root = root;
    this.nativeAdItem = nativeAdItem;
    this.adDislike = adDislike;
    this.mediaLayout = mediaLayout;
    this.adDesc = adDesc;
  }

  @Override
  @NonNull
  public TTNativeAdView getRoot() {
    return root;
  }

  @NonNull
  public static GromoreNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GromoreNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mediation_gromore_native_ad_default_large_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GromoreNativeAdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.ad_title_creative_btn_layout;
      View nativeAdItem = rootView.findViewById(id);
      if (nativeAdItem == null) {
        break missingId;
      }
      NativeAdItemBinding binding_nativeAdItem = NativeAdItemBinding.bind(nativeAdItem);

      id = R.id.icon_source_layout;
      View adDislike = rootView.findViewById(id);
      if (adDislike == null) {
        break missingId;
      }
      AdDislikeBinding binding_adDislike = AdDislikeBinding.bind(adDislike);

      id = R.id.iv_listitem_image;
      GromoreMediaLayout mediaLayout = rootView.findViewById(id);
      if (mediaLayout == null) {
        break missingId;
      }

      id = R.id.tv_listitem_ad_desc;
      TextView adDesc = rootView.findViewById(id);
      if (adDesc == null) {
        break missingId;
      }

      return new GromoreNativeAdBinding((TTNativeAdView) rootView, binding_nativeAdItem,
          binding_adDislike, mediaLayout, adDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringKeys.decode("").concat(missingId));
  }
}
