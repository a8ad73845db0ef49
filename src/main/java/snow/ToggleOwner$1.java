package snow;

import android.widget.CompoundButton;

import app.cache.image.AppPreferences;

public class ToggleOwner$1 implements CompoundButton.OnCheckedChangeListener {
    public final ToggleOwner this$0;

    public ToggleOwner$1(ToggleOwner toggleOwner) {
        this.this$0 = toggleOwner;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        AppPreferences.getInstance().setDarkMode(isChecked);
    }
}
