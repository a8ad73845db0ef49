package snow;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.List;

import app.ads.SplashFragment;
import app.base.PrivacyAgreementDialog;

/** Drives the app's start under Robolectric as a user would: the launcher, the consent, the screens. */
public final class StartDriver {

    /** The MAIN/LAUNCHER activity of the manifest, created, started and resumed. */
    static Activity launch() throws ClassNotFoundException, InterruptedException {
        Context ctx = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(ctx.getPackageName());
        List<ResolveInfo> found = ctx.getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) {
            throw new AssertionError("no MAIN/LAUNCHER activity in the manifest");
        }
        main.setClassName(ctx, found.get(0).activityInfo.name);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(found.get(0).activityInfo.name);
        Activity activity = Robolectric.buildActivity(type, main).setup().get();
        settle(Duration.ofMillis(500));
        Fragment f = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(android.R.id.content);
        // The splash checks the consent on an IO thread and posts its answer back: wait for it.
        for (int i = 0; i < 500 && f instanceof SplashFragment
                && ((SplashFragment) f).splashViewModel.getStatusLiveData().getValue() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    /** The launcher started and its privacy consent agreed (unless an earlier start agreed it), as a user opens the app. */
    public static Activity agreedStart() throws Exception {
        Activity launcher = launch();
        PrivacyAgreementDialog consent = consent(launcher);
        if (consent != null) {
            agree(consent);
        }
        settle(Duration.ofSeconds(2));
        return launcher;
    }

    /** Lets the main looper run for the given time (animations, posted work). */
    static void settle(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    /** The privacy consent that the splash shows, or null when it shows none. */
    static PrivacyAgreementDialog consent(Activity launcher) {
        Fragment f = ((FragmentActivity) launcher).getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (!(f instanceof SplashFragment)) {
            return null;
        }
        SplashFragment splash = (SplashFragment) f;
        if (!splash.getConsentDialog().isShowing()) {
            return null;
        }
        return (PrivacyAgreementDialog) splash.getConsentDialog();
    }

    static void agree(PrivacyAgreementDialog consent) {
        PrivacyAgreementDialog.getAgreeButton(consent).performClick();
        settle(Duration.ofMillis(100));
    }

    /** Declining takes two presses: the first shows the follow-up notice. */
    static void decline(PrivacyAgreementDialog consent) {
        PrivacyAgreementDialog.getDisagreeButton(consent).performClick();
        PrivacyAgreementDialog.getDisagreeButton(consent).performClick();
        settle(Duration.ofMillis(100));
    }

    /** The activity that {@code from} started last, created, started and resumed; null if none. */
    static Activity next(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null ? null : start(intent);
    }

    /** The activity that {@code intent} names, created, started and resumed. */
    static Activity start(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        settle(Duration.ofMillis(500));
        return activity;
    }

    /** What shows: the activity and its fragments, visible ones nested. */
    static String describe(Activity activity) {
        StringBuilder sb = new StringBuilder(activity.getClass().getName());
        if (activity.isFinishing()) {
            sb.append(" (finishing)");
        }
        if (activity instanceof FragmentActivity) {
            fragments(((FragmentActivity) activity).getSupportFragmentManager(), sb, "  ");
        }
        return sb.toString();
    }

    private static void fragments(FragmentManager fm, StringBuilder sb, String indent) {
        for (Fragment f : fm.getFragments()) {
            sb.append('\n').append(indent).append(f.getClass().getName()).append(f.isVisible() ? "" : " (hidden)");
            if (f.isAdded()) {
                fragments(f.getChildFragmentManager(), sb, indent + "  ");
            }
        }
    }

    /** Saves a PNG of the activity's window, or of the dialog over it. */
    static File screenshot(String name, Activity activity, Dialog dialog) throws IOException {
        View root = dialog != null ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView().getRootView();
        int w = Math.max(root.getWidth(), 1);
        int h = Math.max(root.getHeight(), 1);
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        File dir = new File(System.getProperty("screenshot.dir", "target/screenshots"));
        dir.mkdirs();
        File png = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }
}
