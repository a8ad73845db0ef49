package cn.jpush.android.plugin;

import android.util.Log;

import dalvik.system.DexClassLoader;

import app.ads.util.StringDecoder2;

public class PluginClassLoader extends DexClassLoader {
    public ClassLoader hostClassLoader;

    public PluginClassLoader(String dexPath, String dexOutputDir, String libPath, ClassLoader hostClassLoader) {
        super(dexPath, dexOutputDir, libPath, DexClassLoader.class.getClassLoader());
        this.hostClassLoader = hostClassLoader;
        Log.d(StringDecoder2.decode(""), StringDecoder2.decode(""));
    }

    // Falls back to the host class loader when the plugin does not contain the class.
    @Override
    public Class<?> loadClass(String className) throws ClassNotFoundException {
        try {
            return super.loadClass(className);
        } catch (ClassNotFoundException e) {
            try {
                return this.hostClassLoader.loadClass(className);
            } catch (Throwable e1) {
                throw new ClassNotFoundException(StringDecoder2.decode("") + className);
            }
        }
    }
}
