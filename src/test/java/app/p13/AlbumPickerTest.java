package app.p13;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.bxxjandroid.cameraaccts.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.permission.PermissionActivityLauncher;
import snow.MainActivity;
import snow.SourceSelectActivity;
import snow.StartDriver;

/**
 * The album picker's entry: SourceSelectActivity, its storage permissions granted, opens the picker with its
 * config (one photo). Hidden strings stop the rest: a refused request never reaches the settings page (Android
 * refuses the empty permission names), and the picker's MediaStore read lists nothing
 * (MediaQuery.isSupportedMimeType compares each image's MIME type to hidden names).
 */
@RunWith(RobolectricTestRunner.class)
public class AlbumPickerTest {

    @Test
    public void grantedOpensThePicker() throws Exception {
        Activity home = StartDriver.agreedStart();
        PermissionActivityLauncher.startSourceSelect(home, "");
        Intent started = shadowOf(home).getNextStartedActivity();
        SourceSelectActivity page = Robolectric.buildActivity(SourceSelectActivity.class, started).setup().get();

        // Granted (the code asks for permissions whose names are hidden, "" at run time): the picker opens.
        shadowOf(page.getApplication()).grantPermissions("");
        page.findViewById(R.id.hh).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, MainActivity.pendingConfig.builder.limit);
        assertTrue(page.isFinishing());
    }
}
