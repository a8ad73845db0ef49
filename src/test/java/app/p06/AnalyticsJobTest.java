package app.p06;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.json.JSONArray;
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
 * Analytics: an event the app raises (the hot patch updater's report, through its EventLogger) is recorded in the
 * stats queue; once the stats code starts (nothing in the first commit starts it, so the test does), the queue is
 * sent as one batch to the stats server (a stand-in) and emptied.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsJobTest {

    @Test
    public void raisedEventIsQueuedThenSentInABatch() throws Exception {
        StartupController.start(RuntimeEnvironment.getApplication());
        StatsServerStandIn server = new StatsServerStandIn();
        System.setProperty(StartupTasks.SERVER_SETTING, server.url());
        try {
            PatchReporter.report("patch", "loaded");
            for (int i = 0; i < 500 && Worker.getInstance().getPendingCount() == 0; i++) {
                Thread.sleep(10);
            }
            assertTrue(Worker.getInstance().getPendingCount() > 0);

            NetworkStateMonitor.getInstance().started("app-key");
            for (int i = 0; i < 500 && server.batches.isEmpty(); i++) {
                Thread.sleep(10);
            }
            assertEquals(1, server.batches.size());
            JSONArray batch = new JSONArray(server.batches.get(0));
            JSONObject event = batch.getJSONObject(batch.length() - 1); // the newest event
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
}
