package app.p07;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.ads.SplashFragment;
import app.base.PrivacyAgreementDialog;

/** The app started from its launcher and its privacy consent agreed, as a user does before any other screen opens. */
final class AgreedStart {

    static void agree() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(ctx.getPackageName());
        String name = ctx.getPackageManager().queryIntentActivities(main, 0).get(0).activityInfo.name;
        @SuppressWarnings("unchecked")
        Activity launcher = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(name),
                main.setClassName(ctx, name)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        SplashFragment splash = (SplashFragment) ((FragmentActivity) launcher).getSupportFragmentManager()
                .findFragmentById(android.R.id.content);
        if (splash != null && splash.getConsentDialog().isShowing()) {
            PrivacyAgreementDialog.getAgreeButton((PrivacyAgreementDialog) splash.getConsentDialog()).performClick();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
