package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.ads.util.StringKeys;
import app.cache5.ViewIds;

public final class TitleBarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView titlebarLeft;

  @NonNull
  public final TextView titlebarText;

  public TitleBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView titlebarLeft,
      @NonNull TextView titlebarText) {
    this.rootView = rootView;
    this.titlebarLeft = titlebarLeft;
    this.titlebarText = titlebarText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the id of a missing view is reported below.
    int id;
    missingId: {
      id = ViewIds.titlebar_left;
      ImageView titlebarLeft = rootView.findViewById(id);
      if (titlebarLeft == null) {
        break missingId;
      }

      id = ViewIds.titlebar_text;
      TextView titlebarText = rootView.findViewById(id);
      if (titlebarText == null) {
        break missingId;
      }

      return new TitleBarBinding((RelativeLayout) rootView, titlebarLeft, titlebarText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringKeys.decode("").concat(missingId));
  }
}
