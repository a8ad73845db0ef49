/*
 * Downloads a patch file with a bounded retry loop and signals the patch checker once the file's
 * MD5 matches the expected value. DownloadTask2 runs as a Callable. Each attempt streams the
 * descriptor's URL into the target file while hashing the bytes. After a verified download it
 * reports the Tinker ID read from the patch metadata and posts message 4 to the checker's handler.
 * DownloadState groups a shared HTTP client with an atomic slot for the current task, and the
 * static holder field keeps one StateHolder for the class.
 */
package app.patch;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.SystemClock;

import com.tencent.tinker.loader.shareutil.ShareTinkerInternals;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Properties;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import app.util3.HexUtil;
import patchupdate.PatchChecker;
import app.tinker.util.TinkerIdHelper;
import sdk.common.base.io.IoUtils2;

@SuppressLint("LongLogTag")
public class AppConfig {

    /**
     * Nothing in this class assigns it, so it stays null until set from outside.
     */
    public static AppConfig.StateHolder holder;

    /**
     * Downloads the patch file, trying up to three times until its MD5 matches.
     */
    public static class DownloadTask2 implements Callable {

        public OkHttpClient client;
        public final File targetFile;
        /**
         * Must be a PatchChecker.Callback2 at run time, because call() casts it to read the URL
         * and the expected MD5.
         */
        public PatchDescriptor menuItem;
        /**
         * Cast to PatchChecker after a verified download to reach its handler.
         */
        public EventTracker eventTracker;

        public DownloadTask2(OkHttpClient client, PatchDescriptor menuItem, File targetFile, EventTracker eventTracker) {
            this.client = client;
            this.menuItem = menuItem;
            this.targetFile = targetFile;
            this.eventTracker = eventTracker;
        }

        @Override
        public Object call() {
            boolean success = false;
            // Counts failed attempts; the loop ends after three failures or at the first matching
            // download.
            int attempt = 0;
            while (attempt < 3) {
                InputStream input = null;
                FileOutputStream output = null;
                boolean matched = false;
                try {
                    MessageDigest digest = MessageDigest.getInstance("MD5");
                    // Opening the stream truncates the target file, so each attempt rewrites it
                    // from the start.
                    output = new FileOutputStream(targetFile);
                    input = client.newCall(new Request.Builder()
                            .url(((PatchChecker.Callback2) menuItem).url)
                            .build()).execute().body().byteStream();
                    byte[] buffer = new byte[1024];
                    int read;
                    // Each chunk is written and hashed together, so the digest covers exactly the
                    // bytes on disk.
                    while ((read = input.read(buffer)) > 0) {
                        output.write(buffer, 0, read);
                        digest.update(buffer, 0, read);
                    }
                    String md5 = HexUtil.toHexString(digest.digest());
                    // The hex digest must equal the expected string exactly; a mismatch counts as
                    // a failed attempt, just like an exception.
                    matched = md5 != null && md5.equals(((PatchChecker.Callback2) menuItem).md5);
                } catch (IOException | NoSuchAlgorithmException e) {
                    PatchReporter.report("DownloadRobustFailed", e.getMessage());
                } catch (Exception e) {
                    // any other failure just leads to the next attempt
                } finally {
                    if (output != null) {
                        IoUtils2.closeOutputQuietly(output);
                    }
                    if (input != null) {
                        IoUtils2.closeInputQuietly(input);
                    }
                }
                if (matched) {
                    success = true;
                    break;
                }
                attempt++;
                // The wait grows linearly: 1 s after the first failure, 2 s after the second and 3
                // s after the third, including after the last attempt before giving up.
                SystemClock.sleep(attempt * 1000);
            }
            if (success) {
                PatchChecker downloader = (PatchChecker) eventTracker;
                Properties properties = ShareTinkerInternals.fastGetPatchPackageMeta(targetFile);
                // If the metadata cannot be read, the event is reported with an empty ID.
                PatchReporter.reportWithTinker("DownloadSuccess",
                        properties != null
                                ? TinkerIdHelper.stripPrefix(properties.getProperty("NEW_TINKER_ID", ""))
                                : "", null);
                Handler handler = downloader.handler;
                // Message 4 marks a successful download; nothing is sent when all three attempts
                // fail.
                handler.sendMessage(handler.obtainMessage(4));
            }
            // The result is always null, and success is signalled only through the handler.
            return null;
        }
    }

    public static class DownloadState implements AppConfig.StateHolder {

        /**
         * Atomic slot for the task in flight, which starts empty.
         */
        public final AtomicReference<DownloadTask2> currentTask = new AtomicReference<>(null);
        public final OkHttpClient httpClient = new OkHttpClient.Builder()
                .build();
    }

    public interface StateHolder {
    }

}
