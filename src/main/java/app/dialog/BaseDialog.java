/*
 * Runs the common show sequence for update dialogs. A subclass builds the Dialog in createDialog.
 * show then attaches cancel and show listeners that notify the update manager and the stored
 * callbacks, and sets cancelability from the plugin info. It dismisses the last tracked dialog if
 * asked, shows the new one and, for a pinned plugin that may move to the back, reroutes the
 * AlertDialog exit button. The callbacks are read only when a listener fires, so their setters
 * must run before the user can interact.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import java.lang.ref.WeakReference;

import app.update.ui.Predicate;
import app.update.ui.UpdateDialogDisplayer;
import app.update.ui.UpdateManager;
import app.plugin.info.PluginInfo;
import core.updater.UpdateCore;

@SuppressLint("LongLogTag")
public abstract class BaseDialog implements UpdateDialogDisplayer {
    public final boolean dismissPrevious;
    /**
     * One slot shared by every instance and subclass; the weak reference lets a dismissed dialog
     * be collected, after which get() returns null.
     */
    public static WeakReference<Dialog> currentDialog = new WeakReference<>(null);
    /**
     * Set at construction, not when show runs; getStartTime returns it for event timing.
     */
    public long startTime = System.currentTimeMillis();
    public final boolean trackDialog;
    public Predicate<Context> cancelCallback;
    public Predicate<Context> negativeCallback;
    public Predicate<Context> showCallback;

    public abstract Dialog createDialog(Activity activity, PluginInfo info);

    public BaseDialog(boolean dismissPrevious, boolean trackDialog) {
        this.dismissPrevious = dismissPrevious;
        this.trackDialog = trackDialog;
    }

    @Override // app.update.ui.UpdateDialogDisplayer
    public final Dialog show(final Activity activity, final PluginInfo info) {
        final Context applicationContext = activity.getApplicationContext();
        Dialog dialog = createDialog(activity, info);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override // android.content.DialogInterface.OnCancelListener
            public void onCancel(DialogInterface dialogInterface) {
                UpdateManager updateManager = UpdateCore.get().getUpdateManager();
                if (updateManager != null) {
                    updateManager.onDialogCancel();
                }
                // The cancel callback is used without a null check, so it must be set before the
                // dialog can be cancelled.
                BaseDialog.this.getCancelCallback().call(applicationContext);
            }
        });
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override // android.content.DialogInterface.OnShowListener
            public void onShow(DialogInterface dialogInterface) {
                BaseDialog.this.getShowCallback().call(applicationContext);
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        // A pinned dialog cannot be cancelled with the back key, so the cancel listener above
        // serves unpinned dialogs.
        if (info.isPinned()) {
            dialog.setCancelable(false);
        } else {
            dialog.setCancelable(true);
        }
        // The old dialog is dismissed before the new one is tracked and shown; any exception from
        // dismiss is ignored.
        if (this.dismissPrevious) {
            Dialog previousDialog = currentDialog.get();
            if (previousDialog != null && previousDialog.isShowing()) {
                try {
                    previousDialog.dismiss();
                } catch (Exception e) {
                }
            }
        }
        // Only a tracked dialog can be dismissed by a later dialog built with dismissPrevious; an
        // untracked one leaves the previous reference in place.
        if (this.trackDialog) {
            currentDialog = new WeakReference<>(dialog);
        }
        try {
            // Exceptions from show are swallowed, so the dialog is returned even if it never
            // appeared.
            dialog.show();
        } catch (Exception e2) {
        }
        if (info.canMoveToBack() && info.isPinned()) {
            // AlertDialog buttons exist only after show, hence this runs after it; -2 is
            // DialogInterface.BUTTON_NEGATIVE. A View listener on the Button replaces the dialog's
            // own handler, so the click no longer dismisses. CustomDialog is not an AlertDialog
            // and wires its own exit button.
            if (dialog instanceof AlertDialog) {
                // The exit button sends the app to the background instead of closing the dialog
                ((AlertDialog) dialog).getButton(-2).setOnClickListener(new View.OnClickListener() {
                    @Override // android.view.View.OnClickListener
                    public void onClick(View view) {
                        activity.moveTaskToBack(true);
                    }
                });
            }
        }
        return dialog;
    }

    @Override // app.update.ui.UpdateDialogDisplayer
    public final long getStartTime() {
        return this.startTime;
    }

    public final Predicate<Context> getShowCallback() {
        return this.showCallback;
    }

    public final Predicate<Context> getNegativeCallback() {
        return this.negativeCallback;
    }

    public final Predicate<Context> getCancelCallback() {
        return this.cancelCallback;
    }

    @Override // app.update.ui.UpdateDialogDisplayer
    public final void setShowCallback(Predicate<Context> callback) {
        this.showCallback = callback;
    }

    @Override // app.update.ui.UpdateDialogDisplayer
    public final void setNegativeCallback(Predicate<Context> callback) {
        this.negativeCallback = callback;
    }

    @Override // app.update.ui.UpdateDialogDisplayer
    public final void setCancelCallback(Predicate<Context> callback) {
        this.cancelCallback = callback;
    }

    @Override // app.update.ui.UpdateDialogDisplayer
    public final void setDismissCallback(Predicate<Context> callback) {
    }

    /**
     * Both subclasses attach this to the positive button. A click notifies the update manager
     * through onDialogNegative when one exists, then runs the negative callback, which must be set
     * by then.
     */
    public DialogInterface.OnClickListener createNegativeListener(final Context context) {
        return new DialogInterface.OnClickListener() {
            @Override // android.content.DialogInterface.OnClickListener
            public void onClick(DialogInterface dialogInterface, int which) {
                UpdateManager updateManager = UpdateCore.get().getUpdateManager();
                if (updateManager != null) {
                    updateManager.onDialogNegative();
                }
                BaseDialog.this.getNegativeCallback().call(context);
            }
        };
    }
}
