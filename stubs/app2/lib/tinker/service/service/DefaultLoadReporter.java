/* Stand-in for Tinker's default load reporter (Tinker is not served): the hooks of a patch's load. The stand-in loads
   no patch, so none is called and nothing is loaded. */
package app2.lib.tinker.service.service;

import android.content.Context;

import java.io.File;

public class DefaultLoadReporter {
    public DefaultLoadReporter(Context context) {
    }

    public void onPatchLoad(String id, String dir, File file, String info) {
    }

    public boolean checkLoaded() {
        return false;
    }

    public void onFileMd5Mismatch(File file, int mode) {
    }

    public void onLoadFinished(File file, int code, long cost) {
    }

    public void onLoadInterpret(int mode, Throwable thrown) {
    }

    public void onLoadComplete() {
    }

    public void onVersionCheck(String id, String type, File file) {
    }

    public void onVerifyFail(File file, int mode) {
    }

    public void onFileNotFound(File file, int type, boolean isDirectory) {
    }

    public void onLoadFail(File file, int type) {
    }

    public void onLoadException(Throwable thrown, int type) {
    }
}
