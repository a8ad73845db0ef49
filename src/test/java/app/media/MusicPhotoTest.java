package app.media;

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

import org.apache.commons.compress.archivers.sevenz.SevenZOutputFile;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.archive.MediaItem2;
import app.archive.PhotoShareItem;
import app.core.base.util.archive.data.record.DownloadRecords;
import app.core.base.util.archive.data.record.RecordTypes;
import app.download.adapter.DownloadItem;
import app.camera.Waits;
import snow.DownloadProgressView;

/** Music photo: a shared photo opens the music photo editor, which lists and lays out the kept music archives. */
@RunWith(RobolectricTestRunner.class)
public class MusicPhotoTest {
    @After
    public void tearDown() {
        DownloadRecords.INSTANCE.clear();
    }

    @Test
    public void sharedPhotoOpensEditorWithArchives() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        File photo = new File(application.getCacheDir(), "music.jpg");
        Map<String, List<DownloadItem>> group = new LinkedHashMap<>();
        group.put("songs", Collections.singletonList(new DownloadItem(1, "", 7, "")));
        DownloadRecords.INSTANCE.records.put(RecordTypes.ARCHIVE, group);

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new PhotoShareItem("music").launch(host, Collections.singletonList(photo.getPath()), 0, false);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(MusicPhotoEditActivity.class.getName(), started.getComponent().getClassName());

        ActivityController<MusicPhotoEditActivity> controller = Robolectric.buildActivity(MusicPhotoEditActivity.class, started).setup();
        MusicPhotoEditActivity activity = controller.get();
        Waits.until(() -> activity.listAdapter.getItemCount() == 1);

        assertEquals(1, activity.listAdapter.getItemCount());
        assertEquals("7", activity.listAdapter.getData(0).getSerial());
        assertEquals(View.GONE, activity.findViewById(com.filter.camera.lite.R.id.exception_layout).getVisibility());
        // the archive is laid out as a cell of the material file list (layout k7)
        ShadowLooper.idleMainLooper();
        assertEquals(1, activity.recyclerView.getChildCount());
        View cell = activity.recyclerView.getChildAt(0);
        assertEquals(View.VISIBLE, cell.getVisibility());
        assertTrue(cell.findViewById(R.id.b2k) instanceof TextView);
        assertTrue(cell.findViewById(R.id.a25) instanceof ImageView);
        assertTrue(cell.findViewById(R.id.am8) instanceof DownloadProgressView);

        // an archive whose download starts shows its progress ring at 0, not a full one
        activity.onItemAdded(activity.listAdapter.getData(0));
        ShadowLooper.idleMainLooper();
        DownloadProgressView ring = activity.recyclerView.getChildAt(0).findViewById(R.id.am8);
        assertEquals(View.VISIBLE, ring.getVisibility());
        assertEquals(0, ring.targetProgress);
        controller.destroy();
    }

    @Test
    public void archivesOfEveryGroupAreListed() throws Exception {
        Map<String, List<DownloadItem>> group = new LinkedHashMap<>();
        group.put("songs", Collections.singletonList(new DownloadItem(1, "", 7, "")));
        group.put("beats", Collections.singletonList(new DownloadItem(2, "", 8, "")));
        DownloadRecords.INSTANCE.records.put(RecordTypes.ARCHIVE, group);

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "music.jpg");
        new PhotoShareItem("music").launch(host, Collections.singletonList(photo.getPath()), 0, false);
        Intent started = shadowOf(host).getNextStartedActivity();
        ActivityController<MusicPhotoEditActivity> controller = Robolectric.buildActivity(MusicPhotoEditActivity.class, started).setup();
        MusicPhotoEditActivity activity = controller.get();
        Waits.until(() -> activity.listAdapter.getItemCount() > 0);
        ShadowLooper.idleMainLooper();

        // both groups' archives are restored, not only the first group's
        assertEquals(2, activity.listAdapter.getItemCount());
        assertEquals("8", activity.listAdapter.getData(1).getSerial());
        controller.destroy();
    }

    @Test
    public void downloadedArchiveIsExtracted() throws Exception {
        File folder = new File(RuntimeEnvironment.getApplication().getCacheDir(), "archives");
        folder.mkdirs();
        File archive = new File(folder, "a1.7z");
        try (SevenZOutputFile out = new SevenZOutputFile(archive)) {
            out.putArchiveEntry(out.createArchiveEntry(new File("song.txt"), "song.txt"));
            out.write("la".getBytes(StandardCharsets.UTF_8));
            out.closeArchiveEntry();
        }
        MediaItem2 item = new MediaItem2();
        item.setId("a1");
        item.setPath(archive.getPath());

        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "music.jpg");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new PhotoShareItem("music").launch(host, Collections.singletonList(photo.getPath()), 0, false);
        ActivityController<MusicPhotoEditActivity> controller =
                Robolectric.buildActivity(MusicPhotoEditActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        // an archive not yet unpacked is extracted into the folder named by its id
        controller.get().archiveManager.extract(item);
        File extracted = new File(folder, "a1/song.txt");
        Waits.until(extracted::exists);
        assertTrue(extracted.exists());
        controller.destroy();
    }

    @Test
    public void archiveIsExtractedWithoutHoldingTheMainThread() throws Exception {
        File folder = new File(RuntimeEnvironment.getApplication().getCacheDir(), "archives");
        folder.mkdirs();
        File archive = new File(folder, "a2.7z");
        try (SevenZOutputFile out = new SevenZOutputFile(archive)) {
            out.putArchiveEntry(out.createArchiveEntry(new File("song.txt"), "song.txt"));
            out.write("la".getBytes(StandardCharsets.UTF_8));
            out.closeArchiveEntry();
        }
        MediaItem2 item = new MediaItem2();
        item.setId("a2");
        item.setPath(archive.getPath());

        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "music.jpg");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new PhotoShareItem("music").launch(host, Collections.singletonList(photo.getPath()), 0, false);
        ActivityController<MusicPhotoEditActivity> controller =
                Robolectric.buildActivity(MusicPhotoEditActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        controller.get().archiveManager.extract(item);
        // the main looper is not run here: the archive is unpacked in the background, not on the main thread
        File extracted = new File(folder, "a2/song.txt");
        for (int i = 0; i < 200 && !extracted.exists(); i++) {
            Thread.sleep(20);
        }
        assertTrue(extracted.exists());
        controller.destroy();
    }
}
