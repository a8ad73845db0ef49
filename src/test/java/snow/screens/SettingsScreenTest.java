package snow.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bxxjandroid.cameraaccts.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import snow.SettingsActivity;
import snow.TermsActivity;

/** Settings and the legal page, opened as their own screens. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {

    @Test
    public void settingsSwitchTurnedOnAndConfirmedIsKept() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals(View.VISIBLE, settings.switchItem.getVisibility());
        settings.switchItem.performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(settings.switchItem.switchButton.isChecked());
        assertEquals(View.GONE, settings.cacheItem.getVisibility());
    }

    @Test
    public void termsPageShowsTheUserAgreement() {
        TermsActivity terms = Robolectric.buildActivity(TermsActivity.class).setup().get();
        assertEquals(terms.getString(R.string.abv), terms.titleBar.titleView.getText().toString());
        assertEquals(terms.getString(R.string.abu), terms.contentView.getText().toString());
    }
}
