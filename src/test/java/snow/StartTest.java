package snow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;


import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.base.PrivacyAgreementDialog;
import app.ui.dialog.ShowPolicy;

/** The app's start from its launcher: the privacy consent declined, then agreed, on to the home screen. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class StartTest {

    @Test
    public void a_declineLeavesTheApp() throws Exception {
        ShowPolicy.accepted = false; // a first start: no earlier test's consent kept in this run
        Activity launcher = StartDriver.launch();
        PrivacyAgreementDialog consent = StartDriver.consent(launcher);
        assertNotNull("a first start asks for the privacy consent", consent);
        StartDriver.decline(consent);
        assertTrue(launcher.isFinishing());
        assertNull(StartDriver.next(launcher));
    }

    @Test
    public void b_agreeGoesThroughTheSplashToHome() throws Exception {
        Activity launcher = StartDriver.launch();
        StartDriver.agree(StartDriver.consent(launcher));
        StartDriver.settle(Duration.ofSeconds(10));
        Activity home = StartDriver.next(launcher);
        assertEquals(CameraLauncherActivity.class, home.getClass());
        assertNotNull(((CameraLauncherActivity) home).mainFragment);
        assertTrue(((CameraLauncherActivity) home).mainFragment.isAdded());

        Activity again = StartDriver.launch();
        assertNull("once agreed, the consent is not asked again", StartDriver.consent(again));
        StartDriver.settle(Duration.ofSeconds(10));
        assertEquals(CameraLauncherActivity.class, StartDriver.next(again).getClass());
    }
}
