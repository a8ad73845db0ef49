package app.p14;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.ads.SplashFragment;
import app.base.PrivacyAgreementDialog;

/** The home screen as a user reaches it: the launcher, the privacy consent agreed, the splash. */
final class Home {
    static FragmentActivity open() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(ctx.getPackageName());
        String name = ctx.getPackageManager().queryIntentActivities(main, 0).get(0).activityInfo.name;
        Activity launcher = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), main.setClassName(ctx, name)).setup().get();
        settle(500);
        Fragment f = ((FragmentActivity) launcher).getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (f instanceof SplashFragment && ((SplashFragment) f).getConsentDialog().isShowing()) {
            PrivacyAgreementDialog.getAgreeButton((PrivacyAgreementDialog) ((SplashFragment) f).getConsentDialog()).performClick();
        }
        settle(10000);
        Intent next = shadowOf(launcher).getNextStartedActivity();
        FragmentActivity home = (FragmentActivity) Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        settle(500);
        return home;
    }

    static void settle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
