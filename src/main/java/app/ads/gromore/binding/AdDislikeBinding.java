package app.ads.gromore.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.ads.util.StringKeys;

import com.bxxjandroid.cameraaccts.R;

public final class AdDislikeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView dislikeButton;

  @NonNull
  public final FrameLayout dislikeLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView sourceText;

  public AdDislikeBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout rootLayout,
      @NonNull ImageView dislikeButton, @NonNull FrameLayout dislikeLayout,
      @NonNull ImageView icon, @NonNull TextView sourceText) {
    this.root = root;
    this.rootLayout = rootLayout;
    this.dislikeButton = dislikeButton;
    this.dislikeLayout = dislikeLayout;
    this.icon = icon;
    this.sourceText = sourceText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static AdDislikeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.iv_listitem_dislike;
      ImageView dislikeButton = rootView.findViewById(id);
      if (dislikeButton == null) {
        break missingId;
      }

      id = R.id.iv_listitem_dislike_layout;
      FrameLayout dislikeLayout = rootView.findViewById(id);
      if (dislikeLayout == null) {
        break missingId;
      }

      id = R.id.iv_listitem_icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_listitem_ad_source;
      TextView sourceText = rootView.findViewById(id);
      if (sourceText == null) {
        break missingId;
      }

      return new AdDislikeBinding((RelativeLayout) rootView, rootLayout, dislikeButton,
          dislikeLayout, icon, sourceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringKeys.decode("").concat(missingId));
  }
}
