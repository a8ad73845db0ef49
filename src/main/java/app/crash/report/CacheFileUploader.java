package app.crash.report;

import android.content.Context;

import java.io.File;
import java.lang.reflect.Method;

import crash.report.core.BundleStore;
import crash.report.core.CrashPlugin;

import static app.ads.util.StringKeys.decode;

public class CacheFileUploader extends CrashPlugin {

    public final Context context;

    public CacheFileUploader(Context context) {
        this.context = context;
    }

    @Override
    public void onCrash(BundleStore store, Thread thread, Throwable e) {
        File cacheDir = context.getExternalCacheDir();
        if (cacheDir == null) {
            return;
        }
        final String s = cacheDir.getPath() + decode("");
        File dir = new File(s);
        if (dir.exists()) {
            this.web_(decode(""));
            File[] files = dir.listFiles();
            if (files != null) {
                File[] list = files;
                int count = files.length;
                for (int index = 0; index < count; ++index) {
                    File file = list[index];
                    try {
                        String name = file.getName();
                        if (!name.startsWith(decode(""))) {
                            name = decode("") + name;
                        }

                        store.getFileHelper().addFile(name, file);
                        store.markEvent(decode(""), BundleStore.MenuItem.KEY);
                    } catch (Throwable ignored) {
                    }
                }
            }
        }

    }

    // Calls a static method, found by reflection, with the given argument
    public final void web_(String arg) {
        try {
            Class<?> target = Class.forName(decode(""));
            Method method = target.getMethod(decode(""), String.class);
            method.setAccessible(true);
            method.invoke((Object) null, arg);
        } catch (Exception ignored) {
        }

    }
}
