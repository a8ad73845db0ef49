package app.ui;

import static org.junit.Assert.assertEquals;

import com.chaos.library.CallbackContext;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.camera.Waits;
import app.plugin.core.Checker;
import app.plugin.core.PluginHub;
import app.plugin.core.actions.InstalledCheckPlugin;

/** A web page asks whether an app is installed (InstalledCheckPlugin, with the page's probe and PluginHub's checker):
 *  the check runs in the background and its answer goes back to the page as the result's message. */
@RunWith(RobolectricTestRunner.class)
public class InstalledCheckTest {

    @After
    public void forgetThePage() { // PluginHub's probe and checker are static
        PluginHub.INSTANCE.setProbe(null);
        PluginHub.INSTANCE.setChecker(null);
    }

    @Test
    public void pageLearnsThatTheAppIsInstalled() throws Exception {
        PluginHub.INSTANCE.setProbe(() -> true);
        PluginHub.INSTANCE.setChecker(new Checker() {
            @Override
            public boolean isInstalled(String packageName) {
                return true;
            }
        });
        CallbackContext callback = new CallbackContext("1");
        new InstalledCheckPlugin().execute("", new JSONObject(), callback);
        Waits.until(() -> callback.lastResult != null);
        assertEquals("true", callback.lastResult.getMessage());
    }
}
