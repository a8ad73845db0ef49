package app.ads.gromore.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.ads.util.StringKeys;

import com.bxxjandroid.cameraaccts.R;

public final class NativeAdItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout appInfoLayout;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final Button creativeButton;

  @NonNull
  public final TextView packageSize;

  @NonNull
  public final TextView permissionsContent;

  @NonNull
  public final TextView permissionsUrl;

  @NonNull
  public final TextView privacyAgreement;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final RelativeLayout ttAdLogo;

  @NonNull
  public final TextView tvAdTitle;

  @NonNull
  public final TextView versionName;

  public NativeAdItemBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout rootLayout,
      @NonNull LinearLayout appInfoLayout, @NonNull TextView appName,
      @NonNull TextView authorName, @NonNull Button creativeButton,
      @NonNull TextView packageSize, @NonNull TextView permissionsContent,
      @NonNull TextView permissionsUrl, @NonNull TextView privacyAgreement,
      @NonNull RelativeLayout topLayout, @NonNull RelativeLayout ttAdLogo,
      @NonNull TextView tvAdTitle, @NonNull TextView versionName) {
    this.root = root;
    this.rootLayout = rootLayout;
    this.appInfoLayout = appInfoLayout;
    this.appName = appName;
    this.authorName = authorName;
    this.creativeButton = creativeButton;
    this.packageSize = packageSize;
    this.permissionsContent = permissionsContent;
    this.permissionsUrl = permissionsUrl;
    this.privacyAgreement = privacyAgreement;
    this.topLayout = topLayout;
    this.ttAdLogo = ttAdLogo;
    this.tvAdTitle = tvAdTitle;
    this.versionName = versionName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static NativeAdItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      RelativeLayout rootLayout = (RelativeLayout) rootView;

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

      id = R.id.top_layout;
      RelativeLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tt_ad_logo;
      RelativeLayout ttAdLogo = rootView.findViewById(id);
      if (ttAdLogo == null) {
        break missingId;
      }

      id = R.id.tv_listitem_ad_title;
      TextView tvAdTitle = rootView.findViewById(id);
      if (tvAdTitle == null) {
        break missingId;
      }

      id = R.id.version_name;
      TextView versionName = rootView.findViewById(id);
      if (versionName == null) {
        break missingId;
      }

      return new NativeAdItemBinding((RelativeLayout) rootView, rootLayout, appInfoLayout, appName,
          authorName, creativeButton, packageSize, permissionsContent, permissionsUrl,
          privacyAgreement, topLayout, ttAdLogo, tvAdTitle, versionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringKeys.decode("").concat(missingId));
  }
}
