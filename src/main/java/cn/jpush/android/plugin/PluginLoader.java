package cn.jpush.android.plugin;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.text.TextUtils;

import cn.jpush.android.helper.JCoreHelper;
import cn.jpush.android.helper.Logger;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

import app.ads.util.StringDecoder2;

public class PluginLoader {
    public Resources mResources;
    public ClassLoader mClassLoader;
    public String mPackageName;

    public PluginLoader() {
    }

    public static PackageInfo getArchiveInfo(Context context, String dexPath) {
        PackageManager pm = context.getPackageManager();
        return pm.getPackageArchiveInfo(dexPath, 1);
    }

    public static PluginLoader loadPlugin(Context context) {
        try {
            Object data = JCoreHelper.getDyInfo(context, 2);
            Logger.d(StringDecoder2.decode(""), StringDecoder2.decode("") + data);
            if (data != null && data instanceof Map) {
                Map<String, String> dataMap = (Map)data;
                String dexPath = (String)dataMap.get(StringDecoder2.decode(""));
                Logger.d(StringDecoder2.decode(""), StringDecoder2.decode("") + dexPath);
                if (!TextUtils.isEmpty(dexPath)) {
                    return createPlugin(context, dexPath, dataMap.get(StringDecoder2.decode("")), dataMap.get(StringDecoder2.decode("")));
                }
            }
        } catch (Throwable e) {
            Logger.ww(StringDecoder2.decode(""), StringDecoder2.decode("") + e.getMessage());
        }

        Logger.d(StringDecoder2.decode(""), StringDecoder2.decode(""));
        return null;
    }

    public static PluginLoader createPlugin(Context ctx, String dexPath, String dexOutputDir, String libPath) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        PackageInfo archiveInfo = getArchiveInfo(ctx, dexPath);
        if (archiveInfo != null) {
            Logger.d(StringDecoder2.decode(""), StringDecoder2.decode("") + archiveInfo.packageName);
            AssetManager assetManager = (AssetManager)AssetManager.class.newInstance();
            Method m = AssetManager.class.getMethod(StringDecoder2.decode(""), String.class);
            m.invoke(assetManager, dexPath);
            Resources resources = new Resources(assetManager, ctx.getResources().getDisplayMetrics(), ctx.getResources().getConfiguration());
            PluginLoader loader = new PluginLoader();
            loader.setResources(resources);
            loader.setPackageName(archiveInfo.packageName);
            loader.setClassLoader(new PluginClassLoader(dexPath, dexOutputDir, libPath, ctx.getClassLoader()));
            Logger.d(StringDecoder2.decode(""), StringDecoder2.decode("") + dexPath);
            return loader;
        } else {
            Logger.d(StringDecoder2.decode(""), StringDecoder2.decode(""));
            return null;
        }
    }

    public int getStaticInt(String className, String fieldName) {
        String fullName = this.mPackageName + StringDecoder2.decode("") + className;
        Logger.d(StringDecoder2.decode(""), StringDecoder2.decode("") + fullName + StringDecoder2.decode("") + fieldName);
        int value = 0;
        try {
            Class<?> aClass = this.mClassLoader.loadClass(fullName);
            Field field = aClass.getField(fieldName);
            value = (Integer)field.get((Object)null);
        } catch (Throwable e) {
            Logger.ww(StringDecoder2.decode(""), StringDecoder2.decode("") + e.getMessage());
        }

        return value;
    }

    public void setResources(Resources resources) {
        this.mResources = resources;
    }

    public void setClassLoader(ClassLoader classLoader) {
        this.mClassLoader = classLoader;
    }

    public void setPackageName(String packageName) {
        this.mPackageName = packageName;
    }

    public Class loadClass(String className) {
        try {
            return this.mClassLoader.loadClass(className);
        } catch (ClassNotFoundException e) {
            Logger.ww(StringDecoder2.decode(""), StringDecoder2.decode("") + e.getMessage());
            return null;
        }
    }
}
