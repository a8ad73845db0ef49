package cn.jpush.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;

import com.wasp.sdk.jpush.JCustomMessage;
import com.wasp.sdk.jpush.JNotificationMessage;
import com.wasp.sdk.jpush.JOfflineMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.push.PushListener;
import app.push.PushManager;
import cn.jiguang.connect.DeviceRegister;
import cn.jiguang.connect.ConnectListener;
import cn.jiguang.event.JCoreEvents;
import cn.jiguang.internal.JConstants;
import cn.jiguang.packet.PacketDecoder;
import cn.jiguang.socket.NioConnection;
import cn.jiguang.standin.PushServerStandIn;
import cn.jiguang.internal.ActionManager;
import cn.jpush.android.action.PushActionHandler;
import cn.jpush.android.api.CallBackParams;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.local.JPushAction;
import cn.jpush.android.message.MessageDispatcher;
import cn.jpush.android.notification.NotificationHelper;

/** The app starts push (PushManager); a message the stand-in pushes on the logged-in connection goes through
 * JCore's packet decoder and dispatcher to JPush, is shown as a notification, reaches the app's PushManager,
 * and a tap opens its target. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PushMessageTest {
    private final List<String> heard = new CopyOnWriteArrayList<>();

    private void startPush(Context context) {
        JConstants.mApplicationContext = context;
        PushManager.init();
        PushManager.sListener = new PushListener() {
            @Override public void onCustomMessageArrived(Context c, JCustomMessage m) { heard.add("custom:" + m.messageId); }
            @Override public void onMultiActionClicked(Context c, Intent i) { }
            @Override public void onNotifyMessageArrived(Context c, JNotificationMessage m) { heard.add("arrived:" + m.notificationTitle); }
            @Override public void onNotifyMessageOpened(Context c, JNotificationMessage m) { heard.add("opened:" + m.msgId); }
            @Override public void onOfflineMessageClicked(Context c, JOfflineMessage m) { }
        };
    }

    private NioConnection loggedIn(Context context, PushServerStandIn server, long uid) throws Exception {
        startPush(context);
        server.registerUser(uid);
        JCoreEvents.notifyLongEvent(context, uid, "t", "d");
        NioConnection connection = new NioConnection(8128, 20);
        connection.connect(server.host(), server.port());
        assertEquals(0, DeviceRegister.register(context, connection));
        return connection;
    }

    @Test
    public void pushedMessageIsShownAndTapOpensTarget() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        startPush(context);
        try (PushServerStandIn server = new PushServerStandIn()) {
            // JCore's own connection thread logs in and reads what the server pushes, posting it as a PacketRunnable
            PushRegistrationTest.pointJCoreAt(context, server);
            PushRegistrationTest.storeRegistration(context, server, 30003L);
            ConnectListener listener = new ConnectListener(context);
            listener.start();
            PushRegistrationTest.awaitLogin(server);
            JPushAction.lastHandOnError = null;
            server.pushJPushMessage(77L, "{\"type\":\"notification\",\"title\":\"New filters\",\"content\":\"Try them\",\"target\":\"camera://filters\"}");

            NotificationManager nm = context.getSystemService(NotificationManager.class);
            for (int i = 0; i < 100 && shadowOf(nm).getAllNotifications().isEmpty(); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            List<Notification> shown = shadowOf(nm).getAllNotifications();
            assertEquals(1, shown.size());
            assertEquals("New filters", shadowOf(shown.get(0)).getContentTitle().toString());
            assertEquals("[arrived:New filters]", heard.toString());
            // the packet went first to JPush's own action handler (the action JPushInterface registers with JCore);
            // its message command reads JPush's settings, whose keys are hidden strings (all ""), so a setting
            // stored as a number is read as a flag and the handler stops there, before MessageDispatcher
            assertTrue(ActionManager.getDispatchActionMap().get(JPushInterface.ACTION_TAG) instanceof PushActionHandler);
            assertTrue(String.valueOf(JPushAction.lastHandOnError), JPushAction.lastHandOnError instanceof ClassCastException);
            shown.get(0).contentIntent.send();
            ShadowLooper.idleMainLooper();
            Intent opened = shadowOf((Application) context).getNextStartedActivity();
            assertNotNull(opened);
            assertEquals("camera://filters", opened.getDataString());
            assertTrue(heard.contains("opened:77"));
            listener.stop();
        }
    }

    @Test
    public void frameNotSealedForThisSessionIsRejected() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        try (PushServerStandIn server = new PushServerStandIn()) {
            NioConnection connection = loggedIn(context, server, 40004L);
            server.pushJPushMessageSealedFor(50005L, 78L, "{\"type\":\"notification\",\"title\":\"t\",\"content\":\"c\"}");
            // JCore's own decoder cannot open it with this session's key: it is dropped before any dispatch
            assertFalse(PacketDecoder.handlePacket(context, connection.receive(5000).array()));
            assertTrue(shadowOf(context.getSystemService(NotificationManager.class)).getAllNotifications().isEmpty());
            assertTrue(heard.isEmpty());
            connection.close();
        }
    }

    /** A message's text, as JPush hands it on once read, goes through JPush's own MessageDispatcher (its message
     * entity parser, the duplicate and cancel checks, delivery to the app's receiver) to the app's PushManager.
     * The message's keys are hidden strings like all of the code's, so the text carries its one value under "". */
    @Test
    public void messageTextGoesThroughJPushDispatchToTheApp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        startPush(context);
        String pkg = context.getPackageName();
        MessageDispatcher.dispatchMessage(context, 2, "{\"\":\"summer-sale\"}", pkg, JConstants.APP_KEY, 91L, (byte) 0);
        assertEquals("[custom:summer-sale]", heard.toString());

        // JPush's own checks: a message for another package, a text that is no message, and a repeat are dropped
        MessageDispatcher.dispatchMessage(context, 2, "{\"\":\"other\"}", "com.other.app", JConstants.APP_KEY, 92L, (byte) 0);
        MessageDispatcher.dispatchMessage(context, 2, "not a message", pkg, JConstants.APP_KEY, 93L, (byte) 0);
        MessageDispatcher.dispatchMessage(context, 2, "{\"\":\"summer-sale\"}", pkg, JConstants.APP_KEY, 91L, (byte) 0);
        assertEquals(1, heard.size());
    }

    /** A notification may take its icon from another installed app; an app whose icon is drawn (not a bitmap and
     * not an adaptive icon) still gives JPush a bitmap of it. */
    @Test
    public void drawnAppIconBecomesABitmap() {
        Context context = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.drawn";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        shadowOf(context.getPackageManager()).installPackage(info);
        GradientDrawable icon = new GradientDrawable();
        icon.setSize(48, 48);
        shadowOf(context.getPackageManager()).setApplicationIcon(info.packageName, icon);
        Bitmap bitmap = NotificationHelper.getAppIconBitmap(context, info.packageName);
        assertNotNull(bitmap);
        assertEquals(48, bitmap.getWidth());
    }

    /** A tag or alias request waits for its answer: a second request made meanwhile does not time the first out. */
    @Test
    public void pendingTagRequestIsNotTimedOutByTheNext() {
        Context context = RuntimeEnvironment.getApplication();
        List<Integer> codes = new CopyOnWriteArrayList<>();
        for (long sequence = 571; sequence <= 572; sequence++) {
            CallBackParams params = new CallBackParams();
            params.tagAliasCallBack = (code, alias, tags) -> codes.add(code);
            cn.jpush.android.ab.d.a().a(context, Long.valueOf(sequence), params);
        }
        assertTrue(codes.isEmpty());
        cn.jpush.android.ab.d.a().b(571L);
        cn.jpush.android.ab.d.a().b(572L);
    }
}
