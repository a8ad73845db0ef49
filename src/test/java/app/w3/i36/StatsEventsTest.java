package app.w3.i36;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.filter.camera.lite.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.Predicate;

import app.feed.template.fragment2.MineFragment;
import app.patch.PatchReporter;
import app2.launch.startup.core.StartupController;
import core.service.common.store.StartupTasks;
import standin.stats.StatsServerStandIn;
import stats.common.Worker;

/** The app's analytics events and the results it dispatches reach the stats queue, which sends them to the stats
 *  server (a stand-in). */
@RunWith(RobolectricTestRunner.class)
public class StatsEventsTest {
    private StatsServerStandIn server;

    @Before
    public void start() throws Exception {
        server = new StatsServerStandIn();
        System.setProperty(StartupTasks.SERVER_SETTING, server.url());
        StartupController.start(RuntimeEnvironment.getApplication()); // the privacy agreement accepted
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty(StartupTasks.SERVER_SETTING);
    }

    private boolean sent(Predicate<JSONObject> event) throws InterruptedException {
        for (int i = 0; i < 100 && server.events.stream().noneMatch(event); i++) {
            Worker.getInstance().wakeUp(); // the queue's flush
            Thread.sleep(10);
        }
        return server.events.stream().anyMatch(event);
    }

    @Test
    public void profileFeedbackRowEventIsSentToTheStatsServer() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineFragment mine = new MineFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        Predicate<JSONObject> analytics = e -> "Analytics".equals(e.optString("MN")) && e.optInt("EN") == 67248245;
        sent(e -> false); // what the start raised is sent first
        long before = server.events.stream().filter(analytics).count();
        mine.requireView().findViewById(R.id.rl_feedback).performClick(); // its event (AnalyticsEvents.logWideEvent)
        assertTrue(sent(e -> server.events.stream().filter(analytics).count() > before));
    }

    @Test
    public void hotPatchResultDispatchedThroughTheHubIsSent() throws Exception {
        PatchReporter.reportWithTinker("patch", "loaded", "ok");
        assertTrue(server.events.toString(), sent(e -> "robust".equals(e.optString("MN"))
                && e.optInt("EN") == 84030837));
    }
}
