package app.core.startup.main.model;

import android.content.Context;

import java.io.Serializable;

import app.ads.util.StringKeys;
import app.bitmap.util.SizeFormatter;

public class StorageInfo implements Serializable {
    public String label;
    public int type = 0;
    public long totalBytes, usedBytes, freeBytes;
    public String totalText, usedText, freeText;

    public StorageInfo(Context context, String label, int type, long totalBytes, long freeBytes) {
        this.label = label;
        this.type = type;
        this.totalBytes = totalBytes;
        this.freeBytes = freeBytes;
        this.usedBytes = totalBytes - freeBytes;

        // Pre-format text sizes
        this.totalText = SizeFormatter.format(context, totalBytes);
        this.freeText = SizeFormatter.format(context, freeBytes);
        this.usedText = SizeFormatter.format(context, usedBytes);
    }

    @Override
    public String toString() {
        return StringKeys.decode("") + type +
                StringKeys.decode("") + totalBytes +
                StringKeys.decode("") + usedBytes +
                StringKeys.decode("") + freeBytes +
                StringKeys.decode("") + totalText + '\'' +
                StringKeys.decode("") + usedText + '\'' +
                StringKeys.decode("") + freeText + '\'' +
                StringKeys.decode("") + label + '\'' +
                '}';
    }
}
