package app.alarm.store;

import android.text.TextUtils;

import com.hzy.lib7z.Z7Extractor;

import java.io.File;

import app.ads.util.StringKeys;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ResourceFiles {
    public static final ResourceFiles INSTANCE;

    static {
        // the decoded value is not kept
        StringKeys.decode("");
        INSTANCE = new ResourceFiles();
    }

    public final File fileFor(String str) {
        File file = new File(str);
        File file2 = new File(file.getParent(), getBaseName(file));
        if (!file2.exists()) {
            file2.mkdirs();
        }
        return file2;
    }

    public final String getBaseName(File file) {
        String name = file.getName();
        if (!TextUtils.isEmpty(name)) {
            String substring = name.substring(0, StringsKt.indexOf(name, StringKeys.decode(""), 0, false));
            Intrinsics.checkExpressionValueIsNotNull(substring, StringKeys.decode(""));
            return substring;
        }
        return name;
    }

    // Extracts the 7z archive at str into the folder fileFor(str).
    public final void delete(String str) {
        Z7Extractor.extract7z(str, fileFor(str).getAbsolutePath(), new ExtractProgressCallback(), false, true);
    }

    public final boolean exists(String str) {
        File file = new File(str);
        File file2 = new File(file, StringKeys.decode(""));
        File file3 = new File(file, StringKeys.decode(""));
        File file4 = new File(file, StringKeys.decode(""));
        return file2.exists() && file3.exists() && file4.exists();
    }
}
