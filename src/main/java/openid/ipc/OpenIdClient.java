package openid.ipc;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import openid.cache.TtlCache;

/**
 * Reads the device ids (OUID, OAID, ...) from the system's open-id service through IOpenId. Values
 * are kept for a day in openid.cache.TtlCache, so the service is asked at most once a day per id.
 */
public class OpenIdClient {

    /** The service's package and the action it answers, taken from the IOpenId descriptor. */
    public static final String SERVICE_PACKAGE = "com.heytap.openid";
    public static final String SERVICE_ACTION = "com.heytap.openid.IOpenID";

    public static final class CacheOps {
        public static final IdProvider provider = new IdProvider();
    }

    public static final class IdProvider {

        /** How long read waits for the service to connect. */
        public long connectTimeoutMs = 3000L;

        public static Intent serviceIntent() {
            Intent intent = new Intent(SERVICE_ACTION);
            intent.setPackage(SERVICE_PACKAGE);
            return intent;
        }

        /** True when the device has the open-id service. */
        public boolean load(Context context) {
            try {
                return context.getPackageManager().resolveService(serviceIntent(), 0) != null;
            } catch (Exception e) {
                return false;
            }
        }

        /** The id named by key ("OUID", "OAID"), or null when the service cannot give it. */
        public synchronized String read(Context context, String key) {
            String cached = TtlCache.get(key);
            if (cached != null) {
                return cached;
            }
            final IBinder[] holder = new IBinder[1];
            final CountDownLatch latch = new CountDownLatch(1);
            ServiceConnection connection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                    holder[0] = service;
                    latch.countDown();
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                    holder[0] = null;
                }
            };
            String value = null;
            try {
                if (!context.bindService(serviceIntent(), connection, Context.BIND_AUTO_CREATE)) {
                    return null;
                }
                if (holder[0] == null) {
                    latch.await(connectTimeoutMs, TimeUnit.MILLISECONDS);
                }
                if (holder[0] != null) {
                    IOpenId openId = IOpenId.Stub.asInterface(holder[0]);
                    value = openId.invoke(context.getPackageName(), signature(context), key);
                }
            } catch (Exception e) {
                value = null;
            } finally {
                try {
                    context.unbindService(connection);
                } catch (Exception ignored) {
                }
            }
            if (!TextUtils.isEmpty(value)) {
                TtlCache.put(key, value);
            }
            return value;
        }

        /** SHA-1 of the app's signing certificate in hex, or "" when it cannot be read. */
        public static String signature(Context context) {
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
                if (info.signatures == null || info.signatures.length == 0) {
                    return "";
                }
                byte[] digest = MessageDigest.getInstance("SHA1").digest(info.signatures[0].toByteArray());
                StringBuilder sb = new StringBuilder();
                for (byte b : digest) {
                    sb.append(String.format("%02x", b & 0xff));
                }
                return sb.toString();
            } catch (Exception e) {
                return "";
            }
        }
    }
}
