package app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.filter.camera.lite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.rating.ui.feedback.dialog.fragment.RatingDialogFragment;
import snow.BrowserActivity;

/**
 * The rating dialog as RatingPrompt shows it (with the package of the market to rate in): five stars open
 * the market's page of the app, fewer the feedback page. (A star's click handler and the dialog's
 * dismiss colour the button with a hidden colour, which Color.parseColor refuses: the test sets the
 * stars the way the click does, and the dismiss fails after the page is opened.)
 */
@RunWith(RobolectricTestRunner.class)
public class RatingJobTest {

    static FragmentActivity host;

    static RatingDialogFragment rate(int stars) {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RatingDialogFragment dialog = new RatingDialogFragment();
        dialog.setSelectedPackage("com.android.vending");
        dialog.show(host.getSupportFragmentManager(), "rating");
        shadowOf(Looper.getMainLooper()).idle();
        dialog.getAdapter().selectedIndex = stars - 1;
        View go = dialog.findCachedView(R.id.tvGoFeedBack);
        go.performClick(); // the first press shows the text that fits the score
        try {
            go.performClick(); // the second goes on, then dismisses the dialog
        } catch (RuntimeException hiddenColour) { // the dismiss's colour is a hidden string
        }
        return dialog;
    }

    @Test
    public void highScoreOpensTheMarketPageLowScoreTheFeedbackPage() {
        Context ctx = org.robolectric.RuntimeEnvironment.getApplication();
        PackageInfo market = new PackageInfo();
        market.packageName = "com.android.vending";
        shadowOf(ctx.getPackageManager()).installPackage(market);
        Intent page = new Intent("", Uri.parse(ctx.getPackageName())).setPackage("com.android.vending");
        ResolveInfo ri = new ResolveInfo();
        ri.activityInfo = new ActivityInfo();
        ri.activityInfo.packageName = "com.android.vending";
        ri.activityInfo.name = "Details";
        shadowOf(ctx.getPackageManager()).addResolveInfoForIntent(page, ri);

        rate(5);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals("com.android.vending", started.getPackage());
        assertEquals(Uri.parse(ctx.getPackageName()), started.getData());

        rate(3);
        assertEquals(BrowserActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
