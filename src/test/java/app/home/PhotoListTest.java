package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.bxxjandroid.cameraaccts.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.core.ui.messages.photo.PhotoStore;
import app.messages.adapter.PhotoAdapter;

/** The photo list: a photo per stored path, a tap reports the photo, the chosen one shows its mark. */
@RunWith(RobolectricTestRunner.class)
public class PhotoListTest {

    @Test
    public void tapReportsThePhotoAndSelectionShowsTheMark() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PhotoStore.store.getState().getItems().clear();
        PhotoStore.store.getState().getItems().add("/sdcard/a.jpg");
        PhotoStore.store.getState().getItems().add("/sdcard/b.jpg");
        PhotoAdapter adapter = new PhotoAdapter();
        List<String> taps = new ArrayList<>();
        adapter.setClickCallback((path, position) -> {
            taps.add(path + "@" + position);
            return null;
        });
        assertEquals(2, adapter.getItemCount());

        FrameLayout parent = new FrameLayout(activity);
        PhotoAdapter.PhotoHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.select(1);
        adapter.onBindViewHolder(holder, 1);
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.hk).getVisibility());
        assertTrue(holder.itemView.findViewById(com.kwad.sdk.R.id.image).performClick());
        assertEquals("[/sdcard/b.jpg@1]", taps.toString());

        adapter.onBindViewHolder(holder, 0);
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.hk).getVisibility());
    }
}
