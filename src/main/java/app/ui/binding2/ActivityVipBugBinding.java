package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import app.ads.util.StringKeys;
import app.cache5.LayoutIds;
import app.cache5.ViewIds;

public final class ActivityVipBugBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  public ActivityVipBugBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentLayout, @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.cm_vip_bug_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBugBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the id of a missing view is reported below.
    int id;
    missingId: {
      FrameLayout contentLayout = (FrameLayout) rootView;

      id = ViewIds.fragment_container;
      FragmentContainerView fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      return new ActivityVipBugBinding((FrameLayout) rootView, contentLayout, fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringKeys.decode("").concat(missingId));
  }
}
