package app.crash.report;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.FilenameFilter;

import crash.support.FileUtils;
import crash.report.core.BundleStore;
import crash.report.core.CrashPlugin;

import static app.ads.util.StringKeys.decode;

public class LogFileManager extends CrashPlugin {

    public Context context;

    public static boolean isPrefixed(String value) {
        return value != null && value.startsWith(decode(""));
    }

    public LogFileManager(Context context) {
        this.context = context;
    }

    @Override
    public void onCrash(BundleStore store, Thread thread, Throwable e) {
        final String packageName = this.context.getPackageName();
        File source = new File(decode(""));
        boolean found = false;
        if (source.exists()) {
            try {
                File target = store.getFileHelper().getFile(decode(""));
                store.markEvent(decode(""), BundleStore.MenuItem.KEY);
                BufferedReader reader = new BufferedReader(new FileReader(source));
                boolean copying = false;
                FileWriter writer = new FileWriter(target);
                String previous = "";

                // Copies the block that mentions this package, starting one line before it
                String line;
                while ((line = reader.readLine()) != null) {
                    if (!copying && line.contains(decode("")) && line.contains(packageName)) {
                        copying = true;
                        found = true;
                    }

                    if (copying) {
                        writer.write(previous + "\n");
                    }

                    if (copying && line.contains(decode(""))) {
                        writer.write(line + "\n");
                        copying = false;
                    }

                    previous = line;
                }

                writer.flush();
                FileUtils.closeQuietly(writer);
                FileUtils.closeQuietly(reader);
                if (!found && target.exists()) {
                    target.delete();
                }
            } catch (Throwable ignored) {
            }
        }

        if (!found) {
            File dir = new File(decode(""));
            if (dir.exists()) {
                File[] files = dir.listFiles(new FilenameFilter() {
                    @Override
                    public boolean accept(File parent, String name) {
                        return name.contains(packageName);
                    }
                });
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
    }

    public void report(Object arg0, Object arg1, Throwable arg2) {
    }
}
