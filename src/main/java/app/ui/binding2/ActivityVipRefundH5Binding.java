package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilaria.lazyprofit.view.WhiteProgressBar;

import app.ads.util.StringKeys;
import app.cache5.LayoutIds;
import app.cache5.ViewIds;

public final class ActivityVipRefundH5Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final WhiteProgressBar circleProgressBar;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final RelativeLayout webContainer;

  public ActivityVipRefundH5Binding(@NonNull RelativeLayout rootView,
      @NonNull WhiteProgressBar circleProgressBar, @NonNull TitleBarBinding titleBarLayout,
      @NonNull TextView tvLoading, @NonNull RelativeLayout webContainer) {
    this.rootView = rootView;
    this.circleProgressBar = circleProgressBar;
    this.tvLoading = tvLoading;
    this.webContainer = webContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipRefundH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipRefundH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.cm_vip_refund_h5_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipRefundH5Binding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the id of a missing view is reported below.
    int id;
    missingId: {
      id = ViewIds.circle_progress_bar;
      WhiteProgressBar circleProgressBar = rootView.findViewById(id);
      if (circleProgressBar == null) {
        break missingId;
      }

      id = ViewIds.title_bar_layout;
      View titleBarLayout = rootView.findViewById(id);
      if (titleBarLayout == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBarLayout = TitleBarBinding.bind(titleBarLayout);

      id = ViewIds.tv_loading;
      TextView tvLoading = rootView.findViewById(id);
      if (tvLoading == null) {
        break missingId;
      }

      id = ViewIds.web_container;
      RelativeLayout webContainer = rootView.findViewById(id);
      if (webContainer == null) {
        break missingId;
      }

      return new ActivityVipRefundH5Binding((RelativeLayout) rootView, circleProgressBar,
          binding_titleBarLayout, tvLoading, webContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringKeys.decode("").concat(missingId));
  }
}
