package app.w3.i37;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bxxjandroid.cameraaccts.R;
import com.music.MusicPhotoEditActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.archive.PhotoShareItem;
import app.core.base.util.archive.data.record.DownloadRecords;
import app.core.base.util.archive.data.record.RecordTypes;
import app.download.adapter.DownloadItem;
import app.p12.AppStart;
import snow.DownloadProgressView;

/** The music photo page lays out its kept archives: one cell of the material file list (layout k7) an archive. */
@RunWith(RobolectricTestRunner.class)
public class MusicPhotoArchiveCellsTest {
    @After
    public void tearDown() {
        DownloadRecords.INSTANCE.clear();
    }

    @Test
    public void archivesShowAsCells() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        Map<String, List<DownloadItem>> group = new LinkedHashMap<>();
        group.put("songs", Arrays.asList(new DownloadItem(1, "", 7, "")));
        DownloadRecords.INSTANCE.records.put(RecordTypes.ARCHIVE, group);

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new PhotoShareItem("music").launch(host, Arrays.asList(new File(application.getCacheDir(), "music.jpg").getPath()), 0, false);
        Intent started = shadowOf(host).getNextStartedActivity();
        ActivityController<MusicPhotoEditActivity> controller = Robolectric.buildActivity(MusicPhotoEditActivity.class, started).setup();
        MusicPhotoEditActivity activity = controller.get();
        AppStart.until(() -> activity.listAdapter.getItemCount() == 1);
        ShadowLooper.idleMainLooper();

        assertEquals(1, activity.recyclerView.getChildCount());
        View cell = activity.recyclerView.getChildAt(0);
        assertEquals(View.VISIBLE, cell.getVisibility());
        assertTrue(cell.findViewById(R.id.b2k) instanceof TextView);
        assertTrue(cell.findViewById(R.id.a25) instanceof ImageView);
        assertTrue(cell.findViewById(R.id.am8) instanceof DownloadProgressView);
        controller.destroy();
    }
}
