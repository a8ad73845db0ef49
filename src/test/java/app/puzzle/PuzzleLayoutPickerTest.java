package app.puzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.puzzle.adapter.PuzzleLayoutAdapter;
import app.puzzle.ui.util.PagerItem;
import app.ui.layout.SlideFactory;

/** Puzzle: the layout strip of the puzzle editor, the random entry first, then the layouts for two pictures. */
@RunWith(RobolectricTestRunner.class)
public class PuzzleLayoutPickerTest {

    @Test
    public void pickingALayoutFramesItAndTheRandomEntryNeverRepeatsThePick() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView strip = new RecyclerView(activity);
        strip.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        activity.setContentView(strip);
        PuzzleLayoutAdapter adapter = new PuzzleLayoutAdapter();
        strip.setAdapter(adapter);
        List<PagerItem> layouts = SlideFactory.create(2);
        Bitmap picture = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        adapter.setData(layouts, Arrays.asList(picture, picture));
        final List<Object[]> picks = new ArrayList<>();
        adapter.setOnPuzzleItemListener(new PuzzleLayoutAdapter.OnPuzzleItemListener() {
            @Override
            public void onPuzzleSelected(PagerItem pagerItem, int index, int type, int position) {
                picks.add(new Object[]{"layout", pagerItem, index, type, position});
            }

            @Override
            public void onRandomSelected(PagerItem pagerItem, int index, int type, int currentIndex) {
                picks.add(new Object[]{"random", pagerItem, index, type, currentIndex});
            }
        });
        strip.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        strip.layout(0, 0, 1080, 200);
        assertEquals(3, adapter.getItemCount());

        // The second layout: reported with its own index and its strip position, and framed.
        strip.findViewHolderForAdapterPosition(2).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        relayout(strip);
        assertEquals(Arrays.asList("layout", layouts.get(1), 1, 0, 2), Arrays.asList(picks.get(0)));
        PuzzleLayoutAdapter.PuzzleViewHolder first = (PuzzleLayoutAdapter.PuzzleViewHolder) strip.findViewHolderForAdapterPosition(1);
        PuzzleLayoutAdapter.PuzzleViewHolder second = (PuzzleLayoutAdapter.PuzzleViewHolder) strip.findViewHolderForAdapterPosition(2);
        assertEquals(View.GONE, first.selectedFrame.getVisibility());
        assertEquals(View.VISIBLE, second.selectedFrame.getVisibility());

        // The random entry skips the layout it picked last (the first one at the start): with two layouts it takes the second.
        strip.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Object[] random = picks.get(1);
        assertEquals("random", random[0]);
        assertSame(layouts.get(1), random[1]);
        assertEquals(Arrays.asList(1, 0, 2), Arrays.asList(random[2], random[3], random[4]));
    }

    private static void relayout(RecyclerView strip) {
        strip.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        strip.layout(0, 0, 1080, 200);
    }
}
