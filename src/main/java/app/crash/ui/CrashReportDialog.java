package app.crash.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Process;

import org.crashrecovery.service.CrashDetailsActivity;

import app.ads.util.StringKeys;

import crash.report.core.CrashResIds;

import app.cache8.LogFiles;
import app.cache8.PrefsStore;
import app.cache8.ResourceBundle;

public class CrashReportDialog extends DialogFragment {
    private static final int DIALOG_UPLOAD = 1;
    private static final int DIALOG_PROGRESS = 2;
    private static final int DIALOG_RESULT = 3;

    public int dialogType;
    public UploadParams params;

    public CrashReportDialog() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = this.getArguments();
        if (args != null) {
            this.params = (UploadParams) args.getParcelable(StringKeys.decode(""));
            this.dialogType = args.getInt(StringKeys.decode(""));
        }

        // See if we can get it from savedInstanceState
        if (this.params == null && savedInstanceState != null) {
            Bundle state = savedInstanceState.getBundle(StringKeys.decode(""));
            if (state != null) {
                this.params = (UploadParams) state.getParcelable(StringKeys.decode(""));
                this.dialogType = state.getInt(StringKeys.decode(""));
            }
        }

        if (this.params == null) {
            Activity activity = this.getActivity();
            if (activity != null) {
                activity.finish();
            } else {
                System.exit(0);
            }
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dlg = null;

        if (DIALOG_UPLOAD == this.dialogType) {
            dlg = createUploadDialog();
        } else if (DIALOG_PROGRESS == this.dialogType) {
            dlg = this.createProgressDialog();
        } else {
            dlg = this.createResultDialog(DIALOG_RESULT == this.dialogType);
        }

        this.setCancelable(false);
        if (dlg == null) {
            System.exit(0);
        }

        return dlg;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundle state = new Bundle();
        state.putParcelable(StringKeys.decode(""), this.params);
        state.putInt(StringKeys.decode(""), this.dialogType);
        outState.putBundle(StringKeys.decode(""), state);
    }

    public final void finishAndKill() {
        Activity activity = this.getActivity();
        activity.finish();
        Process.killProcess(Process.myPid());
    }

    public final Dialog createUploadDialog() {
        final Activity activity = this.getActivity();
        if (activity == null || this.params == null)
            return null;

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(CrashResIds.cr_title);
        builder.setMessage(this.getString(CrashResIds.cr_upload_description, this.params.reportId));

        builder.setPositiveButton(CrashResIds.cr_btn_upload, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                CrashReportDialog.this.dismiss();
                PrefsStore.setFlag(CrashReportDialog.this.getActivity(), true);
                CrashReportDialog.showProgress(activity, CrashReportDialog.this.params);
                AsyncTask<Void, Void, Boolean> task = new CrashUploadTask(activity, CrashReportDialog.this.params);
                task.execute();
            }
        });

        builder.setNeutralButton(this.getString(CrashResIds.cr_btn_detail), new DialogInterface.OnClickListener() {
            @Override
            @SuppressLint({"NewApi"})
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(CrashReportDialog.this.getActivity(), CrashDetailsActivity.class);
                intent.putExtra(StringKeys.decode(""), CrashReportDialog.this.params.reportId);
                CrashReportDialog.this.startActivity(intent);
            }
        });

        builder.setNegativeButton(CrashResIds.cr_btn_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                CrashReportDialog.this.dismiss();
                CrashReportDialog.clearAndRestart(activity, CrashReportDialog.this.params.store);
                CrashReportDialog.this.getActivity().finish();
            }
        });

        return builder.create();
    }

    public final Dialog createResultDialog(boolean success) {
        final Activity activity = this.getActivity();
        if (activity == null || this.params == null)
            return null;

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(CrashResIds.cr_title);
        String text = success ? this.getString(CrashResIds.cr_upload_ok, this.params.reportId) : this.getString(CrashResIds.cr_upload_error,
                this.params.reportId);
        builder.setMessage(text);

        builder.setPositiveButton(CrashResIds.cr_btn_start, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                CrashReportDialog.this.dismiss();
                try {
                    Context context = activity;
                    Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } catch (Exception e) {
                }
                CrashReportDialog.exitApp(CrashReportDialog.this);
            }
        });

        builder.setNegativeButton(CrashResIds.cr_btn_nostart, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                CrashReportDialog.this.dismiss();
                CrashReportDialog.exitApp(CrashReportDialog.this);
            }
        });

        return builder.create();
    }

    public final Dialog createProgressDialog() {
        final Activity activity = this.getActivity();
        if (activity == null) {
            return null;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(CrashResIds.cr_title);
        builder.setMessage(CrashResIds.cr_upload_progress);

        builder.setNegativeButton(CrashResIds.crash_button_hide, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                CrashReportDialog.this.dismiss();
                CrashReportDialog.this.getActivity().finish();
            }
        });

        return builder.create();
    }

    static public void showUploadPrompt(Activity activity, UploadParams params) {
        CrashReportDialog.show(activity, DIALOG_UPLOAD, params);
    }

    static public void showProgress(Activity activity, UploadParams params) {
        CrashReportDialog.show(activity, DIALOG_PROGRESS, params);
    }

    static public void exitApp(CrashReportDialog dlg) {
        dlg.finishAndKill();
    }

    static public void clearAndRestart(final Context context, ResourceBundle res) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                if (res != null) {
                    res.clear();
                }
                LogFiles.clearLogFiles(context);
                PrefsStore.reset(context);
                try {
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                }
                Process.killProcess(Process.myPid());
            }
        });
        thread.start();
    }

    static public void show(Activity activity, int dialogType, UploadParams params) {
        if (activity != null && !activity.isFinishing()) {
            CrashReportDialog dlg = new CrashReportDialog();
            Bundle args = new Bundle();
            args.putParcelable(StringKeys.decode(""), params);
            args.putInt(StringKeys.decode(""), dialogType);
            dlg.setArguments(args);
            FragmentManager manager = activity.getFragmentManager();
            String tag = StringKeys.decode("") + dialogType;
            dlg.show(manager, tag);
        }
    }

    @Override
    public void dismiss() {
        this.dismissAllowingStateLoss();
    }
}
