package core.service.common.store;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import core.env.common.AppEnvironment;
import event.data.bean.EventRecord;
import stats.common.Worker;

/** Work done once when the stats code starts in the main process. */
public final class StartupTasks {
    private static volatile boolean storageReady;

    private StartupTasks() {
    }

    /** Starts a new session. */
    public static void initSession() {
        SessionStore.newSession();
    }

    /** Makes sure the client id exists. */
    public static void initDevice() {
        AppEnvironment.getClientId();
    }

    /** Opens the preferences file. */
    public static void initStorage() {
        Prefs.get();
        storageReady = true;
    }

    /** The stats server's url (a system property, read here at the upload): events are sent to it. */
    public static final String SERVER_SETTING = "stats.server.url";

    /** Counts this start and hands the event queues their upload. */
    public static void initUpload() {
        Prefs.putInt("start_count", Prefs.getInt("start_count", 0) + 1);
        Worker.getInstance().setUploader(StartupTasks::upload);
        app.sender.LogReporter.getInstance().setUploader(StartupTasks::upload);
    }

    /** Posts a batch of events to the stats server as a JSON array; true when it took them. */
    static boolean upload(List<EventRecord> events) {
        String server = System.getProperty(SERVER_SETTING);
        if (server == null) {
            return false;
        }
        try {
            JSONArray batch = new JSONArray();
            for (EventRecord e : events) {
                batch.put(new JSONObject().put("EN", e.EN).put("MN", e.MN).put("ET", e.ET).put("NT", e.NT)
                        .put("VC", e.VC).put("VN", e.VN).put("CI", e.CI).put("EV", e.EV));
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(server + "/events").openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(batch.toString().getBytes(StandardCharsets.UTF_8));
            }
            return connection.getResponseCode() == 200;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isStorageReady() {
        return storageReady;
    }
}
