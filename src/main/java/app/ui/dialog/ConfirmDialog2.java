package app.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

/** A title, a message and OK / Cancel; the listener hears which one was pressed. */
public class ConfirmDialog2 extends AlertDialog {

    public interface Listener2 {
        void onConfirm();

        void onCancel();
    }

    private final Listener2 listener;

    public ConfirmDialog2(Context context, String title, String content, Listener2 listener) {
        super(context);
        this.listener = listener;
        if (!TextUtils.isEmpty(title)) setTitle(title);
        if (!TextUtils.isEmpty(content)) setMessage(content);
        setButton(DialogInterface.BUTTON_POSITIVE, context.getText(android.R.string.ok), (d, w) -> {
            if (this.listener != null) this.listener.onConfirm();
        });
        setButton(DialogInterface.BUTTON_NEGATIVE, context.getText(android.R.string.cancel), (d, w) -> {
            if (this.listener != null) this.listener.onCancel();
        });
        setOnCancelListener(d -> {
            if (this.listener != null) this.listener.onCancel();
        });
    }
}
