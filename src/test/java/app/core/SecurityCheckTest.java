package app.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;

import app.security.root.RootDetector;

/**
 * The device check that BaseActivity2 relies on (RootDetector): a maker's feature flag counts only
 * on that maker's phones. The maker names and feature name are hidden strings, which decode to ""
 * here, so the "maker" is a phone reporting an empty manufacturer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SecurityCheckTest {

    @Test
    public void featureCountsOnlyOnItsMakersPhones() {
        Application app = RuntimeEnvironment.getApplication();
        assertFalse(RootDetector.isRooted(app));

        shadowOf(app.getPackageManager()).setSystemFeature("", true);
        ShadowBuild.setManufacturer("SomeOtherMaker");
        assertFalse(RootDetector.checkFeature(app));

        ShadowBuild.setManufacturer("");
        assertTrue(RootDetector.checkFeature(app));
        assertTrue(RootDetector.isRooted(app));

        shadowOf(app.getPackageManager()).setSystemFeature("", false);
        assertFalse(RootDetector.isRooted(app));
    }
}
