package app.dialog2;

import com.bxxjandroid.cameraaccts.R;

import app.ads.download.ApplyUpdateTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import app.ads.util.StringKeys;

import sdk.core.base.net.NetworkAvailability;
import app.sdk.device.AppFacade;
import sdk.common.base.io.IoUtils2;

import lang.jvm.internal.Preconditions;

/**
 * 通用文件下载
 */
public final class FileDownloader {
    static {
        StringKeys.decode("Mw9IIAgSHnQ0AwANXCc+GARa");
    }

    /**
     * @param url      下载地址
     * @param dest     目标文件（调用前需 mkdirs 父目录）
     * @param callback 回调（可为 null）
     */
    public static final void download(String url,
                                      File dest,
                                      ApplyUpdateTask callback) {
        if (NetworkAvailability.isNetworkAvailable(AppFacade.getContext())) {
            InputStream is = null;
            FileOutputStream fos = null;
            Request request = new Request.Builder().url(url).get().build();
            Call call = new OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS)
                    .build().newCall(request);
            try {
                System.currentTimeMillis();
                Response response = call.execute();
                if (response.isSuccessful()) {
                    byte[] buf;
                    long total;
                    try {
                        ResponseBody body = response.body();
                        Preconditions.checkNotNull(body);
                        is = body.byteStream();
                        ResponseBody body2 = response.body();
                        Preconditions.checkNotNull(body2);
                        long contentLength = body2.contentLength();
                        buf = new byte[2048];
                        fos = new FileOutputStream(dest);
                        int read;
                        total = 0;
                        while (true) {
                            read = is.read(buf);
                            if (read != -1) {
                                fos.write(buf, 0, read);
                                total += read;
                                if (callback != null) {
                                    callback.onProgress((int) (((((float) total) * 1.0f) / ((float) contentLength)) * 100));
                                }
                            } else {
                                fos.flush();
                                if (callback != null) {
                                    callback.onSuccess();
                                    return;
                                }
                                return;
                            }
                        }
                    } catch (Exception e) {
                        if (callback != null) {
                            callback.onFailed(-996, StringKeys.decode("BBJaMB0VA1Y7TQ4EGScIEB9cJhkyE1c2TQYPTXUDFAZV"));
                        }
                    } finally {
                        IoUtils2.closeInputQuietly(is);
                        IoUtils2.closeOutputQuietly(fos);
                    }
                } else if (callback != null) {
                    callback.onFailed(-993, String.valueOf(response.code()));
                }
            } catch (Exception e2) {
                if (callback != null) {
                    callback.onFailed(-998, StringKeys.decode("BBJaMB0VA1Y7TQ4EGScIEB9cJhkyE1c2V0E=") + e2.getMessage());
                }
            }
        } else if (callback != null) {
            callback.onFailed(-992, AppFacade.getContext().getString(R.string.a11));
        }
    }
}
