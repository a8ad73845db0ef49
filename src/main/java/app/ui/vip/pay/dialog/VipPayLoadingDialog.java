package app.ui.vip.pay.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import app.ads.util.StringKeys;
import app.ui.vip.Layouts;
import app.permission.dialog.BaseDialog;

import app.common.util.Preconditions;

/**
 * @Details: 支付加载dialog
 */
public final class VipPayLoadingDialog extends BaseDialog {
  public VipPayLoadingDialog(Activity activity) {
    super(activity);
    Preconditions.checkNotNull(activity , StringKeys.decode(""));
  }

  @Override
  public void onBackPressed() {

  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(Layouts.cm_vip_pay_loading_dialog_layout);
    Window dialogWindow = getWindow();
    if (dialogWindow != null) {
      dialogWindow.setGravity(Gravity.CENTER);
    }

    Window window = getWindow();
    WindowManager.LayoutParams lp = window != null ? window.getAttributes() : null;
    if (lp != null) {
      lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
    }
    if (lp != null) {
      lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }
    Window attachedWindow = getWindow();
    if (attachedWindow != null) {
      attachedWindow.setAttributes(lp);
    }

    setCanceledOnTouchOutside(false);
    setCancelable(false);
  }
}
