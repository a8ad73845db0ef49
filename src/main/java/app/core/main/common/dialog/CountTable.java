package app.core.main.common.dialog;

import snow.ToggleOwner;

import app.core.main.common.StringDecoder2;
import app.cache.prefs2.SharedPrefsHelper;
import app.graffiti.ui.AgreementDialog;

public class CountTable implements AgreementDialog.AgreementListener {
    public final ToggleOwner toggleOwner;

    public CountTable(ToggleOwner toggleOwner) {
        this.toggleOwner = toggleOwner;
    }

    @Override
    public void onClose() {
        toggleOwner.checkBox.setChecked(false);
    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void onBackPressed() {
        toggleOwner.checkBox.setChecked(false);
    }

    @Override
    public void onAgree() {
        SharedPrefsHelper.putBoolean(StringDecoder2.decode("AA1LMAg+DFg2CD4LSTwyCg9A"), true);
    }
}
