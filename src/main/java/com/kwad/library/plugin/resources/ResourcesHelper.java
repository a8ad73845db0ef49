package com.kwad.library.plugin.resources;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;

import com.kwad.library.solder.lib.SolderLog;
import com.kwad.sdk.utils.ReflectUtils;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

import app.ads.util.StringKeys;

public final class ResourcesHelper {

    public static Map<String, Resources> resourceCache = new HashMap<String, Resources>();
    public static final Object cacheLock = new Object();

    public static final class FallbackFactory {
        public static Resources createDefault(Resources base, AssetManager assetManager) {
            return createImpl(base, assetManager);
        }

        public static Resources createImpl(Resources base, AssetManager assetManager) {
            try {
                return createByClassName(base, assetManager);
            } catch (Exception e) {
                try {
                    return ReflectFactory.createFallback(base, assetManager);
                } catch (Exception e1) {
                    return new Resources(assetManager, base.getDisplayMetrics(), base.getConfiguration());
                }
            }
        }

        public static Resources createByClassName(Resources base, AssetManager assetManager) {
            Resources resources = (Resources) ReflectUtils.newInstanceByName(StringKeys.decode(""), assetManager, base.getDisplayMetrics(), base.getConfiguration());
            if (resources == null) {
                throw new RuntimeException(StringKeys.decode(""));
            }
            return resources;
        }
    }

    public static final class ContextFactory {

        public static Resources createDefault(Context context, Resources base, AssetManager assetManager) {
            return create(context, base, assetManager);
        }

        public static Resources create(Context context, Resources base, AssetManager assetManager) {
            Resources result;
            try {
                return createImpl(context, base, assetManager);
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    result = ReflectFactory.createFallback(base, assetManager);
                } catch (Exception e1) {
                    e1.printStackTrace();
                    result = new Resources(assetManager, base.getDisplayMetrics(), base.getConfiguration());
                }
            }
            return result;
        }

        public static Resources createImpl(Context context, Resources base, AssetManager assetManager) {
            Resources resources = (Resources) ReflectUtils.newInstanceByName(StringKeys.decode(""), assetManager, base.getDisplayMetrics(), base.getConfiguration());
            if (resources == null) {
                throw new RuntimeException(StringKeys.decode(""));
            }
            try {
                ReflectUtils.callMethod(resources, StringKeys.decode(""), context.getPackageName());
            } catch (Exception ex) {
                SolderLog.logError(StringKeys.decode(""), StringKeys.decode(""), ex);
            }
            // Copy a field of the host resources onto the new instance
            try {
                Object fieldValue = ReflectUtils.getFieldValue(base, StringKeys.decode(""));
                ReflectUtils.setFieldValue(resources, StringKeys.decode(""), fieldValue);
            } catch (Exception e) {
                SolderLog.logError(StringKeys.decode(""), StringKeys.decode(""), e);
            }
            return resources;
        }
    }

    public static final class ReflectFactory {

        public static Resources createFallback(Resources base, AssetManager assetManager) {
            return create(base, assetManager);
        }

        public static Resources create(Resources base, AssetManager assetManager) {
            Resources resources;
            try {
                Class<?> clazz = base.getClass();
                Resources created = (Resources) ReflectUtils.construct(clazz, assetManager, base.getDisplayMetrics(), base.getConfiguration());
                if (created != null) {
                    resources = created;
                } else {
                    throw new RuntimeException(StringKeys.decode(""));
                }
            } catch (Exception e) {
                resources = new Resources(assetManager, base.getDisplayMetrics(), base.getConfiguration());
            }
            return resources;
        }
    }

    @NonNull
    public static Resources getCachedResources(Context context, Resources base, String pluginId) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        synchronized (cacheLock) {
            Resources resources = resourceCache.get(pluginId);
            if (resources == null) {
                resources = loadResources(context, base, pluginId);
                if (resources == null) {
                    throw new RuntimeException(new StringBuilder(StringKeys.decode("")).append(pluginId).toString());
                }
                resourceCache.put(pluginId, resources);
            }
            return resources;
        }
    }

    public static int addAssetPath(AssetManager assetManager, String pluginPath) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        try {
            if (Build.VERSION.SDK_INT >= 24) {
                ReflectUtils.callMethod(assetManager, StringKeys.decode(""), pluginPath);
            } else {
                ReflectUtils.callMethod(assetManager, StringKeys.decode(""), pluginPath);
            }
        } catch (Throwable th) {
            ReflectUtils.callMethod(assetManager, StringKeys.decode(""), pluginPath);
        }
        return 0;
    }

    public static boolean isTypeC(Resources base) {
        return StringKeys.decode("").equals(base.getClass().getName());
    }

    public static boolean isTypeD(Resources base) {
        return StringKeys.decode("").equals(base.getClass().getName());
    }

    public static boolean isTypeE(Resources base) {
        return StringKeys.decode("").equals(base.getClass().getName());
    }

    public static boolean isOtherType(Resources base) {
        return !StringKeys.decode("").equals(base.getClass().getName());
    }

    public static Resources loadResources(Context context, Resources base, String pluginId) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        AssetManager am = (AssetManager) ReflectUtils.newInstance(AssetManager.class);
        ReflectUtils.callMethod(am, StringKeys.decode(""), pluginId);
        if (Build.VERSION.SDK_INT >= 21) {
            ApplicationInfo info = context.getApplicationInfo();
            try {
                Object pathList = ReflectUtils.readField(info, StringKeys.decode(""));
                if (pathList != null && pathList.getClass().isArray()) {
                    Object[] pathListCast = (Object[]) pathList;
                    if (pathListCast.length > 0) {
                        for (Object path : pathListCast) {
                            if (path instanceof String) {
                                addAssetPathQuietly(am, (String) path);
                            }
                        }
                    }
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }
            try {
                if (info.sharedLibraryFiles != null && info.sharedLibraryFiles.length > 0) {
                    for (String libraryFile : info.sharedLibraryFiles) {
                        if (libraryFile != null) {
                            if (libraryFile.endsWith(StringKeys.decode(""))) {
                                addAssetPath(am, libraryFile);
                            }
                        }
                    }
                }
            } catch (Throwable ex) {
                ex.printStackTrace();
            }
        }
        return createResources(context, am, base.getDisplayMetrics(), base.getConfiguration());
    }

    public static void addAssetPathQuietly(AssetManager assetManager, String pluginPath) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        try {
            ReflectUtils.callMethod(assetManager, StringKeys.decode(""), pluginPath);
        } catch (Throwable th) {
            ReflectUtils.callMethod(assetManager, StringKeys.decode(""), pluginPath);
        }
    }

    public static Resources createResources(Context
                                                     context, AssetManager assetManager, DisplayMetrics metrics, Configuration configuration) {
        Resources base = context.getResources();
        if (isTypeA(base)) {
            return FallbackFactory.createDefault(base, assetManager);
        }
        if (isTypeB(base)) {
            return DirectFactory.createDefault(base, assetManager);
        }
        if (isTypeE(base)) {
            return ConstructorFactory.createDefault(base, assetManager);
        }
        if (isTypeC(base)) {
            return ContextFactory.createDefault(context, base, assetManager);
        }
        if (isTypeD(base)) {
            return ImplFactory.createDefault(base, assetManager);
        }
        if (isOtherType(base)) {
            return ReflectFactory.createFallback(base, assetManager);
        }
        return new Resources(assetManager, metrics, configuration);
    }

    public static boolean isTypeA(Resources base) {
        return StringKeys.decode("").equals(base.getClass().getName());
    }

    public static boolean isTypeB(Resources base) {
        return StringKeys.decode("").equals(base.getClass().getName());
    }

    public static final class ImplFactory {

        public static Resources createDefault(Resources base, AssetManager assetManager) {
            return create(base, assetManager);
        }

        public static Resources create(Resources base, AssetManager assetManager) {
            try {
                return createImpl(base, assetManager);
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    return ReflectFactory.createFallback(base, assetManager);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    return new Resources(assetManager, base.getDisplayMetrics(), base.getConfiguration());
                }
            }
        }

        public static Resources createImpl(Resources base, AssetManager assetManager) {
            Resources resources = (Resources) ReflectUtils.newInstanceByName(StringKeys.decode(""), assetManager, base.getDisplayMetrics(), base.getConfiguration());
            if (resources != null) {
                return resources;
            }
            throw new RuntimeException(StringKeys.decode(""));
        }
    }

    public static final class ConstructorFactory {

        public static Resources createDefault(Resources base, AssetManager assetManager) {
            return create(base, assetManager);
        }

        public static Resources create(Resources base, AssetManager assetManager) {
            try {
                return createImpl(base, assetManager);
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    return ReflectFactory.createFallback(base, assetManager);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    return new Resources(assetManager, base.getDisplayMetrics(), base.getConfiguration());
                }
            }
        }

        public static Resources createImpl(Resources base, AssetManager assetManager) {
            Resources resources = (Resources) ReflectUtils.newInstanceByName(StringKeys.decode(""), assetManager, base.getDisplayMetrics(), base.getConfiguration());
            if (resources == null) {
                throw new RuntimeException(StringKeys.decode(""));
            }
            return resources;
        }
    }

    public static final class DirectFactory {

        public static Resources createDefault(Resources base, AssetManager assetManager) {
            return create(base, assetManager);
        }

        public static Resources create(Resources base, AssetManager assetManager) {
            try {
                return createImpl(base, assetManager);
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    return ReflectFactory.createFallback(base, assetManager);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    return new Resources(assetManager, base.getDisplayMetrics(), base.getConfiguration());
                }
            }
        }

        public static Resources createImpl(Resources base, AssetManager assetManager) {
            Resources resources = (Resources) ReflectUtils.newInstanceByName(StringKeys.decode(""), assetManager, base.getDisplayMetrics(), base.getConfiguration());
            if (resources == null) {
                throw new RuntimeException(StringKeys.decode(""));
            }
            return resources;
        }
    }
}
