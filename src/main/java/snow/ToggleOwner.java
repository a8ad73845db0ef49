package snow;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.cache.image.AppPreferences;
import android.widget.CompoundButton;

/**
 * The settings screen of the dark-mode toggle: its check box shows the saved setting and saves each
 * change (DarkModeToggleListener); an agreement dialog that is declined unchecks it (CountTable).
 */
public class ToggleOwner extends AppCompatActivity {
    public CheckBox checkBox;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        checkBox = new CheckBox(this);
        checkBox.setChecked(AppPreferences.getInstance().isDarkModeEnabled());
        checkBox.setOnCheckedChangeListener(new DarkModeToggleListener(this));
        root.addView(checkBox);
        setContentView(root);
    }

    public static class DarkModeToggleListener implements CompoundButton.OnCheckedChangeListener {
        public final ToggleOwner this$0;

        public DarkModeToggleListener(ToggleOwner toggleOwner) {
            this.this$0 = toggleOwner;
        }

        @Override // android.widget.CompoundButton.OnCheckedChangeListener
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            AppPreferences.getInstance().setDarkMode(isChecked);
        }
    }
}
