package snow;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.bxxjandroid.cameraaccts.R;
import com.bramerel.edit.free.CameraApp;

import app.ui.dialog.RootAlertDialogFragment;
import app.ui.dialog.ConfirmDialog2;
import app.core.common.util.click.ClickGuard;
import app.core.main.common.dialog.ToggleResultListener;
import app.core.main.common.dialog.IndexTable;
import app.ui.base.BaseActivity2;
import app.toast.ToastHelper;
import config.flags.FeatureFlags;
import app.webutil.BrowsingDataCleaner;

public class SettingsActivity extends BaseActivity2 {

  public SLPreference hiddenItem;
  public SLPreference cacheItem;
  public SLPreference switchItem;
  public SLPreference adItem;

  @Override
  public int getLayoutId() {
    return R.layout.bf;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initViews();
    refreshItems();
  }

  @Override
  public void onStart() {
    super.onStart();

  }

  public final void initViews() {

    hiddenItem = findViewById(R.id.aee);
    cacheItem = findViewById(R.id.ae8);
    switchItem = findViewById(R.id.ae7);
    adItem = findViewById(R.id.aed);
    SLPreference clearCacheItem = findViewById(R.id.adx);
    clearCacheItem.setLeftTextColor(Color.BLACK);
    clearCacheItem.setOnClickListener((v) -> onCacheClick());
  }

  public void onCacheClick() {
    if (!ClickGuard.isAvailable()) {
      return;
    }
    String title = getResources().getString(R.string.h7);
    String msg = getResources().getString(R.string.amf);
    showConfirm(title, msg, new RootAlertDialogFragment.ResultListener2() {
      @Override
      public void onNegative(int type) {

      }

      @Override
      public void onPositive(int type) {
        BrowsingDataCleaner.getInstance().clear();
        ToastHelper.show(SettingsActivity.this, getResources().getString(R.string.a68));
      }
    });
  }

  private void startActivity(Class cls) {
    Intent intent = new Intent(this, cls);
    startActivity(intent);
  }

  public static void refreshToggle(SettingsActivity activity) {
    activity.refreshItems();
  }

  public final void refreshItems() {
    switchItem.setOnCheckedChangeListener(null);
    switchItem.setOnCheckedChangeListener((buttonView, isChecked) -> {
      if (isChecked) {
        new ConfirmDialog2(this, getResources().getString(R.string.a3r), "", new IndexTable(this)).show();
      } else {
        showConfirm(getResources().getString(R.string.h8), getResources().getString(R.string.a9n), new ToggleResultListener(this));
      }
    });

    hiddenItem.setVisibility(View.GONE);
    cacheItem.setVisibility(View.GONE);
    if (!FeatureFlags.isAvailable()) {
      switchItem.setVisibility(View.GONE);
    }
    adItem.setVisibility(View.GONE);

  }


  public void showConfirm(String dialogTitle, String dialogInfo, RootAlertDialogFragment.ResultListener2 l) {
    String confirmText = CameraApp.getGlobalContext().getResources().getString(R.string.h3);
    String orignalText = CameraApp.getGlobalContext().getResources().getString(R.string.dy);
    RootAlertDialogFragment dialog = RootAlertDialogFragment.newInstance(CameraApp.getGlobalContext(), dialogTitle, dialogInfo, -1,
            orignalText, confirmText, true, true);
    dialog.setListener(l);
    dialog.show(getSupportFragmentManager(), dialogInfo);
  }


}
