package app.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.ads.util.StringKeys;
import app.ui.base.BaseActivity2;
import app.permission.dialog.PermissionDialog;

/**
 * 带自定义内容的Dialog.
 */
public class RootAlertDialogFragment extends DialogFragment
    implements PermissionDialog.RootWarningListener {

  static {
    StringKeys.decode("");
  }

  public ResultListener2 listener = null;

  public interface ResultListener2 {
    void onPositive(int type);

    void onNegative(int type);
  }

  /** The result listener under the names the share helper uses: confirm and cancel. */
  public interface OnClickListener extends ResultListener2 {
    void onConfirm(int id);

    void onCancel(int id);

    @Override
    default void onPositive(int type) {
      onConfirm(type);
    }

    @Override
    default void onNegative(int type) {
      onCancel(type);
    }
  }

  public static RootAlertDialogFragment newInstance(Context context, String titleStr,
      String messageStr, int type, String leftButtonStr, String rightButtonStr, boolean isSeniorBit,
      boolean isRuntimePermission) {
    RootAlertDialogFragment fragment = new RootAlertDialogFragment();
    fragment.setCancelable(true);
    Bundle bundle = new Bundle();
    bundle.putString(StringKeys.decode(""), titleStr);
    bundle.putString(StringKeys.decode(""), messageStr);
    bundle.putInt(StringKeys.decode(""), type);
    bundle.putString(StringKeys.decode(""), leftButtonStr);
    bundle.putString(StringKeys.decode(""), rightButtonStr);
    bundle.putBoolean(StringKeys.decode(""), isSeniorBit);
    bundle.putBoolean(StringKeys.decode(""), isRuntimePermission);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);
    try {
      if (listener == null) {
        listener = (ResultListener2) activity;
      }
    } catch (Exception ignored) {

    }
  }

  @Override @NonNull public Dialog onCreateDialog(Bundle savedInstanceState) {
    Bundle bundle = getArguments();
    String titleStr = bundle.getString(StringKeys.decode(""));
    String messageStr = bundle.getString(StringKeys.decode(""));
    int type = bundle.getInt(StringKeys.decode(""));
    String leftButtonStr = bundle.getString(StringKeys.decode(""));
    String rightButtonStr = bundle.getString(StringKeys.decode(""));
    Boolean isSeniorBit = bundle.getBoolean(StringKeys.decode(""));
    Boolean isRuntimePermission = bundle.getBoolean(StringKeys.decode(""));

    return new PermissionDialog(getContext(), this, titleStr, messageStr, type, leftButtonStr,
        rightButtonStr, isSeniorBit, isRuntimePermission);
  }

  public void show(FragmentManager manager, String tag) {
    try {
      FragmentTransaction mFragmentTransaction = manager.beginTransaction();
      mFragmentTransaction.add(this, tag);
      mFragmentTransaction.commitAllowingStateLoss();
    } catch (IllegalStateException ignored) {

    }
  }

  public final void dismissFragment() {
    if (getActivity() == null) return;
    FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
    ft.remove(this).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE).commitAllowingStateLoss();
  }

  @Override public void onEnable(int type) {
    if (listener != null) listener.onPositive(type);
    dismissFragment();
    final FragmentActivity activity = getActivity();
    if (activity != null && activity instanceof BaseActivity2) {
      ((BaseActivity2) activity).onDialogDismissed();
    }
  }

  public void setListener(ResultListener2 listener) {
    this.listener = listener;
  }

  @Override public void onCancel(int type) {
    if (listener != null) listener.onNegative(type);
    dismissFragment();
    final FragmentActivity activity = getActivity();
    if (activity != null && activity instanceof BaseActivity2) {
      ((BaseActivity2) activity).onDialogDismissed();
    }
  }

  @Override public int show(FragmentTransaction transaction, String tag) {
    try {
      int result = super.show(transaction, tag);
      return result;
    } catch (IllegalStateException e) {

      try {
        int mBackStackId = transaction.commitAllowingStateLoss();
        return mBackStackId;
      } catch (IllegalStateException e2) {
        return -1;
      }
    }
  }
}
