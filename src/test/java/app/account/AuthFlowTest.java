package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.cache.db2.CacheRecord;
import app.login.LoginHelper;
import app.login.SimpleLoginPreparer;
import app.login.core.AuthFlow;
import app.login.core.LoginListener;
import app.net.error.CodedException;

/**
 * The sign-in flows' rules: each supported type has its flow, an unknown type is refused, and a flow
 * handed an empty code or token fails before any request is made.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthFlowTest {

    @Test
    public void flowsByTypeAndEmptyCodesRefused() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(AuthFlow.AuthFlowFactory.create(host, 9) instanceof LoginHelper);
        AuthFlow flow = AuthFlow.AuthFlowFactory.create(host, 14);
        assertTrue(flow instanceof SimpleLoginPreparer);
        try {
            AuthFlow.AuthFlowFactory.create(host, 5);
            fail();
        } catch (CodedException expected) {
        }

        List<String> events = new ArrayList<>();
        flow.prepare(new Bundle(), new LoginListener() {
            @Override public void onLoginFailed(int code, String desc) { events.add("failed " + code); }
            @Override public void onLoginSuccess(CacheRecord cacheRecord) { events.add("success"); }
            @Override public void onPrePrepare(int preType) { events.add("prepare " + preType); }
            @Override public void onPreLogin(int preType) { events.add("login " + preType); }
            @Override public void onPrepareFinish() { events.add("finish"); }
        });
        assertEquals(List.of("prepare 14", "finish", "failed -101"), events);
    }
}
