package app.core.common.feature.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A message dialog with an optional icon and title, a message and cancel/confirm buttons; the
 * buttons dismiss it and tell the listener and the callback.
 */
public class MessageDialog extends Dialog {
    /** Told which button closed the dialog. */
    public interface Listener {
        void onConfirm();

        void onCancel();
    }

    /** Told which button closed the dialog. */
    public interface DialogCallback {
        void onConfirm();

        void onCancel();
    }

    public final ImageView iconView;
    public final TextView titleView;
    public final TextView messageView;
    public final Button cancelButton;
    public final Button confirmButton;
    public Listener onConfirmListener;
    public DialogCallback callback;

    public MessageDialog(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        iconView = new ImageView(context);
        iconView.setVisibility(View.GONE);
        titleView = new TextView(context);
        titleView.setVisibility(View.GONE);
        messageView = new TextView(context);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        cancelButton = new Button(context);
        cancelButton.setText(android.R.string.cancel);
        confirmButton = new Button(context);
        confirmButton.setText(android.R.string.ok);
        buttons.addView(cancelButton);
        buttons.addView(confirmButton);
        root.addView(iconView);
        root.addView(titleView);
        root.addView(messageView);
        root.addView(buttons);
        setContentView(root);
        cancelButton.setOnClickListener(v -> {
            dismiss();
            if (onConfirmListener != null) onConfirmListener.onCancel();
            if (callback != null) callback.onCancel();
        });
        confirmButton.setOnClickListener(v -> {
            dismiss();
            if (onConfirmListener != null) onConfirmListener.onConfirm();
            if (callback != null) callback.onConfirm();
        });
    }

    public void setOnConfirmListener(Listener listener) {
        this.onConfirmListener = listener;
    }

    public void setCallback(DialogCallback callback) {
        this.callback = callback;
    }

    public void setIcon(int resId) {
        iconView.setImageResource(resId);
        iconView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setTitle(int titleId) {
        titleView.setText(titleId);
        titleView.setVisibility(View.VISIBLE);
    }

    public void setMessage(int messageId) {
        messageView.setText(messageId);
    }

    /** Shows the dialog with this message. */
    public void show(int messageId) {
        setMessage(messageId);
        show();
    }
}
