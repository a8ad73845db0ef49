package snow;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.filter.camera.lite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import app.base.PrivacyAgreementDialog;
import app.device.info.RapidClickGuard;

/**
 * Starts the app from its manifest's launcher, as the README says ({@code mvn test -Dtest=LaunchApp}):
 * a first start with the privacy consent agreed (then each tab the home shows tapped), a later start, and a start
 * where it is declined.
 * Prints what each screen shows and saves a screenshot of each in target/screenshots.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {

    @Test
    public void firstStartAgreeThenLaterStart() throws Exception {
        Activity launcher = StartDriver.launch();
        show("1-first-start", launcher, null);
        PrivacyAgreementDialog consent = StartDriver.consent(launcher);
        System.out.println("  privacy consent showing: " + (consent != null));
        show("2-privacy-consent", launcher, consent);
        StartDriver.agree(consent);
        System.out.println("  agreed");
        StartDriver.settle(Duration.ofSeconds(10));
        show("3-splash-after-consent", launcher, null);
        Activity home = StartDriver.next(launcher);
        show("4-home", home, null);
        tapTabs(home);

        Activity again = StartDriver.launch();
        show("5-later-start", again, StartDriver.consent(again));
        StartDriver.settle(Duration.ofSeconds(10));
        show("6-later-home", StartDriver.next(again), null);
    }

    @Test
    public void firstStartDecline() throws Exception {
        Activity launcher = StartDriver.launch();
        PrivacyAgreementDialog consent = StartDriver.consent(launcher);
        show("7-decline-consent", launcher, consent);
        StartDriver.decline(consent);
        System.out.println("  declined; launcher finishing: " + launcher.isFinishing()
                + ", next activity: " + StartDriver.next(launcher));
    }

    /** Taps each tab that the home shows, as a user would, and prints what opens (page, activity, message). */
    private static void tapTabs(Activity home) throws Exception {
        if (!(home instanceof CameraLauncherActivity) || ((CameraLauncherActivity) home).mainFragment == null) {
            System.out.println("  no home tabs: " + home);
            return;
        }
        Fragment tabs = ((CameraLauncherActivity) home).mainFragment;
        int[] ids = {R.id.ll_tab_1, R.id.ll_tab_2, R.id.rl_shutter_tab, R.id.ll_tab_3, R.id.ll_tab_4};
        String[] names = {"tab-1", "tab-2", "shutter", "tab-3", "tab-4"};
        for (int i = 0; i < ids.length; i++) {
            View tab = tabs.requireView().findViewById(ids[i]);
            if (tab == null || !tab.isShown()) {
                System.out.println("[4" + (char) ('a' + i) + "-home-" + names[i] + "] not shown (hidden by the code)");
                continue;
            }
            StartDriver.settle(Duration.ofSeconds(4));
            RapidClickGuard.lastClickTime = -1; // the click guard's time is static: an earlier test's clock may be ahead
            ShadowToast.reset();
            tab.performClick();
            StartDriver.settle(Duration.ofSeconds(1));
            ViewPager pager = tabs.requireView().findViewById(R.id.main_view_pager);
            Fragment page = null;
            for (Fragment f : tabs.getChildFragmentManager().getFragments()) {
                page = f.isResumed() ? f : page;
            }
            Intent started = shadowOf(home).getNextStartedActivity();
            System.out.println("  tapped " + names[i] + ": pager page " + pager.getCurrentItem()
                    + (page != null ? " (" + page.getClass().getName() + ")" : "")
                    + ", activity started: " + (started != null ? started.getComponent().getClassName() : "none")
                    + ", message: " + (ShadowToast.getLatestToast() != null ? "\"" + ShadowToast.getTextOfLatestToast() + "\"" : "none"));
            show("4" + (char) ('a' + i) + "-home-" + names[i], home, null);
            if (started != null) {
                show("4" + (char) ('a' + i) + "-home-" + names[i] + "-opens", StartDriver.start(started), null);
            }
        }
    }

    @Test
    public void sharePageDecodesThePhotoFile() throws Exception {
        // The photo a page hands on by its path, as the crop page does to the share page (ShareRequest).
        Bitmap photo = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "launch-photo.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ShareActivity.ShareRequest request = ShareActivity.ShareRequest.create("");
        request.setImagePath(file.getPath());
        request.startActivity(host);
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class,
                Shadows.shadowOf(host).getNextStartedActivity()).setup().get();
        Bitmap shown = ((BitmapDrawable) share.imageView.getDrawable()).getBitmap();
        System.out.println("[8-share-photo] " + file.getName() + " decoded: " + shown.getWidth() + "x" + shown.getHeight());
        assertEquals(640, shown.getWidth());
        assertEquals(480, shown.getHeight());
    }

    private static void show(String step, Activity activity, PrivacyAgreementDialog consent) throws Exception {
        if (activity == null) {
            System.out.println("[" + step + "] no activity");
            return;
        }
        System.out.println("[" + step + "] " + StartDriver.describe(activity)
                + (consent != null ? "\n  dialog: privacy consent" : ""));
        System.out.println("  screenshot: " + StartDriver.screenshot(step, activity,
                consent != null ? consent.getDialog() : null));
    }
}
