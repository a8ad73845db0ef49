/*
 * Checks a plugin file before it is loaded. loadPlugin turns the path into a File and passes it to
 * checkFile, which throws a LoadError with code 4001 when the file does not exist. Subclasses that
 * call super.loadPlugin first therefore stop before doing any work when the file is missing.
 */
package com.kwad.library.solder.lib;

import android.content.Context;

import com.kwad.library.solder.lib.ext.PluginError;
import com.kwad.library.solder.lib.plugin.BasePlugin;

import java.io.File;

import app.ads.util.StringKeys;

/**
 * APK加载器
 *
 */
public class ApkLoader extends BasePlugin {

    /**
     * 构造器
     *
     * @param id 插件ID
     */
    public ApkLoader(String id) {
        super(id);
    }

    /**
     * 检查文件
     *
     * @param targetFile 目标文件
     * @throws PluginError.LoadError 加载异常
     */
    public static void checkFile(File targetFile) throws PluginError.LoadError {
        if (!targetFile.exists()) {
            // Code 4001 lets callers of loadPlugin tell the missing-file case apart from other
            // load failures.
            throw new PluginError.LoadError(StringKeys.decode(""), 4001);
        }
        String filePath = targetFile.getAbsolutePath().trim();
        if (!filePath.startsWith(StringKeys.decode(""))) {
            new StringBuilder(StringKeys.decode("")).append(targetFile.getAbsolutePath());
        }
    }

    /**
     * 加载插件
     *
     * @param filePath 目标文件路径
     * @throws PluginError.LoadError 加载异常
     */
    @Override
    public void loadPlugin(Context context, String filePath) throws PluginError.LoadError {
        new StringBuilder(StringKeys.decode("")).append(filePath);
        File targetFile = new File(filePath);
        checkFile(targetFile);
    }
}
