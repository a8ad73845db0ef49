package app.share;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.filter.camera.lite.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.cache.image.AppListCache;
import app.core.startup.main.model.ItemDetails;
import snow.StartDriver;
import snow.WatermarkRemoveActivity;

/** The result page lists the apps that take a shared picture (the share set-up of the start, AppListCache). */
@RunWith(RobolectricTestRunner.class)
public class ShareTargetsTest {

    @Test
    public void theResultPageListsTheShareApps() throws Exception {
        // an installed app that takes shared pictures; the share query's action, category and type are hidden strings ("")
        ComponentName chat = new ComponentName("org.example.chat", "org.example.chat.ShareActivity");
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = chat.getPackageName();
        info.activityInfo.name = chat.getClassName();
        info.nonLocalizedLabel = "Chat";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(chat);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent("", null).addCategory("").setType(""), info);

        Activity launcher = StartDriver.agreedStart();
        // the start's share set-up keeps the apps a process long, so an earlier test's start may have listed none: look again
        AppListCache.getInstance().primaryList = null;
        launcher.getSharedPreferences("", 0).edit().clear().commit(); // as WatermarkRemoveTest: the rating counter's hidden key
        ItemDetails item = new ItemDetails();
        item.path = "/sdcard/DCIM/out.jpg";
        WatermarkRemoveActivity page = Robolectric.buildActivity(WatermarkRemoveActivity.class,
                new Intent(launcher, WatermarkRemoveActivity.class).putExtra("", item)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView apps = page.findViewById(R.id.rv_co_share);
        apps.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        apps.layout(0, 0, 1080, 600);
        assertEquals(1, apps.getAdapter().getItemCount());
        View cell = apps.getChildAt(0);
        assertEquals("Chat", findText(cell));
    }

    @After
    public void forgetTheApps() { // later tests don't have this app
        AppListCache.getInstance().primaryList = null;
        AppListCache.getInstance().secondaryList = null;
        AppListCache.getInstance().fallbackList = null;
    }

    private static String findText(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                String t = findText(g.getChildAt(i));
                if (t != null && !t.isEmpty()) return t;
            }
        }
        return null;
    }
}
