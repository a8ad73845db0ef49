package app.cache.offline;

import java.io.File;

import com.bramerel.edit.free.CameraApp;

/**
 * The offline frames' store: where the frame downloaded from a url lives on this device (snow.FrameSelectorView
 * reads a frame's config there, the offline FlatBufferHelper its picture).
 */
public final class OfflineMapStore {
    public static final OfflineMapStore INSTANCE = new OfflineMapStore();

    /** The frames' folder under the app's files. */
    public static final String DIR = "frames";

    private OfflineMapStore() {
    }

    /** The folder of the frame downloaded from url: the url's file name, without query and extension. */
    public final String getPath(String url) {
        String name = url == null ? "" : url;
        int end = name.indexOf('?');
        if (end >= 0) {
            name = name.substring(0, end);
        }
        name = name.substring(name.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        if (dot > 0) {
            name = name.substring(0, dot);
        }
        File dir = new File(CameraApp.getGlobalContext().getFilesDir(), DIR);
        return new File(dir, name).getAbsolutePath();
    }
}
