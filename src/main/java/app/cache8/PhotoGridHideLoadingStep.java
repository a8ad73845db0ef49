package app.cache8;

import java.io.File;

import crash.core.report.impl.CrashReporter;

import app.ads.util.StringKeys;

public class PhotoGridHideLoadingStep implements CrashReporter.Callback2 {
    public final LogFileIterator iterator;
    public PhotoGridHideLoadingStep(LogFileIterator iterator) {
        this.iterator = iterator;
    }

    @Override
    public String getChannelId() {
        return iterator.uploadParams.channelId;
    }

    @Override
    public String getTimestamp() {
        File currentFile = LogFileIterator.getCurrentFile(iterator);
        String fileName = currentFile.getName();
        int index = fileName.lastIndexOf(StringKeys.decode("Tw=="));
        if (index > 0) {
            return fileName.substring(0, index);
        }
        return fileName;
    }

    @Override
    public String getSdkVersion() {
        return iterator.uploadParams.sdkVersion;
    }

    @Override
    public String getAppVersion() {
        return iterator.uploadParams.appVersion;
    }
}
