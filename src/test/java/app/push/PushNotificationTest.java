package app.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.wasp.sdk.jpush.JCustomMessage;
import com.wasp.sdk.jpush.JPushInit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.notify.TrampolineActivity_2;

/**
 * A custom push message reaches the app's push callback the way the push wrapper hands it over: it
 * becomes the app's notification, whose tap starts the push trampoline (TrampolineActivity_2, which
 * hands the message to PushIntentHandler) with the message and its link.
 */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    @Test
    public void customMessageBecomesTheAppsNotificationWhoseTapStartsTheTrampoline() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        PushManager.init();

        JSONObject settings = new JSONObject().put("id", "m1").put("link", "https://example.org/offer")
                .put("title", "Sale").put("text", "New filters").put("mode", 2).put("maxSize", 900000);
        String body = new JSONObject().put("msgId", "m1").put("extra", settings.toString()).toString();
        JPushInit.getInstance().deliverCustomMessage(ctx, new JCustomMessage("m1", "", body, ""));
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager nm = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(nm).getAllNotifications();
        assertEquals(1, posted.size());
        Notification n = posted.get(0);
        assertEquals("Sale", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("New filters", n.extras.getString(Notification.EXTRA_TEXT));

        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(TrampolineActivity_2.class.getName(), tap.getComponent().getClassName());
        assertTrue(tap.getExtras().toString().contains("m1"));
        assertTrue(tap.getExtras().toString().contains("example.org"));
    }
}
