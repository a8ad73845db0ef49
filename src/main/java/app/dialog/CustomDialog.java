/*
 * Builds a titleless dialog from a fixed layout whose image, title, buttons and progress area
 * start hidden, and offers chainable setters that reveal and fill each part. Button setters wrap
 * the caller's DialogInterface listener in a View click handler that passes the dialog and the
 * standard button code, then decide whether to dismiss. In a silent apk update the positive button
 * switches the dialog into progress mode instead of closing it. updateProgress then drives the bar
 * and percentage text until 100 closes the dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import app.prompt.PromptActivity;
import update.ui.ColorIds;
import app.update.ui.DrawableIds;
import app.update.ui.LayoutRes2;
import app.update.ui.ResourceIds;
import core.updater.UpdateCore;

public class CustomDialog extends Dialog {
    /**
     * Read when a button setter is called with setColor true, so changing it afterwards does not
     * recolor buttons already set.
     */
    public int accentColor;
    public final LinearLayout buttonContainer;
    public final ImageView imageView;
    public final Button negativeButton;
    public final Button positiveButton;
    public final TextView contentView;
    public final ProgressBar progressBar;
    public final RelativeLayout progressLayout;
    public final TextView progressText;
    public final TextView titleView;

    public CustomDialog(Context context) {
        super(context);
        Window window = getWindow();
        if (window != null) {
            // 1 is Window.FEATURE_NO_TITLE; requestFeature must run before setContentView or the
            // platform throws, which fixes the order of this constructor.
            window.requestFeature(1);
            window.setBackgroundDrawableResource(DrawableIds.nox_dialog_bg);
            window.setDimAmount(0.6f);
        }
        this.accentColor = ContextCompat.getColor(context, ColorIds.app_update_accent_color);
        setCanceledOnTouchOutside(false);
        // Every findViewById below depends on this layout being set first; the content view and
        // button container stay visible by default.
        setContentView(LayoutRes2.nox_dialog);
        this.imageView = (ImageView) findViewById(ResourceIds.dialog_img);
        this.imageView.setVisibility(View.GONE);
        this.titleView = (TextView) findViewById(ResourceIds.dialog_title);
        this.titleView.setVisibility(View.GONE);
        this.contentView = (TextView) findViewById(ResourceIds.dialog_content);
        this.buttonContainer = (LinearLayout) findViewById(ResourceIds.common_dialog_button_container);
        this.negativeButton = (Button) findViewById(ResourceIds.dialog_neg_button);
        this.negativeButton.setVisibility(View.GONE);
        this.positiveButton = (Button) findViewById(ResourceIds.dialog_pos_button);
        this.positiveButton.setVisibility(View.GONE);
        this.progressBar = (ProgressBar) findViewById(ResourceIds.nox_dialog_progressBar);
        this.progressText = (TextView) findViewById(ResourceIds.nox_dialog_progressText);
        this.progressLayout = (RelativeLayout) findViewById(ResourceIds.nox_dialog_rl);
        this.progressLayout.setVisibility(View.GONE);
        // 2 is WindowManager.LayoutParams.TYPE_APPLICATION, an ordinary application window.
        getWindow().setType(2);
    }

    /**
     * These static accessors let the positive button's inner listener reach the views it swaps.
     */
    public static RelativeLayout getProgressLayout(CustomDialog dialog) {
        return dialog.progressLayout;
    }

    public static LinearLayout getButtonContainer(CustomDialog dialog) {
        return dialog.buttonContainer;
    }

    /**
     * Dismisses at exactly 100 but still writes the value, so 100 gives bar 100 and text "100%" on
     * the closing dialog, and 42 gives "42%"; values above 100 do not close it.
     */
    public void updateProgress(int progress) {
        if (progress == 100) {
            dismiss();
        }
        this.progressBar.setProgress(progress);
        this.progressText.setText(progress + "%");
    }

    public CustomDialog setContent(@NonNull CharSequence content) {
        this.contentView.setText(content);
        return this;
    }

    public CustomDialog setTitleText(@NonNull CharSequence content) {
        this.titleView.setVisibility(View.VISIBLE);
        this.titleView.setText(content);
        return this;
    }

    /**
     * With closeDialog false the dialog stays open after the listener runs, which the pinned exit
     * button relies on. -2 is passed as DialogInterface.BUTTON_NEGATIVE, and a null listener skips
     * straight to the dismiss decision.
     */
    public final CustomDialog configureNegativeButton(@NonNull CharSequence text, boolean setColor, final DialogInterface.OnClickListener listener, final boolean closeDialog) {
        this.negativeButton.setVisibility(View.VISIBLE);
        this.negativeButton.setText(text);
        if (setColor) {
            this.negativeButton.setTextColor(this.accentColor);
        }
        this.negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                DialogInterface.OnClickListener onClickListener = listener;
                if (onClickListener != null) {
                    onClickListener.onClick(CustomDialog.this, -2);
                }
                if (closeDialog) {
                    CustomDialog.this.dismiss();
                }
            }
        });
        return this;
    }

    public CustomDialog addPositiveButton(@NonNull CharSequence text, boolean setColor, final DialogInterface.OnClickListener listener) {
        this.positiveButton.setVisibility(View.VISIBLE);
        this.positiveButton.setText(text);
        if (setColor) {
            this.positiveButton.setTextColor(this.accentColor);
        }
        this.positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                DialogInterface.OnClickListener onClickListener = listener;
                if (onClickListener != null) {
                    // A silent apk update keeps the dialog open and shows the progress bar instead of the buttons
                    if (UpdateCore.get().isSilentUpdate() && "apk".equals(PromptActivity.getType())) {
                        CustomDialog.getButtonContainer(CustomDialog.this).setVisibility(View.GONE);
                        CustomDialog.getProgressLayout(CustomDialog.this).setVisibility(View.VISIBLE);
                    }
                    // -1 is DialogInterface.BUTTON_POSITIVE.
                    listener.onClick(CustomDialog.this, -1);
                }
                // Checked apart from the listener. When the update is not silent or the type is
                // not apk, the dialog closes after the listener. With a null listener during a
                // silent apk update, it neither closes nor switches to progress, so the buttons
                // stay shown.
                if (!UpdateCore.get().isSilentUpdate() || !"apk".equals(PromptActivity.getType())) {
                    CustomDialog.this.dismiss();
                }
            }
        });
        return this;
    }

    /**
     * Leaves the text in its default color, whereas the positive button built by
     * ProgressImageDialog gets the accent color.
     */
    public CustomDialog addNegativeButton(@NonNull CharSequence text, DialogInterface.OnClickListener listener, boolean closeDialog) {
        configureNegativeButton(text, false, listener, closeDialog);
        return this;
    }

    /**
     * Resolves the string resource with the dialog's context before delegating.
     */
    public CustomDialog addNegativeButtonRes(@StringRes int textId, DialogInterface.OnClickListener listener, boolean closeDialog) {
        addNegativeButton(getContext().getString(textId), listener, closeDialog);
        return this;
    }

    public CustomDialog setImageDrawable(Drawable drawable) {
        this.imageView.setVisibility(View.VISIBLE);
        this.imageView.setImageDrawable(drawable);
        return this;
    }

    public ImageView getImageView() {
        return this.imageView;
    }
}
