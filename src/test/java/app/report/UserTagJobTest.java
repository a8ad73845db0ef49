package app.report;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.analytics.events.AnalyticsEvents;
import app.report.cache.TagHandlerStub;
import app.report.cache.upload.UserTagManager;
import snow.StartDriver;
import startup.init.IdFetchTask;

/**
 * Analytics, user tags: the app's start (consent agreed) registers its tag source with the tag SDK; the id server's
 * answer then uploads the tags, and the upload records its steps (asked, answered) with the analytics. The tag
 * server's address is a hidden string, so the request itself fails at once (the answer step records that).
 */
@RunWith(RobolectricTestRunner.class)
public class UserTagJobTest {

    @Test
    public void theStartRegistersTheTagSourceAndAnIdAnswerUploadsTheTags() throws Exception {
        StartDriver.agreedStart();
        assertTrue(UserTagManager.getInstance().getTagSource() instanceof TagHandlerStub);

        int before = uploadSteps();
        new IdFetchTask("", false).handleResult(3);
        for (int i = 0; i < 500 && uploadSteps() < before + 2; i++) {
            Thread.sleep(10); // the upload runs on the background handler thread
        }
        assertTrue(uploadSteps() >= before + 2);
    }

    /** The bundles the tag upload recorded (ReportHelper.BundleSender: its tag name is hidden, so empty). */
    private static int uploadSteps() {
        int n = 0;
        for (String line : AnalyticsEvents.recent()) {
            if (line.startsWith("record||Bundle[")) {
                n++;
            }
        }
        return n;
    }
}
