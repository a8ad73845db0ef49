package app.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.robolectric.Robolectric;

import java.time.Duration;

import snow.StartDriver;

/** The home screen as a user reaches it: the launcher, the privacy consent agreed, the splash. */
public final class Home {
    public static FragmentActivity open() throws Exception {
        Activity launcher = StartDriver.agreedStart();
        settle(8000);
        Intent next = shadowOf(launcher).getNextStartedActivity();
        FragmentActivity home = (FragmentActivity) Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        settle(500);
        return home;
    }

    public static void settle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
