/*
 * Reports the result of applying a patch package to PatchReporter under fixed event names, on top
 * of the handling inherited from DefaultPatchReporter. Each failure callback first runs the parent
 * handler and then sends a "FailDetail" event. The second field of that event names the kind of
 * failure and the third carries its detail. After a successful apply the patch file is deleted. If
 * the patch service state then reports running, a StringDecoder2 thread is started, and it ends
 * the process after a delay.
 */
package patchupdate;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import app.sdk.device.AppFacade;

import com.tencent.tinker.loader.shareutil.SharePatchInfo;
import com.tencent.tinker.loader.shareutil.ShareTinkerInternals;

import app.patch.PatchReporter;

import java.io.File;
import java.util.List;
import java.util.Properties;

@SuppressLint("LongLogTag")
public class PatchApplyReporter extends app2.lib.tinker.service.service.DefaultPatchReporter {

    public PatchApplyReporter(Context context) {
        super(context);
    }

    @Override
    public void onApplyResult(File file, boolean isSuccess, long duration) {
        super.onApplyResult(file, isSuccess, duration);
        // If the package meta properties can be read, their toString text goes into the report;
        // otherwise null is sent.
        Properties properties = ShareTinkerInternals.fastGetPatchPackageMeta(file);
        PatchReporter.reportWithTinker(isSuccess ? "PatchApplySuccess" : "PatchApplyFailed", properties != null ? properties.toString() : null, null);
        if (isSuccess) {
            // The file is deleted only after a success, so a patch file that failed to apply stays
            // on disk.
            file.delete();
        }

        // The running check uses AppFacade's context, not the context passed to the constructor.
        boolean restart = app2.lib.tinker.service.util.TinkerState.getInstance(AppFacade.getContext()).isRunning();
        if (restart) {
            // kill the process after a delay
            new StringDecoder2().start();
        }
    }

    @Override
    public void onDexOptFail(File file, List<File> files, Throwable e) {
        super.onDexOptFail(file, files, e);
        PatchReporter.reportWithTinker("FailDetail", "DexOptFail", e.getMessage());
    }

    @Override
    public void onExtractFail(File file, File extractTo, String msg, int errorCode) {
        super.onExtractFail(file, extractTo, msg, errorCode);
        PatchReporter.reportWithTinker("FailDetail", "ExtractFail", String.valueOf(errorCode));
    }

    @Override
    public void onCheckPackageFail(File file, int errorCode) {
        super.onCheckPackageFail(file, errorCode);
        PatchReporter.reportWithTinker("FailDetail", "CheckPackageFail", String.valueOf(errorCode));
    }

    @Override
    public void onCheckVersionFail(File file, SharePatchInfo sharePatchInfo, String sharePatchFileMd5) {
        super.onCheckVersionFail(file, sharePatchInfo, sharePatchFileMd5);
        PatchReporter.reportWithTinker("FailDetail", "CheckVersionFail", sharePatchFileMd5);
    }

    @Override
    public void onPatchInfoCorrupted(File file, String s, String s1) {
        super.onPatchInfoCorrupted(file, s, s1);
        // The two info strings are joined with an underscore, so "a" and "b" give "a_b"; a null
        // part turns into the text "null".
        PatchReporter.reportWithTinker("FailDetail", "PatchInfoCorrupted", s + "_" + s1);
    }

    @Override
    public void onPatchException(File file, Throwable e) {
        super.onPatchException(file, e);
        // If the throwable has no message, the detail sent is null.
        PatchReporter.reportWithTinker("FailDetail", "PatchException", e.getMessage());
    }

    @Override
    public void onIntent(Intent intent) {
        super.onIntent(intent);
    }
}
