package app.ui.about;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.webview.QMUIWebView;

import app.ui.AboutPageLayouts;
import app.ui.AboutPageIds;

import app.ads.util.StringKeys;

public final class WebBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final QMUIEmptyView emptyView;

  @NonNull
  public final QMUITopBar toolbar;

  @NonNull
  public final QMUIWebView webView;

  public WebBinding(@NonNull LinearLayout rootView, @NonNull QMUIEmptyView emptyView,
      @NonNull QMUITopBar toolbar, @NonNull QMUIWebView webView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(AboutPageLayouts.nc_base_activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = AboutPageIds.emptyView;
      QMUIEmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = AboutPageIds.toolbar;
      QMUITopBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = AboutPageIds.web_view;
      QMUIWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new WebBinding((LinearLayout) rootView, emptyView, toolbar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringKeys.decode("").concat(missingId));
  }
}
