package snow;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import app.base.HomeLauncher;
import app.base.AppConfig;
import app.base.banner.SettingFragment;
import app.camera.binding.MainActivityBinding;
import app.camera.binding.SettingBinding;
import app.registry.Registry;

/**
 * The base screens module (app.base) started as its host would start it, as the README says
 * ({@code mvn -B test -Dtest=LaunchBaseScreens}): {@code HomeLauncher.init} with the host's settings and navigator, then
 * {@code HomeLauncher.start}. Prints what each step shows and saves a screenshot of each in target/screenshots.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchBaseScreens {

    /** The host's settings: its four link addresses, on this machine. */
    public static final AppConfig HOST_LINKS = new AppConfig() {
        @Override
        public String firstLinkUrl(Context context) {
            return "http://localhost/link-1.html";
        }

        @Override
        public String secondLinkUrl(Context context) {
            return "http://localhost/link-2.html";
        }

        @Override
        public String thirdLinkUrl(Context context) {
            return "http://localhost/link-3.html";
        }

        @Override
        public String fourthLinkUrl(Context context) {
            return "http://localhost/link-4.html";
        }
    };

    /** The app started with its consent agreed (as LaunchApp's first start), then the host's part: the module gets
     *  the host's settings and navigator ({@code HomeLauncher.init}) and opens its home ({@code HomeLauncher.start}). */
    public static HomeActivity startHome() throws Exception {
        StartDriver.agreedStart();
        Application app = RuntimeEnvironment.getApplication();
        HomeLauncher.INSTANCE.init(app, HOST_LINKS, new Registry() {
        });
        HomeLauncher.INSTANCE.start(app, null);
        return (HomeActivity) StartDriver.start(shadowOf(app).getNextStartedActivity());
    }

    /** The settings tab's rows. */
    public static SettingBinding settingRows(HomeActivity home) {
        SettingFragment settings = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            settings = f instanceof SettingFragment ? (SettingFragment) f : settings;
        }
        return settings.requireBinding();
    }

    @Test
    public void hostStartsTheBaseScreens() throws Exception {
        HomeActivity home = startHome();
        MainActivityBinding binding = home.getBinding();
        show("b1-home-first-tab", home);

        binding.llMine.performClick();
        StartDriver.settle(Duration.ofSeconds(1));
        show("b2-home-settings-tab", home);

        tap("b3-take-photo", home, binding.takePhotoImage);
        SettingBinding rows = settingRows(home);
        tap("b4-about-row", home, rows.aboutItem);
        tap("b5-first-link-row", home, rows.firstLinkItem);
        tap("b6-fourth-link-row", home, rows.fourthLinkItem);
    }

    /** Taps the view and prints what opens, with the address a web page is given, then shows it. */
    private static void tap(String step, Activity from, View view) throws Exception {
        view.performClick();
        Intent started = shadowOf(from).getNextStartedActivity();
        System.out.println("  tapped " + step + ": opens " + (started != null ? started.getComponent().getClassName() : "nothing")
                + (started != null && started.hasExtra(WebViewActivity.EXTRA_URL)
                ? " with " + started.getStringExtra(WebViewActivity.EXTRA_URL) : ""));
        if (started != null) {
            show(step, StartDriver.start(started));
        }
    }

    private static void show(String step, Activity activity) throws Exception {
        System.out.println("[" + step + "] " + StartDriver.describe(activity)
                + (activity instanceof HomeActivity
                ? "\n  pager shows page " + ((HomeActivity) activity).getBinding().viewPager.getCurrentItem() : "")
                + (activity instanceof WebViewActivity
                ? "\n  web page loads " + shadowOf(((WebViewActivity) activity).webView).getLastLoadedUrl() : ""));
        System.out.println("  screenshot: " + StartDriver.screenshot(step, activity, null));
    }
}
