package app.broadcast;

import android.os.SystemClock;

import androidx.annotation.AnyThread;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Map;

import app.sdk.device.AppFacade;
import app.cache.loader.base.BroadcastManager;
import loader.AssetOpener;

import runtime.support.internal.ConstructorMarker;

/**
 * Static entry points that delegate to {@link BroadcastManager}.
 */
public final class AppStorage {

    public static final StorageImpl INSTANCE = new StorageImpl(null);

    @AnyThread
    public static String getTextOr(String subKey, String param, String defaultValue) {
        return INSTANCE.getTextOr(subKey, param, defaultValue);
    }

    @AnyThread
    public static InputStream openStream(String path) {
        return INSTANCE.openStream(path);
    }

    @AnyThread
    public static void loadKeys(ResultCallback callback, String... configKeys) {
        INSTANCE.loadKeys(callback, configKeys);
    }

    @AnyThread
    public static String getText(String key, String defaultVal) {
        return INSTANCE.getText(key, defaultVal);
    }

    @AnyThread
    public static int getInt(String key, int defaultVal) {
        return INSTANCE.getInt(key, defaultVal);
    }

    @AnyThread
    public static long getLong(String key, long defaultVal) {
        return INSTANCE.getLong(key, defaultVal);
    }

    @AnyThread
    public static int getIntOr(String key, String param, int defaultVal) {
        return INSTANCE.getIntOr(key, param, defaultVal);
    }

    @AnyThread
    public static long getLongOr(String key, String param, long defaultVal) {
        return INSTANCE.getLongOr(key, param, defaultVal);
    }

    public static final class StorageImpl {

        public StorageImpl() {
        }

        public StorageImpl(ConstructorMarker marker) {
            this();
        }

        @AnyThread
        public void setTimeout(long timeoutMillis) {
            BroadcastManager.INSTANCE.setTimeout(timeoutMillis);
        }
        
        @AnyThread
        public void removeKeys(String... keys) {
            BroadcastManager.INSTANCE.removeKeys(Arrays.copyOf(keys, keys.length));
        }

        @AnyThread
        public String getTextOr(String subKey, String param, String defaultValue) {
            // The timestamp is read but not used.
            SystemClock.elapsedRealtime();
            return BroadcastManager.INSTANCE.getTextOr(subKey, param, defaultValue);
        }

        @AnyThread
        public void addKeyListener(EventListener2 listener, String... eventKeys) {
            if (listener == null) {
                return;
            }
            
            SystemClock.elapsedRealtime();
            BroadcastManager.INSTANCE.addKeyListener(listener, eventKeys);
        }
        
        @AnyThread
        public InputStream openStream(String path) {
            return AssetOpener.INSTANCE.openAsset(AppFacade.getContext(), path);
        }

        @AnyThread
        public void loadKeys(ResultCallback callback, String... configKeys) {
            if (callback == null) {
                return;
            }
            BroadcastManager.INSTANCE.loadKeys(callback, configKeys);
        }

        @AnyThread
        public String getText(String key, String defaultVal) {
            SystemClock.elapsedRealtime();
            return BroadcastManager.INSTANCE.getText(key, defaultVal);
        }

        @AnyThread
        public int getInt(String key, int defaultVal) {
            SystemClock.elapsedRealtime();
            return BroadcastManager.INSTANCE.getInt(key, defaultVal);
        }

        @AnyThread
        public long getLong(String key, long defaultVal) {
            SystemClock.elapsedRealtime();
            return BroadcastManager.INSTANCE.getLong(key, defaultVal);
        }

        @AnyThread
        public void addListener(ConfigChangeListener callback) {
            SystemClock.elapsedRealtime();
            BroadcastManager.INSTANCE.addListener(callback);
        }

        @AnyThread
        public int getIntOr(String key, String param, int defaultVal) {
            SystemClock.elapsedRealtime();
            return BroadcastManager.INSTANCE.getIntOr(key, param, defaultVal);
        }

        @AnyThread
        public long getLongOr(String key, String param, long defaultVal) {
            SystemClock.elapsedRealtime();
            return BroadcastManager.INSTANCE.getLongOr(key, param, defaultVal);
        }
    }

    public interface EventListener2 {
        void onEvent(String eventKey, Map<String, String> payload);
    }

    public interface ResultCallback {
        void onResult(String result);
    }

    public interface StatusListener {
        void onSuccess();
        void onFailure();
    }

    public static final AppStorage instance = new AppStorage();
}
