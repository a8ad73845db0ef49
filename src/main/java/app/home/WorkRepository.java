package app.home;

import android.app.Activity;
import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.cache.image.FileUtils;
import app.core.startup.main.ActivityNavigator;

/** The user's works (the photos the app saved in its DCIM folder, newest first), and the camera to take another. */
public final class WorkRepository {
    public static final Companion Companion = new Companion();
    private static final WorkRepository instance = new WorkRepository();
    private final List<String> works = new ArrayList<>();

    /** The works, read again into the one list that the works page's adapter holds. */
    public List<String> getWorks(Context context) {
        works.clear();
        File[] files = FileUtils.getDefaultDcimDir().listFiles(File::isFile);
        if (files != null) {
            Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
            for (File file : files) {
                works.add(file.getAbsolutePath());
            }
        }
        return works;
    }

    public WorkRepository with(Activity activity) {
        return this;
    }

    /** Back to the camera. */
    public void takePhoto(Activity activity) {
        ActivityNavigator.INSTANCE.launchCamera(activity, false, null);
    }

    public static final class Companion {
        public WorkRepository getInstance() {
            return instance;
        }
    }
}
