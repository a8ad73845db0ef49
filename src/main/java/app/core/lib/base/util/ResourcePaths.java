package app.core.lib.base.util;

import com.bramerel.edit.free.CameraApp;

import java.io.File;

/** Where an unpacked template lives: its folder under the app's templates, or null when it is not there. */
public final class ResourcePaths {
    public static final ResourcePaths INSTANCE = new ResourcePaths();

    public final String findDirectory(String templateId) {
        if (templateId == null || templateId.length() == 0) {
            return null;
        }
        File dir = new File(new File(CameraApp.getGlobalContext().getFilesDir(), "templates"), templateId);
        return dir.isDirectory() ? dir.getPath() : null;
    }
}
