package snow;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import app.base.PrivacyAgreementDialog;

/**
 * Starts the app from its manifest's launcher, as the README says ({@code mvn test -Dtest=LaunchApp}):
 * a first start with the privacy consent agreed, a later start, and a start where it is declined.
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
