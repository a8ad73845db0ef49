package app.core.main.common.dialog;

import snow.SettingsActivity;

import app.ui.dialog.RootAlertDialogFragment;

public class ToggleResultListener implements RootAlertDialogFragment.OnClickListener {
    public final SettingsActivity settingsActivity;

    public ToggleResultListener(SettingsActivity settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    @Override
    public void onConfirm(int id) {
        SettingsActivity.refreshToggle(settingsActivity);
    }

    @Override
    public void onCancel(int id) {
    }
}
