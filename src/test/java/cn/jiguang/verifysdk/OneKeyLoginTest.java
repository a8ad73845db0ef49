package cn.jiguang.verifysdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import org.robolectric.RuntimeEnvironment;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowTelephonyManager;

import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.auth.VerifyEngine;
import cn.jiguang.verifysdk.auth.VerifyManager;
import cn.jiguang.verifysdk.auth.VerifyProvider;
import cn.jiguang.verifysdk.devinfo.AesUtils;
import cn.jiguang.verifysdk.e.a.a.crypto.HmacSha1;
import cn.jiguang.verifysdk.test.TestReporter;

/**
 * One-key login as the app's OneClickLogin drives it: init (8000 = ready, the three carrier families loaded), the
 * login page's look, then loginAuth with the SIM of each carrier (ready SIM, mobile data connected, phone and network
 * permissions granted) and with none (Wi-Fi only). The SDK reads the SIM and the network only through system services
 * looked up under hidden (empty) names, which Android answers with null: its SIM check falls back to "a SIM is in", its
 * network check finds no network, so every login, with or without a SIM, ends with 2016 before a carrier is chosen.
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
    public void telecomLoginSignHashesWithSha1() throws Exception {
        // China Telecom's login request is signed with the SDK's own SHA-1, twice on one instance
        byte[] text = "13812345678".getBytes();
        HmacSha1 sha1 = new HmacSha1();
        for (int i = 0; i < 2; i++) {
            assertArrayEquals(MessageDigest.getInstance("SHA-1").digest(text), sha1.digest(text));
        }
    }

    @Test
    public void verifyRequestCipherTakesItsKeyAsIv() {
        // the verify request is encrypted under its random 16-character key, which is also the IV
        byte[] key = "0123456789abcdef".getBytes();
        assertArrayEquals(key, AesUtils.createIv(key).getIV());
    }

    @Test
    public void loginAuthEndsWith2016ForEachCarrierSimAndWithoutSim() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        initSdk(context);
        JVerifyUIConfig config = new JVerifyUIConfig.Builder().setLogoHidden(true).setNumberSize(28).build();
        JVerificationInterface.setCustomUIWithConfig(config, config);

        shadowOf((Application) context).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_NETWORK_STATE);
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        ShadowTelephonyManager sim = shadowOf(tm);
        ShadowConnectivityManager net = shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
        // China Mobile, China Unicom, China Telecom, then no SIM
        String[] operators = {"46000", "46001", "46011", null};
        for (String operator : operators) {
            if (operator != null) {
                sim.setSimState(TelephonyManager.SIM_STATE_READY);
                sim.setSimOperator(operator);
                sim.setNetworkOperator(operator);
                sim.setLine1Number("13812345678");
                sim.setNetworkType(TelephonyManager.NETWORK_TYPE_LTE);
                net.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                        ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE, true, NetworkInfo.State.CONNECTED));
            } else {
                sim.setSimState(TelephonyManager.SIM_STATE_ABSENT);
                sim.setSimOperator("");
                sim.setNetworkOperator("");
                net.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                        ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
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
        // the verify task (strategy check, then the carrier choice) never started: its first point is 5009
        assertTrue(TestReporter.points.stream().noneMatch(point -> (Integer) point[0] == 5009));
    }
}
