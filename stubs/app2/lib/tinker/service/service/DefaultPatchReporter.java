/* Stand-in for Tinker's default patch reporter (Tinker is not served): the hooks of a patch's steps. The stand-in
   installer patches nothing, so none is called. */
package app2.lib.tinker.service.service;

import android.content.Context;
import android.content.Intent;

import com.tencent.tinker.loader.shareutil.SharePatchInfo;

import java.io.File;
import java.util.List;

public class DefaultPatchReporter {
    public DefaultPatchReporter(Context context) {
    }

    public void onApplyResult(File file, boolean isSuccess, long duration) {
    }

    public void onDexOptFail(File file, List<File> files, Throwable e) {
    }

    public void onExtractFail(File file, File extractTo, String msg, int errorCode) {
    }

    public void onCheckPackageFail(File file, int errorCode) {
    }

    public void onCheckVersionFail(File file, SharePatchInfo info, String md5) {
    }

    public void onPatchInfoCorrupted(File file, String oldVersion, String newVersion) {
    }

    public void onPatchException(File file, Throwable e) {
    }

    public void onIntent(Intent intent) {
    }
}
