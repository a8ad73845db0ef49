package app.cache.ipc;

import android.content.Context;
import android.database.CursorWindow;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.ads.util.StringKeys;

import ipc.bridge.ServiceConnector;

public final class MultiProcessPrefs {

    /** Lazily created singleton returned by {@link #getRemotePrefs(Context)}. */
    public static RemotePreferences remotePrefs;

    /** Binder provider that hands out the remote prefs binder for the matching service name. */
    public static final ServiceConnector.BinderProvider binderProvider = new ServiceConnector.BinderProvider() {
        @Override
        public final IBinder getBinder(Context context, String serviceName) {
            if (StringKeys.decode("").equals(serviceName)) {
                return getInstance(context);
            }
            return null;
        }
    };

    /** Registers the binder provider with {@link ServiceConnector}. */
    public static void register(final Context context) {
        ServiceConnector.registerProvider(binderProvider);
    }

    public static RemotePreferences getInstance(Context context) {
        return getRemotePrefs(context);
    }

    /** Returns app-scoped remote prefs instance. */
    public static final RemotePreferences getRemotePrefs(Context context) {
        if (remotePrefs == null) {
            synchronized (MultiProcessPrefs.class) {
                if (remotePrefs == null) {
                    // Prefer the application context when available
                    Context appContext = context.getApplicationContext();
                    if (appContext == null) appContext = context;
                    remotePrefs = new RemotePreferences(appContext);
                }
            }
        }
        return remotePrefs;
    }

    /** Resolves binder proxy for cache service. */
    public static CacheService getService(Context context) {
        register(context);
        return (CacheService) ServiceConnector.getInterface(
                context, StringKeys.decode(""), new ServiceConnector.InterfaceFactory() {
                    @Override
                    public final IInterface createInterface(IBinder binder) {
                        return CacheService.CacheServiceStub.asInterface(binder);
                    }
                });
    }

    /**
     * Resolves the service via {@link #getService(Context)}, trying a second time
     * if the first attempt returns null.
     */
    public static CacheService getServiceSafe(Context context) {
        CacheService service = getService(context);
        if (service == null) {
            service = getService(context);
        }
        return service;
    }

    // ---- Remote-aware wrappers; getters fall back to local preferences ----

    public static void clear(Context context, String fileName) {
        try {
            CacheService service = getService(context);
            if(service!=null) service.clear(fileName);
        } catch (RemoteException ignore) {
        }
    }

    public static void remove(Context context, String fileName, String key) {
        try {
            CacheService service = getService(context);
            if(service!=null) service.remove(fileName, key);
        } catch (RemoteException e) {
        }
    }

    public static String getString(Context context, String fileName, String key, String defaultValue) {
        try {
            CacheService service = getService(context);
            if(service!=null) return service.getString(fileName, key, defaultValue);
        } catch (RemoteException | SecurityException e) {
        }
        return PrefsUtil.getPrefs(context, fileName)
                .getString(key, defaultValue);
    }

    public static boolean putString(Context context, String fileName, String key, String value) {
        try {
            CacheService service = getServiceSafe(context);
            if (service != null) {
                service.putString(fileName, key, value);
                return true;
            }
        } catch (RemoteException e) {
        }
        return false;
    }

    public static boolean getBoolean(Context context, String fileName, String key, boolean defaultValue) {
        try {
            CacheService service = getService(context);
            if(service!=null) return service.getBoolean(fileName, key, defaultValue);
        } catch (RemoteException | SecurityException e) {

        }
        return PrefsUtil.getPrefs(context, fileName).
                getBoolean(key, defaultValue);
    }

    public static boolean putBoolean(Context context, String fileName, String key, boolean value) {
        try {
            CacheService service = getServiceSafe(context);
            if (service != null) {
                service.setBoolean(fileName, key, value);
                return true;
            }
        } catch (RemoteException e) {
        }
        return false;
    }

    public static boolean putInt(Context context, String fileName, String key, int value) {
        try {
            CacheService service = getServiceSafe(context);
            if (service != null) {
                service.setInt(fileName, key, value);
                return true;
            }
        } catch (RemoteException e) {
        }
        return false;
    }

    public static int getInt(Context context, String fileName, String key, int defaultValue) {
        try {
            CacheService service = getService(context);
            if(service!=null) return service.getInt(fileName, key, defaultValue);
        } catch (RemoteException | SecurityException ignored) {
        }
        return PrefsUtil.getPrefs(context, fileName).
                getInt(key, defaultValue);
    }

    public static boolean putFloat(Context context, String fileName, String key, float value) {
        try {
            CacheService service = getServiceSafe(context);
            if (service != null) {
                service.setFloat(fileName, key, value);
                return true;
            }
        } catch (RemoteException e) { }
        return false;
    }

    public static float getFloat(Context context, String fileName, String key, float defaultValue) {
      try {
        final CacheService service = getService(context);
        if (service != null) {
          final float value = service.getFloat(fileName, key, defaultValue);
          return value;
        }
      } catch (RemoteException | SecurityException ignored) {}

      return PrefsUtil.getPrefs(context, fileName).getFloat(key, defaultValue);
    }


    public static boolean putLong(Context context, String fileName, String key, long value) {
        try {
            CacheService service = getServiceSafe(context);
            if (service != null) {
                service.setLong(fileName, key, value);
                return true;
            }
        } catch (RemoteException e) {
        }
        return false;
    }

    public static long getLong(Context context, String fileName, String key, long defaultValue) {
        try {
          final CacheService service = getService(context);
          if (service != null) {
            final long value = service.getLong(fileName, key, defaultValue);
            return value;
          }
        } catch (RemoteException | SecurityException ignored) {}
        return PrefsUtil.getPrefs(context, fileName).getLong(key, defaultValue);
    }

    public static boolean putStringList(Context context, String fileName, String key, List<String> strList) {
        try {
            CacheService service = getServiceSafe(context);
            if (service != null) {
                service.putStringList(fileName, key, strList);
                return true;
            }
        } catch (RemoteException e) {
        }
        return false;
    }

    public static List<String> getStringList(Context context, String fileName, String key) {
        try {
            CacheService service = getService(context);
            if (service != null) {
                return service.getStringList(fileName, key);
            }
        } catch (RemoteException | SecurityException e) {
        }
        Set<String> currentOrder = PrefsUtil.getPrefs(context, fileName).
                getStringSet(key, null);
        List<String> orderList = null;
        if(currentOrder!=null && !currentOrder.isEmpty()){
            orderList = new ArrayList<>();
            orderList.addAll(currentOrder);
        }
        return orderList;
    }

    public static Map<String, ?> getAll(Context context, String fileName){
        if(RemotePreferences.localMode){
          return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getAll();
        }

        CacheService service = MultiProcessPrefs.getService(context);
        if(service!=null){
            CursorWindow cursorWindow = null;
            try{
                cursorWindow = service.getWindow(fileName);
                if(cursorWindow!=null) {
                    // The whole preference file arrives as one marshalled Bundle in cell (0, 0)
                    byte[] data = cursorWindow.getBlob(0, 0);
                    if(data!=null) {
                        Parcel parcel = Parcel.obtain();
                        parcel.unmarshall(data, 0, data.length);
                        parcel.setDataPosition(0);
                        Bundle bundle = Bundle.CREATOR.createFromParcel(parcel);
                        parcel.recycle();
                        HashMap<String, Object> ret = new HashMap<>();
                        Set<String> keys = bundle.keySet();
                        if (keys != null) {
                            for (String key : keys) {
                                ret.put(key, bundle.get(key));
                            }
                            return ret;
                        }
                    }
                }
            }catch (RemoteException ignored){
            }finally {
                if(cursorWindow!=null)
                    cursorWindow.close();
            }
        }
        return null;
    }

    public static void putBundle(Context context, String fileName, Bundle bundle) {
        try {
            CacheService service = getService(context);
            if (service != null) service.setBundle(fileName, bundle);
        } catch (RemoteException ignored) {

        }
    }

    @Deprecated
    public static void putIntLegacy(Context context, String fileName, String key, int value) {
        putInt(context, fileName, key, value);
    }

    @Deprecated
    public static void putLongLegacy(Context context, String fileName, String key, long value) {
        putLong(context, fileName, key, value);
    }

    @Deprecated
    public static void putStringLegacy(Context context, String fileName, String key, String value) {
        putString(context, fileName, key, value);
    }

    @Deprecated
    public static void putBooleanLegacy(Context context, String fileName, String key, boolean value) {
        putBoolean(context, fileName, key, value);
    }

    @Deprecated
    public static void putStringListLegacy(Context context, String fileName, String key, List<String> strList) {
        putStringList(context, fileName, key, strList);
    }
}
