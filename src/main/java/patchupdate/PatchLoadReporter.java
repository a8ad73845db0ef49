/*
 * Extends DefaultLoadReporter so that problems while loading an installed patch are also sent to
 * PatchReporter under fixed event names. Each override calls the parent handler first. The
 * overrides for md5 mismatch, interpret mode, missing file, load failure and load exception then
 * send a report, and the other overrides only delegate.
 */
package patchupdate;

import android.annotation.SuppressLint;
import android.content.Context;

import app.patch.PatchReporter;

import java.io.File;

@SuppressLint("LongLogTag")
public class PatchLoadReporter extends app2.lib.tinker.service.service.DefaultLoadReporter {

    public PatchLoadReporter(Context context) {
        super(context);
    }

    @Override
    public void onPatchLoad(String id, String dir, File file, String info) {
        super.onPatchLoad(id, dir, file, info);
    }

    @Override
    public boolean checkLoaded() {
        return super.checkLoaded();
    }

    @Override
    public void onFileMd5Mismatch(File file, int mode) {
        super.onFileMd5Mismatch(file, mode);
        // Sends the file's absolute path and the mode code as decimal text.
        PatchReporter.reportWithTinker("LoadFileMd5Mismatch", file.getAbsolutePath(), String.valueOf(mode));
    }

    @Override
    public void onLoadFinished(File file, int i, long l) {
        super.onLoadFinished(file, i, l);
    }

    @Override
    public void onLoadInterpret(int mode, Throwable thrown) {
        super.onLoadInterpret(mode, thrown);
        // A null throwable is sent as a null detail instead of being dereferenced.
        PatchReporter.reportWithTinker("LoadInterpret", thrown != null ? thrown.getMessage() : null, null);
    }

    @Override
    public void onLoadComplete() {
        super.onLoadComplete();
    }

    @Override
    public void onVersionCheck(String id, String type, File file) {
        super.onVersionCheck(id, type, file);
    }

    @Override
    public void onVerifyFail(File file, int mode) {
        super.onVerifyFail(file, mode);
    }

    @Override
    public void onFileNotFound(File file, int type, boolean isDirectory) {
        super.onFileNotFound(file, type, isDirectory);
        // Sends the path of the missing file and its type code; the isDirectory flag is not
        // reported.
        PatchReporter.reportWithTinker("LoadFileNotFound", file.getAbsolutePath(), String.valueOf(type));
    }

    @Override
    public void onLoadFail(File file, int type) {
        super.onLoadFail(file, type);
        PatchReporter.reportWithTinker("PatchLoadFail", String.valueOf(type), null);
    }

    @Override
    public void onLoadException(Throwable thrown, int type) {
        super.onLoadException(thrown, type);
        // Puts the type code in the second field and the throwable's message, or null, in the
        // third.
        PatchReporter.reportWithTinker("LoadException", String.valueOf(type), thrown != null ? thrown.getMessage() : null);
    }
}
