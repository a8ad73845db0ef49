package app.core.module.ads.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bxxjandroid.cameraaccts.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.core.main.feature.DelegateState;
import app.ads.util.StringKeys;
import app.ads.loading.AdPlacementIds;
import app.ads.loading.CloudAdConfig;
import app.cache.image.Throttle;
import ads.cache.loader.AdLoader;
import ads.cache.loader.BannerAdLoader;
import app.cache.dialog2.SessionUtils;
import app.ui.dialog.BaseDialogFragment;
import app.bitmap.util.DisplayUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AdConfirmDialog extends BaseDialogFragment {
  public View.OnClickListener cancelListener;
  public View.OnClickListener confirmListener;

  public boolean adHidden;
  public BannerAdLoader adLoader;
  public final int placementId = 99;

  public Map<Integer, View> viewCache = new LinkedHashMap<>();

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    Bundle args = getArguments();
    String title = args != null ? args.getString(StringKeys.decode(""), "") : null;

    Bundle args1 = getArguments();
    String content = args1 != null ? args1.getString(StringKeys.decode(""), "") : null;

    Bundle args2 = getArguments();
    String confirmBtnTxt = args2 != null ? args2.getString(StringKeys.decode(""), "") : null;

    Bundle args3 = getArguments();
    String cancelBtnTxt = args3 != null ? args3.getString(StringKeys.decode(""), "") : null;

    TextView tvTitle = (TextView) findCachedView(com.filter.camera.lite.R.id.tvTitle);
    if (tvTitle != null) {
      tvTitle.setText(title);
    }

    TextView tvContent = (TextView) findCachedView(com.filter.camera.lite.R.id.tvContent);
    if (tvContent != null) {
      tvContent.setText(content);
    }

    TextView tvConfirm = (TextView) findCachedView(com.filter.camera.lite.R.id.tvConfirm);
    if (tvConfirm != null) {
      tvConfirm.setOnClickListener(v -> {
        onConfirmClick(this, v);
      });
      tvConfirm.setText(confirmBtnTxt);
    }

    TextView tvCancel = (TextView) findCachedView(com.filter.camera.lite.R.id.tvCancel);
    if (tvCancel != null) {
      tvCancel.setOnClickListener(v -> {
        onCancelClick(this, v);
      });
      tvCancel.setText(cancelBtnTxt);
    }

    FrameLayout flAd = (FrameLayout) findCachedView(com.filter.camera.lite.R.id.ad_view_layout);
    if (flAd != null) {
      if (adHidden) {
        flAd.setVisibility(View.GONE);
      } else {
        LinearLayout llContent = (LinearLayout) findCachedView(com.filter.camera.lite.R.id.llContainer);
        if (llContent != null) {
          llContent.post(() -> {
            showAd(flAd, this);
          });
        }
      }
    }

    if (SessionUtils.isEnabled()) {
      AdLoader.show(getActivity(), 110);
    }
  }

  public final void setCancelListener(View.OnClickListener onClickListener) {
    this.cancelListener = onClickListener;
  }

  public static final void onConfirmClick(AdConfirmDialog dialog, View v) {
    if (!Throttle.allow()) {
      return;
    }

    dialog.dismissAllowingStateLoss();
    View.OnClickListener onClickListener = dialog.confirmListener;
    if (onClickListener != null) {
      onClickListener.onClick(v);
    }
  }

  public static final void onCancelClick(AdConfirmDialog dialog, View v) {
    if (!Throttle.allow()) {
      return;
    }

    DelegateState.instance.setDelegateReady(true);

    dialog.dismissAllowingStateLoss();
    View.OnClickListener onClickListener = dialog.cancelListener;
    if (onClickListener != null) {
      onClickListener.onClick(v);
    }
  }

  public static final void showAd(final FrameLayout flAd, AdConfirmDialog dialog) {
    flAd.setVisibility(View.VISIBLE);

    int screenWidth = DisplayUtils.getScreenSize(flAd.getContext()).x;
    int margin = DisplayUtils.pxToDp(flAd.getContext(), 48.0F);
    int viewWidth = screenWidth - margin - margin;
    LinearLayout llContent = (LinearLayout) dialog.findCachedView(com.filter.camera.lite.R.id.llContainer);
    if (llContent != null) {
      viewWidth = llContent.getWidth();
    }

    // Height follows a 672:349 ratio of the width plus a fixed extra.
    int width = viewWidth + DisplayUtils.pxToDp(flAd.getContext(), 24.0F);
    int height = width * 349 / 672 + DisplayUtils.pxToDp(flAd.getContext(), 58.0F);
    flAd.getLayoutParams().width = width;
    flAd.getLayoutParams().height = height;

    BannerAdLoader loader = dialog.adLoader;
    if (loader == null) {
      loader = new BannerAdLoader(flAd.getContext(), dialog.placementId, AdPlacementIds.getId(dialog.placementId), BannerAdLoader.Companion.type,
              flAd);
    }
    loader.start();
  }

  @Override
  public int getLayoutId() {
    return R.layout.f3;
  }

  @Override
  public void clearViewCache() {
    viewCache.clear();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();

    clearViewCache();
  }

  public View findCachedView(int id) {
    View originalView = viewCache.get(id);
    if (originalView == null && getView() != null) {
      originalView = getView().findViewById(id);
      if (originalView != null) {
        viewCache.put(id, originalView);
      }
    }

    return originalView;
  }

  public AdConfirmDialog() {
    adHidden = SessionUtils.isAdHidden() || !CloudAdConfig.getInstance().isEnabledFor(placementId);
  }

  public static final class Factory {
    public Factory() {
    }

    public final AdConfirmDialog newInstance(String cancelBtnTxt, String title, String content, String confirmBtnTxt) {
      AdConfirmDialog fragment = new AdConfirmDialog();
      Bundle args = new Bundle();
      args.putString(StringKeys.decode(""), cancelBtnTxt);
      args.putString(StringKeys.decode(""), title);
      args.putString(StringKeys.decode(""), content);
      args.putString(StringKeys.decode(""), confirmBtnTxt);
      fragment.setArguments(args);
      return fragment;
    }

    public Factory(DefaultConstructorMarker marker) {
      this();
    }
  }

  public static final Factory companion;

  static {
    StringKeys.decode("");

    companion = new Factory(null);
  }
}
