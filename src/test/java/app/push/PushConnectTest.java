package app.push;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.jiguang.bq.h;
import cn.jiguang.internal.JConstants;

/** The start's push set-up (PushManager.init, as CameraApp's start calls it) starts JCore's connection manager with
 *  the app; its start of the connection thread then stops at its network check, whose permission and service names
 *  are hidden strings. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PushConnectTest {

    @Test
    public void pushStartStartsJCoresConnectionManager() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        JConstants.mApplicationContext = context;
        h.j = null; // JCore's connection manager of an earlier test's start
        PushManager.init();
        for (int i = 0; i < 300 && h.a().l == null; i++) {
            Thread.sleep(10);
        }
        assertSame(context, h.a().l);
        assertNull(h.a().c()); // no connection thread: the network check reads hidden names
    }
}
