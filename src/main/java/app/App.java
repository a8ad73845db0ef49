package app;

import android.content.Context;

import java.io.File;

import com.bramerel.edit.free.CameraApp;

/**
 * The filter module's hold on the app: its storage finds the stored images the GL filters read
 * (app.cache.BitmapLoader) by their names.
 */
public class App {

    public static App instance = new App();

    /**
     * The storage of the art filters' downloaded files (app.filter.ArtFilterDownloader puts each under its
     * key there), or null while the app is not created.
     */
    public Storage getStorage() {
        Context context = CameraApp.getGlobalContext();
        if (context == null) {
            return null;
        }
        return new Storage(new File(app.filter.ArtFilterDownloader.INSTANCE.getBasePath(), "cartoon_filter"));
    }

    public static class Storage {
        public final File root;

        public Storage(File root) {
            this.root = root;
        }

        /** The path of the stored file of that name. */
        public String resolvePath(String name) {
            return new File(root, name).getPath();
        }
    }
}
