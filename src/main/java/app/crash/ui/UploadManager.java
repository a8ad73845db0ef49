package app.crash.ui;

import android.content.Context;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;

import app.ads.util.StringKeys;
import app.cache8.CrashReportFile;
import app.cache8.LogFiles;

/**
 * Sends the kept crash logs (LogFiles) with the app's upload parameters to the crash server; a log
 * that is sent is deleted. The server's address is hidden: the setting SERVER_SETTING points at it.
 */
public class UploadManager {
    public static final String SERVER_SETTING = "crash.server.url";

    public final Context context;
    public final UploadParams params;

    public UploadManager(Context context, UploadParams params) {
        this.context = context;
        this.params = params;
    }

    /** Whether every kept log was sent. */
    public boolean upload() {
        Iterator<CrashReportFile> logs = LogFiles.iterate(context, params);
        boolean sent = true;
        while (logs.hasNext()) {
            CrashReportFile log = logs.next();
            if (log != null && send(log)) {
                logs.remove();
            } else {
                sent = false;
            }
        }
        return sent;
    }

    public final boolean send(CrashReportFile log) {
        try {
            URL url = new URL(System.getProperty(SERVER_SETTING, StringKeys.decode("")) + "?appKey=" + params.appKey
                    + "&appVersion=" + params.appVersion + "&channel=" + params.channel + "&report=" + log.name);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            try (OutputStream out = conn.getOutputStream()) {
                out.write(log.data);
            }
            return conn.getResponseCode() == 200;
        } catch (Exception e) {
            return false;
        }
    }
}
