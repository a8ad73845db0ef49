package cn.jpush.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.wasp.sdk.jpush.JCustomMessage;
import com.wasp.sdk.jpush.JNotificationMessage;
import com.wasp.sdk.jpush.JOfflineMessage;
import com.wasp.sdk.jpush.JPushCallback;
import com.wasp.sdk.jpush.JPushInit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import cn.jiguang.connect.DeviceRegister;
import cn.jiguang.connect.PacketRunnable;
import cn.jiguang.event.JCoreEvents;
import cn.jiguang.internal.JConstants;
import cn.jiguang.socket.NioConnection;
import cn.jiguang.standin.PushServerStandIn;

/** A message the stand-in pushes on the logged-in connection goes through JCore's decoder and dispatcher to JPush,
 * is shown as a notification, reaches the app's callback, and a tap opens its target. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PushMessageTest {
    private final List<String> heard = new ArrayList<>();

    @Test
    public void pushedMessageIsShownAndTapOpensTarget() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        JConstants.mApplicationContext = context;
        JPushInit.getInstance().init("standin-appkey");
        JPushInit.getInstance().registerJPushCallback(new JPushCallback() {
            @Override public void onCustomMessageArrived(Context c, JCustomMessage m) { heard.add("custom:" + m.message); }
            @Override public void onMultiActionClicked(Context c, Intent i) { }
            @Override public void onNotifyMessageArrived(Context c, JNotificationMessage m) { heard.add("arrived:" + m.notificationTitle); }
            @Override public void onNotifyMessageOpened(Context c, JNotificationMessage m) { heard.add("opened:" + m.msgId); }
            @Override public void onNotifyTokenArrived(Context c, String t) { }
            @Override public void onOfflineMessageClicked(Context c, JOfflineMessage m) { }
        });
        try (PushServerStandIn server = new PushServerStandIn()) {
            server.registerUser(30003L);
            JCoreEvents.notifyLongEvent(context, 30003L, "t", "d");
            NioConnection connection = new NioConnection(8128, 20);
            connection.connect(server.host(), server.port());
            assertEquals(0, DeviceRegister.register(context, connection));

            server.pushJPushMessage(77L, "{\"type\":\"notification\",\"title\":\"New filters\",\"content\":\"Try them\",\"target\":\"camera://filters\"}");
            ByteBuffer packet = connection.receive(5000); // what ConnectListener reads, then posts as a PacketRunnable
            new PacketRunnable(context, packet.array()).run();

            NotificationManager nm = context.getSystemService(NotificationManager.class);
            List<Notification> shown = shadowOf(nm).getAllNotifications();
            assertEquals(1, shown.size());
            assertEquals("New filters", shadowOf(shown.get(0)).getContentTitle().toString());
            assertEquals("[arrived:New filters]", heard.toString());

            shown.get(0).contentIntent.send();
            ShadowLooper.idleMainLooper();
            Intent opened = shadowOf((Application) context).getNextStartedActivity();
            assertNotNull(opened);
            assertEquals("camera://filters", opened.getDataString());
            assertTrue(heard.contains("opened:77"));
            connection.close();
        }
    }

    @Test
    public void messageThatIsNoJPushMessageIsDropped() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        JConstants.mApplicationContext = context;
        JPushInit.getInstance().init("standin-appkey");
        try (PushServerStandIn server = new PushServerStandIn()) {
            server.registerUser(40004L);
            JCoreEvents.notifyLongEvent(context, 40004L, "t", "d");
            NioConnection connection = new NioConnection(8128, 20);
            connection.connect(server.host(), server.port());
            assertEquals(0, DeviceRegister.register(context, connection));

            server.pushJPushMessage(78L, "{\"type\":\"notification\",\"title\":\"no content\"");
            new PacketRunnable(context, connection.receive(5000).array()).run();
            NotificationManager nm = context.getSystemService(NotificationManager.class);
            assertTrue(shadowOf(nm).getAllNotifications().isEmpty());
            connection.close();
        }
    }
}
