package app.wallpaper.download;

import com.bramerel.edit.free.wallpaper.video.WallpaperDeActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import app.ads.util.StringKeys;
import app.analytics.events.AnalyticsEvents;
import app.model.entity.LinkedResourceItem;

public class DownloadCallback implements Callback {

    public final WallpaperDownloadDialog dialog;
    public final LinkedResourceItem resourceItem;

    public DownloadCallback(WallpaperDownloadDialog dialog, LinkedResourceItem resourceItem) {
        this.dialog = dialog;
        this.resourceItem = resourceItem;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        WallpaperDownloadDialog.getHandler(dialog).sendEmptyMessage(3);
        AnalyticsEvents.logEvent(StringKeys.decode(""), StringKeys.decode(""), StringKeys.decode(""));
    }

    @Override
    public void onResponse(Call call, Response response) {
        InputStream input = null;
        FileOutputStream output = null;
        try {
            byte[] bytes = new byte[2048];
            int ret;
            if (!response.isSuccessful()) {
                response.close();
                throw new IOException("Unexpected response code " + response.code());
            }
            if (response.body() != null) {
                input = response.body().byteStream();
            }

            // Write data to file
            File targetFile = WallpaperDeActivity.getWallpaperFile("" + resourceItem.getFileName());
            if (!targetFile.getParentFile().exists()) {
                targetFile.getParentFile().mkdirs();
            }
            targetFile.createNewFile();
            output = new FileOutputStream(targetFile);
            if (input != null) {
                while ((ret = input.read(bytes)) != -1) {
                    output.write(bytes, 0, ret);
                }
            }
            output.flush();
            WallpaperDownloadDialog.getHandler(dialog).sendEmptyMessage(2);
        } catch (Exception e) {
            AnalyticsEvents.logEvent(StringKeys.decode(""), StringKeys.decode(""), StringKeys.decode(""));
            WallpaperDownloadDialog.getHandler(dialog).sendEmptyMessage(3);
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (output != null) {
                try {
                    output.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
