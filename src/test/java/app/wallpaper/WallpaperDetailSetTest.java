package app.wallpaper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.edit.free.wallpaper.video.WallpaperDeActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.model.entity.LinkedResourceItem;
import app.model.entity.TagInfo;
import app.rating.ui.feedback.dialog.fragment.WallpaperSetDialog;
import app.wallpaper.classify.PageResult;
import app.wallpaper.classify.ResIds;
import app.home.Home;
import app.wallpaper.classify2.SingleCategoryFragment;
import app.wallpaper.download.WallpaperDownloadDialog;

/** A category's wallpaper tapped opens the detail page; its Set button downloads the shown wallpaper and offers the
 *  file in the set dialog. The category page is handed its items as the repository hands a loaded page (the server's
 *  keys are hidden). Setting from the file stops where the setter measures the screen through a hidden service name
 *  (WallpaperSetter.getScreenSize); setting a picture is WallpaperJobTest's. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperDetailSetTest {

    @Test
    public void setButtonDownloadsTheShownWallpaperAndOpensTheSetDialog() throws Exception {
        FragmentActivity home = Home.open();

        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        HttpServer files = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        files.createContext("/", ex -> {
            ex.sendResponseHeaders(200, png.size());
            ex.getResponseBody().write(png.toByteArray());
            ex.close();
        });
        files.start();
        String base = "http://127.0.0.1:" + files.getAddress().getPort() + "/";
        List<LinkedResourceItem> items = new ArrayList<>();
        for (int id = 1; id <= 2; id++) {
            LinkedResourceItem item = new LinkedResourceItem(id, 5, base + "p" + id + ".png", base + "w" + id + ".png");
            item.setName("w" + id + ".png");
            items.add(item);
        }

        // as AlbumPortraitFragment builds a tag's page
        SingleCategoryFragment category = new SingleCategoryFragment("Nature", 5, new TagInfo(5, "Nature", "nature"), 0);
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, category).commitNow();
        Home.settle(500);
        category.repository.source.successCallback.invoke(new PageResult(true, items));
        Home.settle(500);
        RecyclerView grid = category.getView().findViewById(ResIds.rv_wallpaper_list);
        // the generated placeholder layout gives the list no height: it is laid out at a screen's size
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();

        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(WallpaperDeActivity.class.getName(), started.getComponent().getClassName());
        WallpaperDeActivity detail = Robolectric.buildActivity(WallpaperDeActivity.class, started).setup().get();
        Home.settle(100);
        ViewGroup root = detail.findViewById(android.R.id.content);
        Button set = (Button) ((ViewGroup) root.getChildAt(0)).getChildAt(1);
        assertEquals("Set", set.getText().toString());
        set.performClick();

        for (int i = 0; i < 100 && detail.getSupportFragmentManager().getFragments().isEmpty(); i++) {
            Thread.sleep(50);
            Home.settle(50);
        }
        files.stop(0);
        File file = WallpaperDeActivity.getWallpaperFile("w2.png");
        assertArrayEquals(png.toByteArray(), Files.readAllBytes(file.toPath()));
        WallpaperSetDialog dialog = (WallpaperSetDialog) detail.getSupportFragmentManager().getFragments().get(0);
        assertEquals(file.getPath(), ((WallpaperSetter.BothScreensRunnable) dialog.bothCallback).path);
    }

    @Test
    public void anErrorAnswerIsNeitherSavedNorOffered() throws Exception {
        FragmentActivity home = Home.open();
        byte[] page = "<html>Not Found</html>".getBytes();
        HttpServer files = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        files.createContext("/", ex -> {
            ex.sendResponseHeaders(404, page.length);
            ex.getResponseBody().write(page);
            ex.close();
        });
        files.start();
        LinkedResourceItem item = new LinkedResourceItem(3, 5, "", "http://127.0.0.1:" + files.getAddress().getPort() + "/w3.png");
        item.setName("w3.png");

        // as the detail page's Set button downloads the shown wallpaper
        List<String> results = new ArrayList<>();
        new WallpaperDownloadDialog(home).show(item, new WallpaperDownloadDialog.Callback2() {
            @Override public void onSuccess() { results.add("success"); }
            @Override public void onFailure() { results.add("failure"); }
        });
        for (int i = 0; i < 100 && results.isEmpty(); i++) {
            Thread.sleep(50);
            Home.settle(50);
        }
        files.stop(0);
        assertEquals(Collections.singletonList("failure"), results);
        assertFalse(WallpaperDeActivity.getWallpaperFile("w3.png").exists());
    }

    @Test
    public void setButtonWithNoWallpapersDoesNothing() {
        WallpaperDeActivity.pendingItems = null; // as after the process was ended
        WallpaperDeActivity detail = Robolectric.buildActivity(WallpaperDeActivity.class).setup().get();
        ViewGroup root = detail.findViewById(android.R.id.content);
        ((ViewGroup) root.getChildAt(0)).getChildAt(1).performClick();
        Home.settle(100);
        assertTrue(detail.getSupportFragmentManager().getFragments().isEmpty());
    }
}
