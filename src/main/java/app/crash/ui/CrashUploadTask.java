package app.crash.ui;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.os.AsyncTask;
import android.os.Process;

import app.ads.util.StringKeys;

import app.cache8.PrefsStore;

public class CrashUploadTask extends AsyncTask<Void, Void, Boolean> {
    public Activity activity;
    public UploadParams params;

    public CrashUploadTask(Activity activity, UploadParams params) {
        super();
        this.activity = activity;
        this.params = params;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    public Boolean doInBackground(Void... params) {
        UploadManager manager = new UploadManager(this.activity, this.params);
        return manager.upload();
    }

    @Override
    public void onPostExecute(Boolean success) {
        super.onPostExecute(success);

        try {
            int dialogType;
            if (success) {
                dialogType = 3; // CrashReportDialog.DIALOG_RESULT
                PrefsStore.clearPrefs(this.activity);
            } else {
                dialogType = 4; // failed upload
            }

            if (this.activity.isFinishing()) {
                Process.killProcess(Process.myPid());
            } else {
                FragmentManager manager = this.activity.getFragmentManager();
                Fragment fragment = manager.findFragmentByTag(StringKeys.decode(""));
                if (fragment != null && fragment instanceof CrashReportDialog) {
                    ((CrashReportDialog) fragment).dismiss();
                }
                CrashReportDialog.show(this.activity, dialogType, this.params);
            }
        } catch (Exception e) {
            this.activity.finish();
            Process.killProcess(Process.myPid());
        }
    }
}
