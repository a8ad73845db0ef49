package app.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.patch.PatchReporter;
import app.stats.NetworkStateMonitor;
import app2.launch.startup.core.StartupController;
import core.service.common.store.StartupTasks;
import standin.stats.StatsServerStandIn;
import stats.common.Worker;

/**
 * Analytics: the start starts the stats code (AppInitializer.initSdks, before the start's own event); an event the
 * app raises (the hot patch updater's report, through its EventLogger) is recorded in the stats queue, and the
 * queue's flush (500 ms after the start, and when the device is unlocked or the network is back) sends it as one
 * batch to the stats server (a stand-in) and empties it.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsJobTest {

    @Test
    public void raisedEventIsQueuedThenSentInABatch() throws Exception {
        StatsServerStandIn server = new StatsServerStandIn();
        System.setProperty(StartupTasks.SERVER_SETTING, server.url());
        try {
            StartupController.start(RuntimeEnvironment.getApplication()); // the privacy agreement accepted
            for (int i = 0; i < 500 && !NetworkStateMonitor.getInstance().started; i++) {
                Thread.sleep(10);
            }
            assertTrue(NetworkStateMonitor.getInstance().started);
            PatchReporter.report("patch", "loaded");
            for (int i = 0; i < 500 && !sent(server) && Worker.getInstance().getPending().stream().noneMatch(e -> "robust".equals(e.MN)); i++) {
                Thread.sleep(10); // recorded in the queue (or already sent by the flush after the start)
            }
            Worker.getInstance().wakeUp(); // the flush the monitor asks for when the device is unlocked
            for (int i = 0; i < 500 && !sent(server); i++) {
                Thread.sleep(10);
            }
            JSONObject event = server.events.stream().filter(e -> "robust".equals(e.optString("MN"))).reduce((a, b) -> b).get();
            assertEquals("robust", event.getString("MN"));
            assertEquals(67240821, event.getInt("EN"));
            for (int i = 0; i < 500 && Worker.getInstance().getPendingCount() > 0; i++) {
                Thread.sleep(10); // the server's answer reaches the queue
            }
            assertEquals(0, Worker.getInstance().getPendingCount());
        } finally {
            server.stop();
            System.clearProperty(StartupTasks.SERVER_SETTING);
        }
    }

    static boolean sent(StatsServerStandIn server) {
        return server.events.stream().anyMatch(e -> "robust".equals(e.optString("MN")));
    }
}
