package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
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
 * The album picker's entry: SourceSelectActivity, without its storage permissions, stays on its page; once they
 * are granted, its pick button opens the picker with its config (one photo). Hidden strings stop the rest: a
 * request for the permissions never goes out (they are hidden names, "" at run time, and androidx's
 * ActivityCompat.requestPermissions throws for empty names before Robolectric could answer it refused), and the
 * picker's MediaStore read lists nothing (MediaQuery.isSupportedMimeType compares each MIME type to hidden names).
 */
@RunWith(RobolectricTestRunner.class)
public class AlbumPickerTest {

    @Test
    public void grantedOpensThePicker() throws Exception {
        Activity home = StartDriver.agreedStart();
        PermissionActivityLauncher.startSourceSelect(home, "");
        Intent started = shadowOf(home).getNextStartedActivity();
        shadowOf(home).clearNextStartedActivities();
        SourceSelectActivity page = Robolectric.buildActivity(SourceSelectActivity.class, started).setup().get();

        // Not granted (Robolectric grants nothing by itself): the page stays up, no picker yet.
        assertNull(shadowOf(page).getNextStartedActivity());
        assertFalse(page.isFinishing());

        // Granted (the code asks for permissions whose names are hidden, "" at run time): the picker opens.
        shadowOf(page.getApplication()).grantPermissions("");
        page.findViewById(R.id.hh).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, MainActivity.pendingConfig.builder.limit);
        assertTrue(page.isFinishing());
    }
}
