package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import app.core.startup.main.model.AspectRatio;
import app.lib.base.core.crop.type.CropType;
import app.pager.photo.TextHolder;
import app.reader.download.chapter.ValueListener;
import snow.CenterSnapRecyclerView;
import snow.LetterboxView;

/** The centre-snapping label strip and the camera preview's letterbox. */
@RunWith(RobolectricTestRunner.class)
public class StripAndVideoViewsTest {

    @Test
    public void tappedLabelIsReported() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CenterSnapRecyclerView strip = new CenterSnapRecyclerView(host, null);
        host.setContentView(strip, new FrameLayout.LayoutParams(1080, 200));
        List<String> events = new ArrayList<>();
        strip.setMListener(new ValueListener() {
            @Override public void onValueChanged(int position) { events.add("value " + position); }
            @Override public void onTouch() { events.add("touch"); }
            @Override public void onSettled(int position) { events.add("settled " + position); }
        });
        strip.setData(Arrays.asList("photo", "video", "square"));
        strip.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        strip.layout(0, 0, 1080, 200);

        RecyclerView.ViewHolder second = strip.findViewHolderForAdapterPosition(1);
        assertTrue(second instanceof TextHolder);
        second.itemView.performClick();
        strip.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));

        assertEquals(Arrays.asList("value 1", "touch"), events);
    }

    @Test
    public void letterboxBarsFollowTheCropAndRatio() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        LetterboxView box = new LetterboxView(host, null);
        box.draw(new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)));   // takes the preview size
        box.setAspectRatio(AspectRatio.of(3, 4));

        box.setCropType(null);                 // a 3:4 box at the top, the rest below is the bar
        assertEquals(0, box.bar_height);
        assertEquals(480, box.bottombar_height);

        box.setCropType(CropType.FIT);         // a square in the middle of the 3:4 box
        assertEquals(180, box.bar_height);
        assertEquals(1920 - (1080 + 180), box.bottombar_height);

        box.setAspectRatio(AspectRatio.of(9, 16));
        box.setCropType(null);                 // full screen: no bars
        assertEquals(0, box.bottombar_height);
    }
}
