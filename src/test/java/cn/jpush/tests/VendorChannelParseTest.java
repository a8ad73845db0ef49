package cn.jpush.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.heytap.mcssdk.PushService;
import com.heytap.mcssdk.dispatcher.CommandDispatcher;
import com.heytap.mcssdk.mode.CommandMode;
import com.heytap.mcssdk.parser.AbstractParser;
import com.heytap.msp.push.callback.ICallBackResultService;
import com.heytap.msp.push.mode.DataMessage;
import com.huawei.hms.framework.network.grs.GrsBaseInfo;
import com.huawei.hms.framework.network.grs.e.a;
import com.huawei.hms.framework.network.grs.e.c_2;
import com.huawei.hms.framework.network.grs.g.d;
import com.huawei.hms.framework.network.grs.query.report.ReportCollector;
import com.huawei.hms.framework.network.grs.request.GrsResponse;
import com.huawei.hms.framework.network.grs.request.h;
import com.vivo.push.Command;
import com.vivo.push.PushCoreManager;
import com.vivo.push.command.ClickCommand;
import com.vivo.push.command.DualStringListCommand;
import com.vivo.push.command.MapCommand;
import com.vivo.push.command.PassThroughCommand;
import com.vivo.push.command.TagCommand;
import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.model.UnvarnishedMessage;
import com.vivo.push.sdk.PushMessageCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The vendor channels' own parsing of what their push services send (vivo commands and OPPO messages as Intent
 * extras, Huawei GRS answers as HTTP responses) and the handling right after it. The extra and JSON names are
 * hidden (""), so every field of one message sits under the same name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VendorChannelParseTest {

    @Test
    public void vivoTagCommandReadsItsTagsBack() {
        TagCommand sent = new TagCommand(true, "com.bxxjandroid.cameraaccts", new ArrayList<>(Arrays.asList("a", "b")));
        Intent intent = new Intent();
        sent.packTo(intent);

        TagCommand received = new TagCommand(true, null, null);
        assertTrue(received.unpackFrom(intent));
        assertEquals(Arrays.asList("a", "b"), received.tags);
    }

    @Test
    public void vivoPassThroughMessageIsReadAndAnUnsignedOneIsRefused() {
        PassThroughCommand sent = new PassThroughCommand();
        sent.message = new UnvarnishedMessage("{\"targetType\":2,\"targetContent\":\"page/home\"}");
        Intent intent = new Intent();
        sent.packTo(intent);

        PassThroughCommand received = new PassThroughCommand();
        assertTrue(received.unpackFrom(intent));
        assertEquals(2, received.getMessage().getTargetType());
        assertEquals("page/home", received.getMessage().getTragetContent());

        // no push-service key is stored, so its signature cannot be checked: acknowledged, reported 1021, not delivered
        PushCoreManager.getInstance().takeSent();
        com.vivo.push.d.p task = new com.vivo.push.d.p(received);
        task.setContext(RuntimeEnvironment.getApplication());
        task.run();
        List<Command> toService = PushCoreManager.getInstance().takeSent();
        assertEquals(2, toService.size());
        assertTrue(toService.get(0) instanceof ClickCommand);
        assertEquals(1021L, ((MapCommand) toService.get(1)).sequence);

        Intent empty = new Intent().putExtra("command", 3);
        PassThroughCommand nothing = new PassThroughCommand();
        assertTrue(nothing.unpackFrom(empty));
        assertNull(nothing.getMessage());
    }

    @Test
    public void oppoDataMessageReachesTheAppAndAnUnknownTypeIsNotParsed() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        CountDownLatch delivered = new CountDownLatch(1);
        AtomicReference<DataMessage> got = new AtomicReference<>();
        Intent message = new Intent().putExtra("", "4103");
        PushService.getInstance().processMessage(context, message, (ctx, dataMessage) -> {
            got.set(dataMessage);
            delivered.countDown();
        });
        assertTrue(delivered.await(5, TimeUnit.SECONDS));
        assertEquals(4103, got.get().getType());
        assertEquals("4103", got.get().getMessageID());
        assertEquals(4103, got.get().getNotifyID());

        Intent malformed = new Intent().putExtra("", "not-a-type");
        assertTrue(AbstractParser.parseAll(context, malformed).isEmpty());
    }

    @Test
    public void oppoRegisterAnswerKeepsTheIdAndTellsTheApp() throws Exception {
        CountDownLatch told = new CountDownLatch(1);
        AtomicReference<String> registered = new AtomicReference<>();
        PushService.getInstance().setPushCallback(new ICallBackResultService() {
            public void onRegister(int code, String id) { registered.set(code + ":" + id); told.countDown(); }
            public void onUnRegister(int code) { }
            public void onSetPushTime(int code, String time) { }
            public void onError(int code, String message) { }
            public void onGetPushStatus(int code, int status) { }
            public void onGetNotificationStatus(int code, int status) { }
        });
        CommandMode answer = new CommandMode();
        answer.setCommand(12289);
        answer.setResponseCode(0);
        answer.setContent("reg-1");
        new CommandDispatcher().handle(RuntimeEnvironment.getApplication(), answer, null);
        assertTrue(told.await(5, TimeUnit.SECONDS));
        assertEquals("0:reg-1", registered.get());
        assertEquals("reg-1", PushService.getInstance().getRegisterID());
    }

    @Test
    public void huaweiGrsAnswerIsParsedAndABrokenBodyFails() {
        Map<String, List<String>> retryAfter = Collections.singletonMap("", Collections.singletonList("120"));
        d busy = new d(503, retryAfter, new byte[0], 1L);
        assertEquals(120_000L, busy.k());
        assertEquals(2, busy.f());

        d notModified = new d(304, Collections.singletonMap("", Collections.singletonList("max-age=300")), new byte[0], 1L);
        assertEquals(1, notModified.f());
        long expires = Long.parseLong(notModified.a()) - System.currentTimeMillis();
        assertTrue(expires > 290_000L && expires <= 300_000L);

        d broken = new d(200, Collections.emptyMap(), "not json".getBytes(StandardCharsets.UTF_8), 1L);
        assertEquals(2, broken.f());
    }

    @Test
    public void huaweiGrsCacheAnswersTheNextQueryFromItsStoreAfterANotModifiedAnswer() {
        Context context = RuntimeEnvironment.getApplication();
        GrsBaseInfo info = new GrsBaseInfo();
        info.setAppName("camera");
        info.setSerCountry("CN");
        String key = info.getGrsParasKey(true, true, context);
        c_2 store = new c_2(context, "grs_services");
        store.b(key, "{\"push\":{\"ROOT\":\"https://push.example\"}}"); // an earlier answer, kept
        a cache = new a(store, new c_2(context, "grs_requests"), new h());

        Map<String, List<String>> headers = Collections.singletonMap("", Collections.singletonList("max-age=3600"));
        cache.handleResponse(info, new GrsResponse(304, headers, new byte[0], 1L), context, new ReportCollector(info, context));
        int[] state = {0};
        Map<String, String> urls = cache.a(info, "push", s -> state[0] = s, context);
        assertEquals("https://push.example", urls.get("ROOT"));
        assertEquals(1, state[0]);
        assertNull(cache.a(info, "other", s -> state[0] = s, context));
    }

    @Test
    public void vivoAliasAnswersAreKeptAndTheAppIsTold() {
        // the service's answer as read from its extras (all under one hidden name, so built here)
        DualStringListCommand answer = new DualStringListCommand(0);
        answer.text = "req-7";
        answer.tags = new ArrayList<>(Collections.singletonList("shop"));

        List<String> told = new ArrayList<>();
        PushMessageCallback app = new PushMessageCallback() {
            public boolean onNotificationMessageArrived(Context c, UPSNotificationMessage m) { return false; }
            public void onNotificationMessageClicked(Context c, UPSNotificationMessage m) { }
            public void onTransmissionMessage(Context c, UnvarnishedMessage m) { }
            public boolean isAllowNet(Context c) { return false; }
            public void onAliasSet(Context c, int code, List<String> tags, List<String> aliases, String id) { told.add("set " + code + tags + id); }
            public void onAliasDeleted(Context c, int code, List<String> tags, List<String> aliases, String id) { told.add("deleted " + code + tags + id); }
        };
        com.vivo.push.d.aa set = new com.vivo.push.d.aa(answer);
        set.setContext(RuntimeEnvironment.getApplication());
        set.setCallback(app);
        set.run();
        assertEquals("shop", PushCoreManager.getInstance().getAlias());
        assertEquals(Integer.valueOf(0), PushCoreManager.getInstance().getRequestAnswer("req-7"));

        com.vivo.push.d.h deleted = new com.vivo.push.d.h(answer);
        deleted.setContext(RuntimeEnvironment.getApplication());
        deleted.setCallback(app);
        deleted.run();
        assertNull(PushCoreManager.getInstance().getAlias());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("set 0[shop]req-7", "deleted 0[shop]req-7"), told);
    }
}
