package app.ui.about;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.qmuiteam.qmui.widget.QMUITopBar;

import app.ui.AboutPageLayouts;
import app.ui.AboutPageIds;

import app.ads.util.StringKeys;

public final class AboutUsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundedImageView appIcon;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final TextView copyright;

  @NonNull
  public final QMUITopBar toolbar;

  @NonNull
  public final TextView userAgreement;

  public AboutUsBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView appIcon,
      @NonNull TextView appName, @NonNull TextView appVersion, @NonNull TextView copyright,
      @NonNull QMUITopBar toolbar, @NonNull TextView userAgreement) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.appName = appName;
    this.appVersion = appVersion;
    this.copyright = copyright;
    this.toolbar = toolbar;
    this.userAgreement = userAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(AboutPageLayouts.nc_base_activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutUsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = AboutPageIds.app_icon;
      RoundedImageView appIcon = rootView.findViewById(id);
      if (appIcon == null) {
        break missingId;
      }

      id = AboutPageIds.app_name;
      TextView appName = rootView.findViewById(id);
      if (appName == null) {
        break missingId;
      }

      id = AboutPageIds.app_version;
      TextView appVersion = rootView.findViewById(id);
      if (appVersion == null) {
        break missingId;
      }

      id = AboutPageIds.copyright;
      TextView copyright = rootView.findViewById(id);
      if (copyright == null) {
        break missingId;
      }

      id = AboutPageIds.toolbar;
      QMUITopBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = AboutPageIds.user_agreement_and_privacy_policy;
      TextView userAgreement = rootView.findViewById(id);
      if (userAgreement == null) {
        break missingId;
      }

      return new AboutUsBinding((LinearLayout) rootView, appIcon, appName, appVersion, copyright,
          toolbar, userAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringKeys.decode("").concat(missingId));
  }
}
