package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.bxxjandroid.cameraaccts.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import app.ads.view.ImageInfo;
import app.album.adapter.SelectedPagerAdapter;
import app.camera.Waits;
import app.ui.list2.ClickCallback;

/** Preview of a picked photo: the pager's PreviewItemFragment shows it; the host is its tap callback. */
@RunWith(RobolectricTestRunner.class)
public class PreviewTest {
    public static class Host extends FragmentActivity implements ClickCallback {
        ViewPager pager;

        @Override
        protected void onCreate(Bundle state) {
            super.onCreate(state);
            pager = new ViewPager(this);
            pager.setId(View.generateViewId());
            setContentView(pager);
        }

        @Override
        public void onClick() {
        }
    }

    @Test
    public void pickedPhotoIsShown() throws Exception {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        File photo = new File(host.getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ImageInfo info = new ImageInfo(host);
        info.setPath(photo.getPath());
        info.thumbnail = photo.getPath();
        info.width = 40;
        info.height = 30;

        SelectedPagerAdapter adapter = new SelectedPagerAdapter(host.getSupportFragmentManager(), position -> { });
        adapter.setItems(Collections.singletonList(info));
        host.pager.setAdapter(adapter);
        Waits.until(() -> host.findViewById(R.id.pb_loading) != null
                && host.findViewById(R.id.pb_loading).getVisibility() == View.GONE
                && ((ImageView) host.findViewById(R.id.image_view)).getDrawable() != null);

        ImageView image = host.findViewById(R.id.image_view);
        assertNotNull(image.getDrawable());
        assertEquals(View.GONE, host.findViewById(R.id.pb_loading).getVisibility());
        assertTrue(image.getDrawable().getIntrinsicWidth() > 0);
    }
}
