package cn.jpush.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.List;

import app.push.PushManager;
import cn.jiguang.connect.DeviceRegister;
import cn.jiguang.event.JCoreEvents;
import cn.jiguang.internal.JConstants;
import cn.jiguang.socket.NioConnection;
import cn.jiguang.standin.PushServerStandIn;
import cn.jiguang.stats.AnalyticsHelper;

/** The app starts push (PushManager); JCore's own registration and login packets go over loopback to the push
 * server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PushRegistrationTest {

    @Test
    public void registersThenLogsInWithTheStandInServer() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        JConstants.mApplicationContext = context;
        PushManager.init();
        assertEquals(JConstants.APP_KEY, com.wasp.sdk.jpush.JPushInit.getInstance().getAppKey());
        try (PushServerStandIn server = new PushServerStandIn()) {
            NioConnection connection = new NioConnection(8128, 20);
            assertEquals(0, connection.connect(server.host(), server.port()));

            // registration: the server decrypts it with the key named in its header and reads the package; the
            // SDK reads the answer's device id with a charset whose name is a hidden string, so its own check
            // ends the registration (-5) and the user the server made is not stored
            assertEquals(-5, DeviceRegister.reportDevice(context, connection));
            List<PushServerStandIn.Received> got = server.received();
            assertEquals(1, got.size());
            assertEquals(0, got.get(0).flag);
            assertTrue(new String(got.get(0).body, StandardCharsets.UTF_8).contains(context.getPackageName()));

            // login of the user the registration made (as JCore stores a registration)
            server.registerUser(10001L);
            JCoreEvents.notifyLongEvent(context, 10001L, "token-10001", "device-10001");
            assertEquals(10001L, AnalyticsHelper.getStoredLong(context));
            assertEquals(0, DeviceRegister.register(context, connection));
            assertEquals(server.lastSessionId, JConstants.tcpSessionId);
            assertEquals(10001L, server.received().get(1).uid);
            connection.close();
        }
    }

    @Test
    public void loginAnswerThatIsNoPacketIsRejected() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        JConstants.mApplicationContext = context;
        try (PushServerStandIn server = new PushServerStandIn()) {
            server.registerUser(20002L);
            JCoreEvents.notifyLongEvent(context, 20002L, "t", "d");
            NioConnection connection = new NioConnection(8128, 20);
            connection.connect(server.host(), server.port());
            server.answerMalformed = true;
            JConstants.tcpSessionId = 0;
            int code = DeviceRegister.register(context, connection);
            assertEquals(-4, code);
            assertEquals(0, JConstants.tcpSessionId);
            connection.close();
        }
    }
}
