package app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.base.banner.SettingFragment;
import app.camera.binding.MainActivityBinding;
import snow.CameraLauncherActivity;
import snow.HomeActivity;
import snow.StartDriver;

/** The camera module's home: two tabs (the banner page and the settings page), take-photo opens the camera,
 *  and a second back press within two seconds leaves. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Test
    public void tabsSwitchAndTakePhotoOpensTheCamera() throws Exception {
        StartDriver.agreedStart();   // other screens than the launcher open once the consent is agreed
        Application app = RuntimeEnvironment.getApplication();
        HomeActivity.Companion.start(app, null);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), started.getComponent().getClassName());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, started).setup().get();
        MainActivityBinding binding = home.getBinding();

        binding.llMine.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, binding.viewPager.getCurrentItem());
        assertTrue(binding.ivMine.isSelected());
        assertFalse(binding.ivMain.isSelected());
        boolean settingsShown = false;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            settingsShown |= f instanceof SettingFragment && f.isAdded();
        }
        assertTrue(settingsShown);

        binding.llMain.performClick();
        assertEquals(0, binding.viewPager.getCurrentItem());
        assertTrue(binding.llMainText.isSelected());

        binding.takePhotoImage.performClick();
        assertEquals(CameraLauncherActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        home.onBackPressed();
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
