package app.cache8;

import android.content.Context;

import java.io.File;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.List;

import app.crash.ui.UploadParams;
import crash.core.report.impl.CrashReporter;
import app.crash.report.FileCrashHandler;
import app.crash.report.LogFileManager;
import app.crash.report.LogcatCollector;
import crash.support.FileUtils;

import app.ads.util.StringKeys;

public class LogFileIterator implements Iterator {
    public final List files;
    public final Context context;
    public final UploadParams uploadParams;

    public Iterator<File> fileIterator;
    public File currentFile;

    public CrashReporter crashReporter;
    public FileCrashHandler fileCrashHandler;
    public LogFileManager logFileManager;
    public LogcatCollector logcatCollector;

    public LogFileIterator(List files, Context context, UploadParams uploadParams) {
        this.files = files;
        this.context = context;
        this.uploadParams = uploadParams;
        this.fileIterator = files.iterator();

        this.crashReporter = new CrashReporter(context, new PhotoGridHideLoadingStep(this));
        this.fileCrashHandler = new FileCrashHandler();
        this.logFileManager = new LogFileManager(context);
        this.logcatCollector = new LogcatCollector();
    }

    public static File getCurrentFile(LogFileIterator iterator) {
        return iterator.currentFile;
    }

    @Override
    public boolean hasNext() {
        return fileIterator.hasNext();
    }

    @Override
    public Object next() {
        return loadNext();
    }

    @Override
    public void remove() {
        currentFile.delete();
    }

    public CrashReportFile loadNext() {
        currentFile = fileIterator.next();
        return load(currentFile);
    }

    public final CrashReportFile load(final File sourceFile) {
        final String content = FileUtils.readString(sourceFile);

        if (content == null || content.length() == 0) {
            return null;
        }

        ResourceBundle context = CrashReportFactory.createMarker(this.context, null);

        Throwable throwable = new Throwable() {
            @Override
            public void printStackTrace(PrintWriter writer) {
                writer.write(content);
                writer.write(StringKeys.decode(""));
            }
        };

        try {
            crashReporter.report(context, null, throwable);
        } catch (Throwable ignored) {}

        try {
            fileCrashHandler.report(context, null, throwable);
        } catch (Throwable ignored) {}

        try {
            logFileManager.report(context, null, throwable);
        } catch (Throwable ignored) {}

        try {
            logcatCollector.report(context, null, throwable);
        } catch (Throwable ignored) {}

        try {
            return context.load(this.context);
        } catch (Throwable e) {
        }
        return null;
    }
}
