package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ServiceInfo;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.List;

import app.oaid.provider.CachedOaidProvider;
import openid.api.OpenIdHelper;
import openid.cache.TtlCache;
import openid.ipc.OpenIdClient;
import openid.ipc.IOpenId;

/**
 * The device ids as the code reads them: OpenIdHelper (after init) asks the system's open-id
 * service through IOpenId for the id by name and keeps it for a day; without the service the OAID
 * source gives nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceIdTest {

    /** The system's open-id service: answers "<id name>-of-<package>" to the IOpenId call. */
    static final class IdService extends IOpenId.Stub {
        final List<String> asked = new ArrayList<>();

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            data.enforceInterface("com.heytap.openid.IOpenID");
            String pkg = data.readString();
            data.readString();
            String name = data.readString();
            asked.add(name);
            reply.writeNoException();
            reply.writeString(name + "-of-" + pkg);
            return true;
        }

        @Override
        public String invoke(String first, String second, String third) {
            throw new UnsupportedOperationException("called through the binder only");
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }
    }

    private static String offMain(Callable<String> read) throws Exception {
        FutureTask<String> task = new FutureTask<>(read);
        new Thread(task).start();
        long end = System.currentTimeMillis() + 5000;
        while (!task.isDone() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        return task.get(1, TimeUnit.SECONDS);
    }

    private static IdService installService(Application app) {
        ComponentName component = new ComponentName(OpenIdClient.SERVICE_PACKAGE, "IdService");
        ServiceInfo info = new ServiceInfo();
        info.packageName = component.getPackageName();
        info.name = component.getClassName();
        shadowOf(app.getPackageManager()).addOrUpdateService(info);
        shadowOf(app.getPackageManager()).addIntentFilterForService(component, new IntentFilter(OpenIdClient.SERVICE_ACTION));
        IdService service = new IdService();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                OpenIdClient.IdProvider.serviceIntent(), component, service);
        return service;
    }

    @Test
    public void idsComeFromTheOpenIdServiceAndAreKeptForADay() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TtlCache.cache.clear();
        IdService service = installService(app);

        OpenIdHelper.init(app);
        assertTrue(OpenIdHelper.isEnabled());
        // The ids are read off the main thread (the service connects through the main looper).
        String ouid = offMain(() -> OpenIdHelper.getOuid(app));
        assertEquals("OUID-of-" + app.getPackageName(), ouid);
        assertEquals("OAID-of-" + app.getPackageName(), offMain(() -> new CachedOaidProvider().resolve(app)));
        // Read again: from the day cache, the service is not asked twice.
        assertEquals(ouid, OpenIdHelper.getOuid(app));
        assertEquals(Arrays.asList("OUID", "OAID"), service.asked);
        // A day later the kept id is stale: the service is asked again.
        TtlCache.cache.get("OUID").timestamp -= 86400000L;
        assertEquals(ouid, offMain(() -> OpenIdHelper.getOuid(app)));
        assertEquals(Arrays.asList("OUID", "OAID", "OUID"), service.asked);
    }

    @Test
    public void withoutTheServiceThereIsNoOaid() {
        Application app = RuntimeEnvironment.getApplication();
        TtlCache.cache.clear();
        assertNull(new CachedOaidProvider().resolve(app));
        assertFalse(OpenIdHelper.isEnabled());
        assertNull(new CachedOaidProvider().resolve(null));
    }
}
