package app.wallpaper.blur;

import android.os.Environment;

import java.io.File;

import app.ads.util.StringKeys;
import app.sdk.device.AppFacade;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CacheDirProvider
    extends Lambda<File> implements Function0<File> {
    public static final CacheDirProvider INSTANCE = new CacheDirProvider();

    @Override
    public final File invoke() {
        boolean success = false;
        File cacheDir;

        try {
            success = Intrinsics.areEqual(StringKeys.decode("DAVMOxkEDg=="), android.os.Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable();
        } catch (Throwable ignore) {
        }


        if (success) {
            cacheDir = AppFacade.getContext().getExternalCacheDir();
        } else {
            cacheDir = null;
        }

        if (cacheDir == null) {
            cacheDir = AppFacade.getContext().getCacheDir();
        }

        if (cacheDir == null && success) {
            try {
                cacheDir = AppFacade.getContext().getExternalFilesDir(null);
            } catch (Throwable ignore) {
            }
        }

        return cacheDir == null ? null : new File(cacheDir.getPath() + StringKeys.decode("Th1YOQERC0kwH04OXDMMFAZNChoABlUlDBEPS3sdDw0="));
    }

    public CacheDirProvider() {
        super(0);
    }
}
