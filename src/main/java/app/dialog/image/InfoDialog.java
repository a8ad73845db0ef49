package app.dialog.image;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A message with a title: a tap on it confirms, closing it otherwise cancels. */
public final class InfoDialog extends Dialog {
    public final Function0<Unit> onConfirm;
    public final Function0<Unit> onCancel;

    public InfoDialog(Context context, String title, String message, Function0<Unit> onConfirm,
            Function0<Unit> onCancel) {
        super(context);
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        TextView messageView = new TextView(context);
        messageView.setText(message);
        content.addView(titleView);
        content.addView(messageView);
        content.setOnClickListener(v -> {
            if (this.onConfirm != null) this.onConfirm.invoke();
        });
        setContentView(content);
        setOnCancelListener(d -> {
            if (this.onCancel != null) this.onCancel.invoke();
        });
    }
}
