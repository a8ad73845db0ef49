package cn.jiguang.verifysdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTelephonyManager;

import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.auth.VerifyEngine;
import cn.jiguang.verifysdk.auth.VerifyManager;
import cn.jiguang.verifysdk.auth.VerifyProvider;

/**
 * One-key login as the app's OneClickLogin drives it: init (8000 = ready), the login page's look, then loginAuth with
 * the SIM of each carrier and with none. The SDK looks its system services up under hidden names, so it sees no
 * network and answers every login with 2016 before any carrier is asked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class OneKeyLoginTest {

    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            TimeUnit.MILLISECONDS.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }

    private static void initSdk(Context context) throws InterruptedException {
        final int[] code = {-1};
        JVerificationInterface.init(context, (c, msg) -> code[0] = c);
        idleUntil(() -> code[0] != -1);
        assertEquals(8000, code[0]);
    }

    @Test
    public void initIsReadyWithTheThreeCarrierFamilies() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        initSdk(context);

        assertTrue(JVerificationInterface.isInitSuccess());
        assertTrue(VerifyEngine.isInitialized());
        assertTrue(VerifyProvider.hasInstance());
        assertTrue(VerifyManager.hasInstance());
    }

    @Test
    public void loginAuthReportsNoNetworkForEachCarrierSimAndWithoutSim() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        initSdk(context);
        JVerifyUIConfig config = new JVerifyUIConfig.Builder().setLogoHidden(true).setNumberSize(28).build();
        JVerificationInterface.setCustomUIWithConfig(config, config);

        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        ShadowTelephonyManager sim = shadowOf(tm);
        // China Mobile, China Unicom, China Telecom, then no SIM
        String[] operators = {"46000", "46001", "46011", null};
        for (String operator : operators) {
            if (operator != null) {
                sim.setSimState(TelephonyManager.SIM_STATE_READY);
                sim.setSimOperator(operator);
                sim.setNetworkOperator(operator);
                sim.setLine1Number("13812345678");
            } else {
                sim.setSimState(TelephonyManager.SIM_STATE_ABSENT);
                sim.setSimOperator("");
                sim.setNetworkOperator("");
            }
            final List<Object[]> results = new ArrayList<>();
            final List<Integer> pageEvents = new ArrayList<>();
            JVerificationInterface.loginAuth(context, true,
                    (code, content, op) -> results.add(new Object[] {code, content, op}),
                    new AuthPageEventListener() {
                        @Override
                        public void onEvent(int cmd, String msg) {
                            pageEvents.add(cmd);
                        }
                    });
            idleUntil(() -> !results.isEmpty());

            assertEquals("SIM " + operator, 1, results.size());
            assertEquals("SIM " + operator, 2016, results.get(0)[0]);
            assertNull("SIM " + operator, results.get(0)[2]);
            assertTrue("no login page for SIM " + operator, pageEvents.isEmpty());
        }
    }
}
