/*
 * Builds on the file check by extracting, verifying and injecting dex files. loadPlugin creates an
 * optimized directory beside the plugin file. It fills that directory from the archive, or reuses
 * what the directory already holds. It checks each file's MD5 against pluginInfo.extras, then
 * injects the directory into a class loader. Each stage maps its failure to a LoadError code: 4003
 * for the directory, 4004 for extraction or injection, and 4008 for a hash mismatch.
 */
package com.kwad.library.solder.lib;

import android.content.Context;
import android.text.TextUtils;

import com.kwad.library.solder.lib.ext.DexInjector;
import com.kwad.library.solder.lib.ext.PluginError;
import com.kwad.sdk.utils.FileHashUtils;
import com.kwad.sdk.utils.FileUtils2;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.ads.util.StringKeys;

/**
 * DEX加载器
 */
public class DexLoader extends ApkLoader {

    /**
     * 构造器
     *
     * @param id 插件ID
     */
    public DexLoader(String id) {
        super(id);
    }

    private Set<File> extractDexFiles(Context context, File targetFile, File optimizedDir) throws IOException {
        new StringBuilder(StringKeys.decode("")).append(optimizedDir);

        Set<File> dexFiles = new HashSet<>();

        // A non-empty optimized directory counts as already extracted, and all of its entries are
        // returned without unzipping again.
        if (optimizedDir.exists()) {
            String[] list = optimizedDir.list();

            if (list != null && list.length > 0) {
                for (int i = 0; i < list.length; i++) {
                    String name = list[i];
                    dexFiles.add(new File(optimizedDir.getAbsolutePath() + File.separator + name));
                }

                return dexFiles;
            }
        }

        // Entries are unpacked into a temporary sibling directory, moved into optimizedDir, and
        // then the temporary directory is deleted. An entry for which moveFromAbiDir returns null
        // is left out of the result.
        File tmpFile = new File(optimizedDir.getParentFile(), config.getTempDirName());
        FileUtils2.mkdirs(tmpFile);
        List<String> entryList = com.kwad.library.solder.lib.util.ZipUtils.unzipEntries(targetFile, tmpFile);

        for (String entry : entryList) {
            new StringBuilder(StringKeys.decode("")).append(entry);
            File finalFile = com.kwad.library.solder.lib.util.ZipUtils.moveFromAbiDir(tmpFile, entry, optimizedDir);

            if (finalFile != null) {
                dexFiles.add(finalFile);
            }
        }

        FileUtils2.deleteQuietly(tmpFile);
        return dexFiles;
    }

    private void verifySignatures(Set<File> files) throws PluginError.LoadError {
        // Verification runs only when extras is non-empty, and a file whose name has no entry in
        // extras is accepted without a check. If a file's name maps to a digest that differs from
        // its computed MD5, all the files are deleted and code 4008 is thrown.
        if (pluginInfo != null && pluginInfo.extras.size() > 0) {
            HashMap<String, String> extras = pluginInfo.extras;

            if (files != null) {
                for (File f : files) {
                    String result = FileHashUtils.computeMd5(f);
                    String expected = extras.get(f.getName());

                    if (expected != null) {
                        if (!TextUtils.equals(result, expected)) {
                            deleteFiles(files);
                            throw new PluginError.LoadError(new Exception(f.getName() + StringKeys.decode("") + result + StringKeys.decode("") + expected),
                                    4008);
                        }
                    }
                }
            }
        }
    }

    /**
     * 删除文件列表
     *
     * @param files 文件列表
     */
    public static void deleteFiles(Set<File> files) {
        for (File file : files) {
            FileUtils2.deleteQuietly(file);
        }
    }

    private File createOptimizedDir(File targetFile) throws IOException {

        File optimizedDir = new File(targetFile.getParentFile(), this.config.getOptimizedDirName());
        FileUtils2.mkdirs(optimizedDir);

        return optimizedDir;
    }

    @Override
    public void loadPlugin(Context context, String filePath) throws PluginError.LoadError {
        super.loadPlugin(context, filePath);
        new StringBuilder(StringKeys.decode("")).append(this.getId());
        File targetFile = new File(filePath);
        File optimizedDir;
        try {
            // The optimized directory is also stored in pluginFile, and that is the path later
            // passed to DexInjector.
            optimizedDir = this.pluginFile = createOptimizedDir(targetFile);
        } catch (IOException e) {
            throw new PluginError.LoadError(e, 4003);
        }

        Set<File> files;

        try {
            files = extractDexFiles(context, targetFile, optimizedDir);
        } catch (IOException e) {
            throw new PluginError.LoadError(e, 4004);
        }

        try {
            verifySignatures(files);
        } catch (PluginError.LoadError e) {
            // On a mismatch the plugin file itself is deleted as well, in addition to the
            // extracted files that verifySignatures already removed.
            FileUtils2.deleteQuietly(targetFile);
            throw e;
        }

        // Falls back to the loader of this class when there is no pluginInfo or it carries no
        // class loader.
        ClassLoader targetLoader = pluginInfo == null || pluginInfo.classLoader == null ?
                this.getClass().getClassLoader() : pluginInfo.classLoader;

        // Injection locks on the Runtime object, so two loadPlugin calls never inject at the same
        // time.
        synchronized (Runtime.getRuntime()) {
            try {
                DexInjector.inject(targetLoader, pluginFile);
            } catch (Throwable e) {
                throw new PluginError.LoadError(e, 4004);
            }
        }
    }
}
