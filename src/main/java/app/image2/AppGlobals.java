package app.image2;

import android.app.Application;
import android.content.Context;

import org.jetbrains.annotations.NotNull;

import java.io.File;

import app.ads.util.StringKeys;
import app.sdk.device.AppFacade;

// 全局变量类
public final class AppGlobals {

    public static @NotNull
    Application application = AppFacade.getApplication();

    // 直接获取对应的 application
    public static final Application getApplication() {
        return application;
    }

    public static final Context getContext() {
        return application;
    }

    // 缓存文件夹目录
    public static final File getCacheFile(@NotNull Context context) {
        File baseFile = context.getCacheDir();
        return new File(baseFile,
                StringKeys.init(""));
    }


}
