package app.puzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.camera.ui.util.PuzzleShareCallback;
import app.cache.model.GlFilter;
import app.cache.model.ResultStore;
import c.x.c.l.p.l.pz;
import com.bxxjandroid.cameraaccts.R;
import app.device.info.RapidClickGuard;
import snow.PuzzleEditActivity;
import snow.StartDriver;

/**
 * The puzzle editor: the picker's puzzle callback opens it; two photos laid out in a two-photo
 * layout, a piece mirrored, the puzzle saved through the puzzle's host. The openers put the type, count and layout
 * under hidden keys (all ""), so the test opens the editor again with one int extra standing for them and hands it
 * the picked paths. Nothing in the tree registers the puzzle's host (ResultStore's GlFilter): the test gives one.
 */
@RunWith(RobolectricTestRunner.class)
public class PuzzleEditTest {

    @Test
    public void photosLaidOutAndSaved() throws Exception {
        StartDriver.agreedStart();
        Application app = RuntimeEnvironment.getApplication();
        List<String> saved = new ArrayList<>();
        List<String> reported = new ArrayList<>();
        ResultStore.setGlFilter(new GlFilter() {
            public String toFileName(Bitmap bitmap) { return null; }
            public String saveBitmap(Bitmap bitmap) {
                saved.add(bitmap.getWidth() + "x" + bitmap.getHeight());
                return "/saved/puzzle.jpg";
            }
            public String toHash(Bitmap bitmap) { return "/saved/thumb.jpg"; }
            public void share(Context c, String url, int type, String title, String content) { }
            public void pick(Activity activity, int requestCode) { }
            public void report(Context c, String layout, int count, String path, String thumb, String extra) {
                reported.add(count + ":" + path + ":" + thumb);
            }
        });

        ArrayList<String> paths = new ArrayList<>();
        paths.add(photo(app, "a.png", Color.RED, 40, 80));
        paths.add(photo(app, "b.png", Color.BLUE, 80, 40));
        ArrayList<Bitmap> thumbnails = new ArrayList<>();
        thumbnails.add(Bitmap.createBitmap(4, 8, Bitmap.Config.ARGB_8888));
        thumbnails.add(Bitmap.createBitmap(8, 4, Bitmap.Config.ARGB_8888));
        // the picker's share callback for the puzzle (PuzzleShareCallback) opens the editor with the picked photos
        Activity picker = Robolectric.buildActivity(Activity.class).setup().get();
        new PuzzleShareCallback().share(picker, paths, thumbnails);
        Intent opened = shadowOf(picker).getNextStartedActivity();
        assertEquals(PuzzleEditActivity.class.getName(), opened.getComponent().getClassName());
        // its extras all go under the hidden key "": the last one, a string, leaves no photo count and the editor closes
        assertTrue(Robolectric.buildActivity(PuzzleEditActivity.class, opened).setup().get().isFinishing());

        Intent intent = new Intent(app, PuzzleEditActivity.class).putExtra("", 2);
        PuzzleEditActivity editor = Robolectric.buildActivity(PuzzleEditActivity.class, intent).setup().get();
        assertFalse(editor.isFinishing());
        assertEquals(2, editor.puzzleLayout.getAreaCount());

        editor.imagePaths = paths;
        editor.loadSourceBitmaps();
        pz puzzle = editor.puzzleView;
        for (int i = 0; i < 200 && puzzle.getPieces().size() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(2, puzzle.getPieces().size());
        RectF first = puzzle.getPieces().get(0).getContainer().getBounds();
        RectF second = puzzle.getPieces().get(1).getContainer().getBounds();
        assertFalse(first.isEmpty());
        assertFalse(RectF.intersects(first, second));
        assertEquals(0, puzzle.getHandlingPiecePosition());

        editor.onBottomEditItemClick(editor, editor.getString(R.string.mirror));
        float[] values = new float[9];
        puzzle.getPieces().get(0).matrix.getValues(values);
        assertTrue(values[Matrix.MSCALE_X] < 0);   // the selected piece mirrored

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));   // past the rapid-click guard
        RapidClickGuard.lastClickTime = -1; // an earlier test's tap may stand later on the clock
        editor.findViewById(R.id.save_button).performClick();
        for (int i = 0; i < 300 && reported.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));   // the saving dialog's progress
            Thread.sleep(10);
        }
        assertEquals(1, saved.size());
        assertEquals("2:/saved/puzzle.jpg:/saved/thumb.jpg", reported.get(0));
        assertNotNull(editor.saveResult);
    }

    /** A photo file of w x h pixels in one colour, in the cache folder. */
    public static String photo(Context context, String name, int color, int w, int h) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(context.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }
}
