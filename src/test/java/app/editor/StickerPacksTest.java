package app.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilaria.lazyprofit.activity.VipBuyActivity;
import com.filter.camera.common.pref.CommonSharedPrefs;
import com.filter.camera.lite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Collections;

import app.ads.util.StringKeys;
import app.cache.pages2.Page;
import app.cache.resolve.ManifestAttributes;
import app.camera.main.feature.common.data.page.model.PageGroup;
import app.peltadex.ImageViewerLauncher;
import app.peltadex.PeltaDexFragment;
import snow.EditActivity;
import snow.ExceptionLayout;
import snow.StartDriver;
import standin.api.ApiServerStandIn;

/**
 * The stickers page (PeltaDexFragment) in the photo's edit screen: it asks the backend for its sticker packs (the
 * stand-in answers; the answer's keys are hidden, so the page shows its error state), lists the packs it is handed,
 * and a tap places one on the photo (the edit screen gets it) once unlocked; locked, the tap opens the VIP page.
 * Nothing in the tree opens the page yet, so the test adds it to the edit screen that ImageViewerLauncher opens.
 */
@RunWith(RobolectricTestRunner.class)
public class StickerPacksTest {

    @Test
    public void packsListedAndOnePlacedOnThePhoto() throws Exception {
        StartDriver.agreedStart();
        ApiServerStandIn server = new ApiServerStandIn();
        System.setProperty(ManifestAttributes.SERVER_SETTING, server.url());
        try {
            File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
            ImageViewerLauncher.launchWithIndex(opener, photo.getPath(), 0, () -> 1);
            Intent intent = shadowOf(opener).getNextStartedActivity();
            EditActivity editor = Robolectric.buildActivity(EditActivity.class, intent).setup().get();
            PeltaDexFragment page = PeltaDexFragment.Companion.newInstance(0, "Stickers");
            editor.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

            ExceptionLayout state = (ExceptionLayout) page.findCachedViewById(R.id.exception_layout);
            for (int i = 0; i < 500 && state.getLayoutState() == ExceptionLayout.LayoutState.LOADING; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertNotNull("the packs request reached the backend", server.lastBody);
            assertEquals(ExceptionLayout.LayoutState.ERROR, state.getLayoutState());

            Page hearts = new Page("https://stickers.test/hearts.png", 0, null, 0, null, "/stickers/hearts.png", "Hearts",
                    null, null, true, null, null, 0, 1, null, 0);
            Page stars = new Page("https://stickers.test/stars.png", 1, null, 0, null, "/stickers/stars.png", "Stars",
                    null, null, true, null, null, 0, 1, null, 0);
            page.onDataLoaded(Collections.singletonList(new PageGroup("Stickers", Arrays.asList(hearts, stars))), false);
            assertEquals(ExceptionLayout.LayoutState.CONTENT, state.getLayoutState());
            RecyclerView list = (RecyclerView) page.findCachedViewById(R.id.rv_solid_category_list);
            list.setLayoutManager(new GridLayoutManager(editor, 4)); // the generated layout carries no layoutManager
            layOut(list);
            assertEquals(2, list.getChildCount());

            // Locked (not VIP, no unlock): the tap opens the VIP page and places nothing.
            list.getChildAt(1).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent vip = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(VipBuyActivity.class.getName(), vip.getComponent().getClassName());
            assertNull(editor.getSelectedPage());

            // With the page's one-time unlock flag set (the flag selectCategory reads and clears), the tap selects the pack
            // and hands it to the edit screen; the flag is used up.
            CommonSharedPrefs.saveBoolean(StringKeys.decode(""), editor, StringKeys.decode(""), true);
            layOut(list);
            list.getChildAt(1).performClick();
            assertSame(stars, editor.getSelectedPage());
            assertEquals(1, page.adapter.selectedIndex);
            assertFalse(CommonSharedPrefs.getBoolean(StringKeys.decode(""), editor, StringKeys.decode(""), false));
        } finally {
            System.clearProperty(ManifestAttributes.SERVER_SETTING);
            server.stop();
        }
    }

    static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }
}
