package snow.screens;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Build;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import snow.PermissionActivity;

/** The permission page: shows the device report; asks only for permissions it lacks. */
@RunWith(RobolectricTestRunner.class)
public class PermissionPageTest {

    /** The permission names are hidden strings (empty), which Android refuses to request: granted here. */
    @Test
    public void pageShowsTheDeviceReportOnceGranted() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("");
        PermissionActivity page = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        LinearLayout root = (LinearLayout) ((android.view.ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        TextView report = (TextView) root.getChildAt(1);
        assertTrue(report.getText().toString().contains("model: " + Build.MODEL));
        assertNull(shadowOf(page).getLastRequestedPermission());
    }
}
