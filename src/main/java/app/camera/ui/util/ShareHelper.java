package app.camera.ui.util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.bxxjandroid.cameraaccts.R;

import java.util.ArrayList;

import app.ads.view.ImageInfo;
import app.ads.view.ShareActions;
import app.ads.util.MessageHelper;
import app.ads.util.StringKeys;
import app.net.remote.RemoteConfig;
import app.ui.dialog.RootAlertDialogFragment;
import app.cache.image.Throttle;
import app.ui.dialog3.EditDialog;
import app.ui.dialog3.OptionsDialog;
import app.config.store.MediaLoader;
import app.config.store.MediaScanHelper;
import app.ui.share.ShareUtils;
import app.ui.dialog2.SuccessDialogFragment;
import app.toast.ToastHelper;

public final class ShareHelper implements ShareActions, Parcelable {
    public static final Parcelable.Creator<ShareHelper> CREATOR = new ParcelCreator();

    public static final void trimAndShare(
            Context context,
            ShareHelper shareHelper,
            String imagePath,
            Handler handler,
            String text
    ) {
        // Strip leading and trailing characters up to ' '.
        int start = 0;
        int end = text.length() - 1;
        boolean startCheck = false;
        while (start <= end) {
            boolean ignoreChar = text.charAt(!startCheck ? start : end) <= ' ';
            if (!startCheck) {
                if (!ignoreChar) {
                    startCheck = true;
                } else {
                    start++;
                }
            } else {
                if (!ignoreChar) {
                    break;
                }
                end--;
            }
        }

        String trimmedText = text.subSequence(start, end + 1).toString();
        if (trimmedText.length() == 0) {
            String message = context.getString(R.string.qt) + trimmedText;
            ToastHelper.showSafely(context, message, 1);
        } else {
            shareHelper.saveAndNotify(context, trimmedText, imagePath, handler);
        }
    }

    @Override
    public void shareFile(Context context, String filePath, Handler handler) {
        FragmentActivity activity = null;
        FragmentActivity fragmentActivity;

        if  (context instanceof FragmentActivity) {
            fragmentActivity = (FragmentActivity) context;
        } else {
            fragmentActivity = activity;
        }

        if (fragmentActivity == null) {
            return;
        } else {
            this.showConfirm(fragmentActivity, handler);
        }
    }

    @Override
    public void shareRemote(Context context, String url) {
        Activity activity;

        if (!Throttle.allow()) {
            return;
        }

        Activity activity1 = null;
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            activity = activity1;
        }


        if (activity == null) {
            return;
        }

        if (url.length() == 0) {
            return;
        }

        ArrayList<String> urls = new ArrayList<>();
        urls.add(url);
        ShareUtils.share(activity, urls, true, RemoteConfig.getInstance().getValue(StringKeys.decode("")), 20000);
    }

    @Override
    public void showImageInfo(Context context, String path) {
        Activity activity = null;
        Activity activity1;

        if (context instanceof  Activity) {
            activity1 = (Activity) context;
        } else {
            activity1 = activity;
        }

        if (activity1 == null) {
            return;
        } else if (path.length() == 0) {
            return;
        }

        ImageInfo imageInfo = MediaLoader.getInstance().findByPath(path);
        if (imageInfo == null) {
            return;
        }
        MediaScanHelper.showInfo(imageInfo, activity1, R.string.r4);
    }

    @Override
    public void setSuccessTitle(Context context, String text) {
        FragmentActivity activity = null;
        FragmentActivity fragmentActivity;

        if (context instanceof FragmentActivity) {
            fragmentActivity = (FragmentActivity) context;
        } else {
            fragmentActivity = activity;
        }

        if (fragmentActivity == null) {
            return;
        }

        Fragment dialogFragment = fragmentActivity.getSupportFragmentManager()
                .findFragmentByTag(StringKeys.decode(""));
        if (!(dialogFragment instanceof SuccessDialogFragment)) {
            dialogFragment = null;
        }

        SuccessDialogFragment successDialogFragment = (SuccessDialogFragment) dialogFragment;
        if (successDialogFragment == null) {
            return;
        } else {
            successDialogFragment.setTitle(text);
        }
    }

    @Override
    public void openCamera(Context context) {
        FragmentActivity activity = null;
        FragmentActivity fragmentActivity;

        if (context instanceof FragmentActivity) {
            fragmentActivity = (FragmentActivity) context;
        } else {
            fragmentActivity = activity;
        }

        if (fragmentActivity == null) {
            return;
        }

        Fragment dialogFragment = fragmentActivity.getSupportFragmentManager()
                .findFragmentByTag(StringKeys.decode(""));
        if (!(dialogFragment instanceof SuccessDialogFragment)) {
            dialogFragment = null;
        }

        SuccessDialogFragment successDialogFragment = (SuccessDialogFragment) dialogFragment;
        if (successDialogFragment == null) {
            return;
        } else {
            successDialogFragment.dismiss();
        }
    }

    @Override
    public void editText(Context context, String path,Handler handler) {
        String title = context.getString(R.string.r1);
        EditDialog editDialog = new EditDialog(context, R.style.c, (EditDialog.onSuccessListener) new EditDialog.onSuccessListener() {
                    @Override
                    public void onSuccess(String text) {
                        ShareHelper.trimAndShare(context, ShareHelper.this, path, handler, text);
                    }
                }, title);

        editDialog.show();
    }

    @Override
    public void showOptions(Context context, String filePath) {
        if (filePath.length() == 0) {
            return;
        }

        ArrayList<String> result = MediaScanHelper.findMatches(context, filePath);

        if (result != null && result.size() > 0) {

            OptionsDialog optionsDialog = new OptionsDialog(context, result, R.style.c);

            optionsDialog.setItemListener(ShareHelper::onOptionClicked);
            optionsDialog.show();
        }
    }

    // Option clicks need no extra handling here.
    public static final void onOptionClicked(View view) {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(1);
    }

    public final void saveAndNotify(Context context, String text, String imagePath, Handler handler) {
        if (imagePath.length() == 0) {
            return;
        } else {
            int index = imagePath.indexOf(StringKeys.decode(""));
            if (index > -1) {
                String prefix =  imagePath.substring(0, index + 1);

                String newFormat = prefix + text + StringKeys.decode("");
                MediaScanHelper scanner = new MediaScanHelper(context);
                boolean isFileUpdated = scanner.scanFile(imagePath, text);
                if (isFileUpdated) {
                    ToastHelper.showSafely(context, context.getString(R.string.r3), Toast.LENGTH_LONG);
                    Message msg = Message.obtain();
                    msg.what = 3;
                    msg.obj = newFormat;
                    handler.sendMessage(msg);
                } else {
                    ToastHelper.showSafely(context, context.getString(R.string.r2), Toast.LENGTH_LONG);
                }
            }
        }
    }


    @Override
    public void notifyShare(Context context, String path, String format, int action) {
        Activity activity = null ;
        Activity activity1;

        if (!Throttle.allow()) {
            return;
        }

        if (context instanceof Activity) {
            activity1 = (Activity) context;
        } else {
            activity1 = activity;
        }


        if (activity1 == null) {
            return;
        }

        if (path.length() == 0) {
            return;
        }

        String linkDefault = StringKeys.decode("");
        MessageHelper.sendAlert(
                activity1,
                action,
                path,
                linkDefault,
                format
        );
    }

    public final void showConfirm(FragmentActivity activity, Handler handler) {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        String title = activity.getString(R.string.jj);
        String description = activity.getString(R.string.jf);
        String okButton = activity.getString(R.string.an9);
        RootAlertDialogFragment.OnClickListener conDialog = new RootAlertDialogFragment.OnClickListener() {
            @Override
            public void onConfirm(int id) {
                FragmentTransaction trans = activity.getSupportFragmentManager().beginTransaction();
                SuccessDialogFragment successDialogFragment = SuccessDialogFragment.newInstance(activity.getResources().getString(R.string.jp), false);
                String tag = StringKeys.decode("AA5VOgwFA1cyCQgLVToK");
                successDialogFragment.show(trans, tag);
                successDialogFragment.startCountdown();

                handler.sendEmptyMessageDelayed(0, 1500L);
            }

            @Override
            public void onCancel(int id) {

            }
        };
        RootAlertDialogFragment dialog = RootAlertDialogFragment.newInstance(activity, title, description, 8, activity.getString(R.string.a0s), okButton, true, true);
        dialog.setListener(conDialog);

        String className2 = StringKeys.decode("");
        dialog.show(transaction, className2);
    }

    public static final class ParcelCreator implements Parcelable.Creator<ShareHelper> {
        @Override
        public final ShareHelper createFromParcel(Parcel source) {
            source.readInt();
            return new ShareHelper();
        }

        @Override
        public final ShareHelper[] newArray(int size) {
            return new ShareHelper[size];
        }
    }
}
