package app.core3;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

import app.ads.util.StringKeys;

import app.broadcast.AppStorage;
import platform.crash.core.cache8.IoUtils2;
import crash.detect.Detector;
import crash.detect.DetectorFactory;

public abstract class AppBase implements AppInfo {
    public static final String CONFIG_FILE =
            StringKeys.decode("");
    public final Detector detector = DetectorFactory.create();

    public AppBase() {
        loadConfig(StringKeys.decode(""));
        AppStorage.readAsync(new AppStorage.ReadCallback() {
            @Override
            public void onRead(String content) {
                applyConfig(AppBase.this, StringKeys.decode(""));
            }
        }, StringKeys.decode(""));
    }

    public static void applyConfig(AppBase appInfo, String enabledExpected) {
        appInfo.loadConfig(enabledExpected);
    }

    @Override
    public Detector getAppInfo() {
        return detector;
    }

    public final void loadConfig(String enabledExpected) {
        InputStream asset = AppStorage.openAsset(CONFIG_FILE);
        if (asset == null) {
            Log.w(StringKeys.decode(""), StringKeys.decode(""));
            return;
        }
        try {
            detector.accept(asset, enabledExpected);
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            IoUtils2.closeQuietly(asset);
        }
    }
}
