package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.ads.util.StringKeys;
import app.cache5.LayoutIds;
import app.cache5.ViewIds;

public final class FragmentVipBugBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCropFailedIcon;

  @NonNull
  public final FrameLayout loadFailLayout;

  @NonNull
  public final ConstraintLayout loadingLayout;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final LinearLayoutCompat lytLoading;

  @NonNull
  public final TextView tvByHand;

  @NonNull
  public final TextView tvCropFailedDesc;

  @NonNull
  public final TextView tvCropFailedTitle;

  @NonNull
  public final TextView tvToIndicate;

  @NonNull
  public final AppCompatTextView txtLoading;

  @NonNull
  public final AppCompatTextView txtLoadingCancel;

  @NonNull
  public final RelativeLayout webContainer;

  public FragmentVipBugBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivCropFailedIcon, @NonNull FrameLayout loadFailLayout,
      @NonNull ConstraintLayout loadingLayout, @NonNull LottieAnimationView lottieView,
      @NonNull LinearLayoutCompat lytLoading, @NonNull TextView tvByHand,
      @NonNull TextView tvCropFailedDesc, @NonNull TextView tvCropFailedTitle,
      @NonNull TextView tvToIndicate, @NonNull AppCompatTextView txtLoading,
      @NonNull AppCompatTextView txtLoadingCancel, @NonNull RelativeLayout webContainer) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivCropFailedIcon = ivCropFailedIcon;
    this.loadFailLayout = loadFailLayout;
    this.loadingLayout = loadingLayout;
    this.lottieView = lottieView;
    this.lytLoading = lytLoading;
    this.tvByHand = tvByHand;
    this.tvCropFailedDesc = tvCropFailedDesc;
    this.tvCropFailedTitle = tvCropFailedTitle;
    this.tvToIndicate = tvToIndicate;
    this.txtLoading = txtLoading;
    this.txtLoadingCancel = txtLoadingCancel;
    this.webContainer = webContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipBugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipBugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.cm_vip_bug_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipBugBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the id of a missing view is reported below.
    int id;
    missingId: {
      id = ViewIds.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.iv_crop_failed_icon;
      ImageView ivCropFailedIcon = rootView.findViewById(id);
      if (ivCropFailedIcon == null) {
        break missingId;
      }

      id = ViewIds.load_fail_layout;
      FrameLayout loadFailLayout = rootView.findViewById(id);
      if (loadFailLayout == null) {
        break missingId;
      }

      id = ViewIds.loading_layout;
      ConstraintLayout loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = ViewIds.lottie;
      LottieAnimationView lottieView = rootView.findViewById(id);
      if (lottieView == null) {
        break missingId;
      }

      id = ViewIds.lyt_loading;
      LinearLayoutCompat lytLoading = rootView.findViewById(id);
      if (lytLoading == null) {
        break missingId;
      }

      id = ViewIds.tv_by_hand;
      TextView tvByHand = rootView.findViewById(id);
      if (tvByHand == null) {
        break missingId;
      }

      id = ViewIds.tv_crop_failed_desc;
      TextView tvCropFailedDesc = rootView.findViewById(id);
      if (tvCropFailedDesc == null) {
        break missingId;
      }

      id = ViewIds.tv_crop_failed_title;
      TextView tvCropFailedTitle = rootView.findViewById(id);
      if (tvCropFailedTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_to_indicate;
      TextView tvToIndicate = rootView.findViewById(id);
      if (tvToIndicate == null) {
        break missingId;
      }

      id = ViewIds.txt_loading;
      AppCompatTextView txtLoading = rootView.findViewById(id);
      if (txtLoading == null) {
        break missingId;
      }

      id = ViewIds.txt_loading_cancel;
      AppCompatTextView txtLoadingCancel = rootView.findViewById(id);
      if (txtLoadingCancel == null) {
        break missingId;
      }

      id = ViewIds.web_container;
      RelativeLayout webContainer = rootView.findViewById(id);
      if (webContainer == null) {
        break missingId;
      }

      return new FragmentVipBugBinding((ConstraintLayout) rootView, ivClose, ivCropFailedIcon,
          loadFailLayout, loadingLayout, lottieView, lytLoading, tvByHand, tvCropFailedDesc,
          tvCropFailedTitle, tvToIndicate, txtLoading, txtLoadingCancel, webContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringKeys.decode("").concat(missingId));
  }
}
