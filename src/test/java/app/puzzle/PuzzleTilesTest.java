package app.puzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.cache.model.GlFilter;
import app.cache.model.PazzleItem;
import app.cache.model.ResultStore;
import app.cache.model.tiles.TileFactory;
import app.device.info.RapidClickGuard;
import app.puzzle.ui.util.PagerItem;
import app.puzzle.ui.util.adjust.StraightPuzzleLayout;
import c.x.c.l.p.l.pz;
import com.bxxjandroid.cameraaccts.R;
import snow.PuzzleActivity;
import snow.PuzzleEditActivity;
import snow.StartDriver;

/**
 * The puzzle for four to nine photos. The picker (PuzzleActivity) offers the tiles (app.cache.model.tiles)
 * for nine picked photos and, five dropped, for four; the editor lays four photos out in a four-photo tile and saves
 * the puzzle. As in app.puzzle.PuzzleEditTest, the openers' extras all go under the hidden key "", so the editor is
 * opened with one int extra standing for type, count and layout (4: the tiles, four photos, FrameSequenceTwo(4)).
 */
@RunWith(RobolectricTestRunner.class)
public class PuzzleTilesTest {

    @Test
    public void pickerOffersTilesForFourAndNinePhotosAndTheEditorSavesFour() throws Exception {
        StartDriver.agreedStart();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("");
        PuzzleActivity picker = Robolectric.buildActivity(PuzzleActivity.class).setup().get();
        for (int i = 0; i < 200 && picker.previewDialog == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        List<PazzleItem> photos = new ArrayList<>();
        ArrayList<String> paths = new ArrayList<>();
        int[] colors = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.CYAN, Color.MAGENTA, Color.GRAY, Color.BLACK, Color.WHITE};
        for (int i = 0; i < 9; i++) {
            paths.add(PuzzleEditTest.photo(picker, "t" + i + ".png", colors[i], 30, 30));
            photos.add(new PazzleItem(paths.get(i), i + 1L));
        }
        picker.previewDialog.setItems(photos);
        for (int i = 0; i < 9; i++) {
            picker.previewDialog.toggle(i);
        }
        waitForLayouts(picker, 9);
        assertEquals(8, picker.adapter.items.size());   // the nine-photo tiles (OctetPage), no slant page
        assertEquals(9, picker.adapter.items.get(0).getAreaCount());

        for (int i = 4; i < 9; i++) {
            picker.previewDialog.toggle(i);   // dropped
        }
        waitForLayouts(picker, 4);
        assertEquals(8, picker.adapter.items.size());   // the four-photo tiles (FrameSequenceTwo)
        assertEquals(4, picker.adapter.items.get(0).getAreaCount());
        RecyclerView list = picker.puzzleList;
        list.measure(1000, 1000);
        list.layout(0, 0, 1000, 1000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent opened = shadowOf(picker).getNextStartedActivity();
        assertEquals(PuzzleEditActivity.class.getName(), opened.getComponent().getClassName());

        List<String> reported = new ArrayList<>();
        ResultStore.setGlFilter(new GlFilter() {
            public String toFileName(Bitmap bitmap) { return null; }
            public String saveBitmap(Bitmap bitmap) { return "/saved/puzzle.jpg"; }
            public String toHash(Bitmap bitmap) { return "/saved/thumb.jpg"; }
            public void share(Context c, String url, int type, String title, String content) { }
            public void pick(Activity activity, int requestCode) { }
            public void report(Context c, String layout, int count, String path, String thumb, String extra) {
                reported.add(count + ":" + path);
            }
        });
        Intent intent = new Intent(picker, PuzzleEditActivity.class).putExtra("", 4);
        PuzzleEditActivity editor = Robolectric.buildActivity(PuzzleEditActivity.class, intent).setup().get();
        assertEquals(4, editor.puzzleLayout.getAreaCount());
        editor.imagePaths = new ArrayList<>(paths.subList(0, 4));
        editor.loadSourceBitmaps();
        pz puzzle = editor.puzzleView;
        for (int i = 0; i < 200 && puzzle.getPieces().size() < 4; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(4, puzzle.getPieces().size());
        for (int i = 0; i < 4; i++) {
            RectF a = puzzle.getPieces().get(i).getContainer().getBounds();
            assertFalse(a.isEmpty());
            for (int j = i + 1; j < 4; j++) {
                assertFalse(RectF.intersects(a, puzzle.getPieces().get(j).getContainer().getBounds()));
            }
        }

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));   // past the rapid-click guard
        RapidClickGuard.lastClickTime = -1;
        editor.findViewById(R.id.save_button).performClick();
        for (int i = 0; i < 300 && reported.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertEquals("4:/saved/puzzle.jpg", reported.get(0));
    }

    /** Every tile handed out for two to nine photos cuts the square into that many areas, which cover it once. */
    @Test
    public void eachTileCutsTheSquareIntoOneAreaAPhoto() {
        for (int count = 2; count <= 9; count++) {
            for (PagerItem tile : TileFactory.create(count)) {
                List<RectF> areas = ((StraightPuzzleLayout) tile).getAreas();
                String name = count + " " + tile.getClass().getSimpleName() + " " + areas;
                assertEquals(name, count, areas.size());
                float covered = 0f;
                for (int i = 0; i < areas.size(); i++) {
                    RectF a = areas.get(i);
                    assertTrue(name, a.left >= 0f && a.top >= 0f && a.right <= 1f && a.bottom <= 1f && !a.isEmpty());
                    covered += a.width() * a.height();
                    for (int j = i + 1; j < areas.size(); j++) {
                        RectF b = areas.get(j);
                        assertFalse(name, Math.min(a.right, b.right) - Math.max(a.left, b.left) > 1e-4f
                                && Math.min(a.bottom, b.bottom) - Math.max(a.top, b.top) > 1e-4f);
                    }
                }
                assertEquals(name, 1f, covered, 1e-4f);
            }
        }
    }

    private static void waitForLayouts(PuzzleActivity picker, int photos) throws Exception {
        for (int i = 0; i < 300 && (picker.bitmaps.size() != photos || picker.adapter.items.isEmpty()
                || picker.adapter.items.get(0).getAreaCount() != photos); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        assertEquals(photos, picker.bitmaps.size());
    }
}
