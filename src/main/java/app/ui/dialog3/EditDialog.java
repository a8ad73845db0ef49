package app.ui.dialog3;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bxxjandroid.cameraaccts.R;

import app.toast.ToastHelper;
import app.ads.util.bitmap.util.TextResources;
import app.util2.AppNameProvider;
import app.sdk.device.AppFacade;

public class EditDialog extends Dialog {
    public EditText editText;
    public EventTracker listener;
    public String text = "";
    public String hint;

    public View.OnClickListener cancelListener = new View.OnClickListener() {

        public void onClick(View view) {
            EditDialog.this.dismiss();
        }
    };

    public View.OnClickListener confirmListener = new View.OnClickListener() {

        public void onClick(View view) {
            EditDialog.this.text = EditDialog.this.editText.getText().toString().trim();
            if (EditDialog.this.text.length() == 0) {
                ToastHelper.showSafely(EditDialog.this.getContext(), AppFacade.getContext().getString(R.string.qt), 1);
                return;
            }
            if (EditDialog.this.listener != null) {
                EditDialog.this.listener.onConfirm(EditDialog.this.text);
            }
            EditDialog.this.dismiss();
        }
    };

    public interface EventTracker {
        void onConfirm(String str);
    }

    /** Told the entered text when the user confirms (an EventTracker under another name). */
    public interface onSuccessListener extends EventTracker {
        void onSuccess(String text);

        @Override
        default void onConfirm(String str) {
            onSuccess(str);
        }
    }

    public EditDialog(Context context, int themeResId, EventTracker eventTracker, String str) {
        super(context);
        this.listener = eventTracker;
        this.hint = str;
    }

    public void onBackPressed() {
        super.onBackPressed();
        dismiss();
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(1);
        setContentView(R.layout.sc);
        TextView tvCancel = (TextView) findViewById(R.id.gb);
        tvCancel.setText(TextResources.getText(R.string.dy));
        tvCancel.setOnClickListener(this.cancelListener);
        TextView tvConfirm = (TextView) findViewById(R.id.mm);
        tvConfirm.setText(TextResources.getText(R.string.h3));
        tvConfirm.setOnClickListener(this.confirmListener);
        ((TextView) findViewById(R.id.tc)).setText(this.hint);
        this.editText = (EditText) findViewById(R.id.ve);
        ((ImageView) findViewById(R.id.u7)).setImageDrawable(AppNameProvider.getIcon());
        getWindow().setSoftInputMode(32);
    }

    public void onStart() {
        super.onStart();
        getWindow().setBackgroundDrawableResource(17170445);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = -1;
        params.height = Resources.getSystem().getDisplayMetrics().heightPixels;
        getWindow().setAttributes(params);
    }
}
