package com.kwad.library.plugin.loader;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import dalvik.system.BaseDexClassLoader;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import app.ads.util.StringKeys;

public final class PluginClassLoader extends BaseDexClassLoader {

    public final ClassLoader parentLoader;

    public final List<String> ownClasses;

    public final List<String> ownPrefixes;

    public PluginClassLoader(ClassLoader parent, String pluginId, @Nullable File optimizedDirectory,
                             String librarySearchPath, List<String> ownClasses, List<String> prefixes) {
        super(pluginId, optimizedDirectory, librarySearchPath, parent);
        parentLoader = parent;
        this.ownClasses = ownClasses;
        ownPrefixes = prefixes;
        ClassLoader top = parent;
        while (top.getParent() != null) {
            top = top.getParent();
        }
        StringBuilder sb = new StringBuilder(StringKeys.decode(""));
        sb.append(top.getClass().getName());
        Log.i(StringKeys.decode(""), sb.toString());
    }

    @Override
    public final String findLibrary(String name) {
        String libString = super.findLibrary(name);
        // Fall back to the parent's native libraries
        if (TextUtils.isEmpty(libString) && parentLoader instanceof BaseDexClassLoader) {
            StringBuilder sb = new StringBuilder(StringKeys.decode(""));
            sb.append(name)
                    .append(StringKeys.decode(""));
            libString = ((BaseDexClassLoader) parentLoader).findLibrary(name);
        }
        return libString;
    }

    @Override
    public final Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (this.ownClasses != null && this.ownClasses.contains(name)) {
            StringBuilder sb = new StringBuilder(StringKeys.decode(""));
            sb.append(name)
                    .append(StringKeys.decode(""));
            Log.i(StringKeys.decode(""), sb.toString());
            return super.loadClass(name, resolve);
        }
        if (this.ownPrefixes != null) {
            Iterator<String> it = this.ownPrefixes.iterator();
            while (it.hasNext()) {
                if (name.startsWith(it.next() + StringKeys.decode(""))) {
                    return super.loadClass(name, resolve);
                }
            }
        }
        // Everything else is looked up in this loader first, then in the parent
        Class<?> findLoadedClass = findLoadedClass(name);
        if (findLoadedClass != null) {
            return findLoadedClass;
        }
        try {
            findLoadedClass = findClass(name);
            return findLoadedClass;
        } catch (ClassNotFoundException e) {
            try {
                findLoadedClass = getParent().loadClass(name);
                return findLoadedClass;
            } catch (ClassNotFoundException parentException) {
                if (Build.VERSION.SDK_INT >= 19) {
                    parentException.addSuppressed(e);
                }
                throw parentException;
            }
        }

    }

}
