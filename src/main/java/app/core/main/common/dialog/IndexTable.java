package app.core.main.common.dialog;

import snow.SettingsActivity;

import app.ui.dialog.ConfirmDialog2;

public class IndexTable implements ConfirmDialog2.Listener2 {
    public final SettingsActivity settingsActivity;

    public IndexTable(SettingsActivity settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    @Override
    public void onConfirm() {
        SettingsActivity.refreshToggle(settingsActivity);
    }

    @Override
    public void onCancel() {
    }
}
