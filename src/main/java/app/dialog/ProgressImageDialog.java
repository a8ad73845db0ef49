/*
 * Builds a CustomDialog filled from the plugin info and adds an exit button for pinned plugins.
 * The newest dialog is published in a static field so a main-thread handler can update its
 * progress or close it on messages from elsewhere. The image starts from an optional drawable and
 * is replaced by the icon bitmap when the image loader succeeds. Both load outcomes are reported
 * as an event carrying the displayer's start time.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import app.core.EventBundles;
import app.core.EventDispatcher;
import app.update.ui.AppStrings;
import app.update.ui.ImageLoader;
import app.plugin.info.PluginInfo;
import core.updater.UpdateCore;

@SuppressLint("LongLogTag")
public class ProgressImageDialog extends BaseDialog {
    /**
     * Separate from BaseDialog.currentDialog and set on every createDialog call, so messages
     * target the most recently built dialog, even before it is shown.
     */
    public static CustomDialog currentDialog;
    // Message 666 carries a progress value under "num", message 250 closes the dialog
    public static Handler handler = new Handler(Looper.getMainLooper()) {
        @Override // android.os.Handler
        public void handleMessage(Message msg) {
            if (msg.what == 666 && ProgressImageDialog.getCurrentDialog() != null) {
                ProgressImageDialog.getCurrentDialog().updateProgress(msg.getData().getInt("num"));
            }
            if (msg.what == 250 && ProgressImageDialog.getCurrentDialog() != null) {
                ProgressImageDialog.getCurrentDialog().dismiss();
            }
        }
    };

    public ProgressImageDialog(boolean dismissPrevious, boolean trackDialog) {
        super(dismissPrevious, trackDialog);
    }

    public static CustomDialog getCurrentDialog() {
        return currentDialog;
    }

    @Override // app.dialog.BaseDialog
    public Dialog createDialog(final Activity activity, final PluginInfo info) {
        Context context = activity.getApplicationContext();
        CustomDialog dialog = new CustomDialog(activity);
        dialog.setTitleText(info.label);
        dialog.setContent(info.description);
        // The positive button uses createNegativeListener, so its click reports onDialogNegative
        // and runs the negative callback; true applies the accent color.
        dialog.addPositiveButton(info.positiveText, true, createNegativeListener(context));
        if (info.isPinned()) {
            // Passing false keeps the dialog open; the click only sends the task to the back.
            dialog.addNegativeButtonRes(AppStrings.app_dialog_exit, new DialogInterface.OnClickListener() {
                @Override // android.content.DialogInterface.OnClickListener
                public void onClick(DialogInterface dialogInterface, int which) {
                    activity.moveTaskToBack(true);
                }
            }, false);
        }
        final ImageView imageView = dialog.getImageView();
        currentDialog = dialog;
        // Acts as a placeholder until a loaded bitmap arrives; when null, the image stays hidden
        // unless the load succeeds.
        Drawable drawable = UpdateCore.get().getDialogDrawable(context);
        if (drawable != null) {
            dialog.setImageDrawable(drawable);
        }
        ImageLoader loader = UpdateCore.get().getImageLoader();
        if (loader != null) {
            loader.load(activity, info.iconUrl, new ImageLoader.Callback2() {
                @Override // app.update.ui.ImageLoader.Callback2
                public void onSuccess(final Bitmap bitmap) {
                    // View changes are posted to the UI thread, so they do not depend on which
                    // thread the loader calls back on.
                    activity.runOnUiThread(new Runnable() {
                        @Override // java.lang.Runnable
                        public void run() {
                            // Report the image load result (1 = loaded)
                            EventDispatcher.sendWithFlag(67305333, EventBundles.preloadResult(ProgressImageDialog.this.getStartTime(), info.iconUrl, 1), true);
                            imageView.setImageBitmap(bitmap);
                            imageView.setVisibility(View.VISIBLE);
                        }
                    });
                }

                @Override // app.update.ui.ImageLoader.Callback2
                public void onError(String errorMsg) {
                    // A failed load leaves the image as set above and sends the same event with
                    // result 0.
                    EventDispatcher.sendWithFlag(67305333, EventBundles.preloadResult(ProgressImageDialog.this.getStartTime(), info.iconUrl, 0), true);
                }
            });
        }
        return dialog;
    }
}
