package app.search.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import telmelia.res.DialogIds;
import telmelia.res.TelmeliaIds;
import telmelia.res.ViewIds;

public class WebPermissionDialog extends Dialog {
    public TextView titleView;
    public TextView descView;
    public TextView cancelButton;
    public TextView confirmButton;
    public Activity activity;
    public LinearLayout layout;
    public PermissionListener listener;

    public WebPermissionDialog(Activity activity) {
        super(activity, DialogIds.telmelia_dialog);
        this.activity = activity;
    }

    public static PermissionListener getListener(WebPermissionDialog dialog) {
        return dialog.listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(TelmeliaIds.telmelia_dialog_web_permission);
        layout = findViewById(ViewIds.search_web_permission_layout);
        titleView = findViewById(ViewIds.search_web_permission_title);
        descView = findViewById(ViewIds.search_web_permission_desc);
        cancelButton = findViewById(ViewIds.search_web_permission_cancel);
        confirmButton = findViewById(ViewIds.search_web_permission_confirm);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getListener(WebPermissionDialog.this) != null) {
                    getListener(WebPermissionDialog.this).onCancel();
                }
                
                dismiss();
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getListener(WebPermissionDialog.this) != null) {
                    getListener(WebPermissionDialog.this).onConfirm();
                }
                
                dismiss();
            }
        });
    }

    @Override
    public void setTitle(int titleId) {
        titleView.setText(titleId);
    }

    public void setDesc(String description) {
        descView.setText(description);
    }

    public void updateLayoutWidth() {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layout.getLayoutParams();
        params.width = getContext().getResources().getDisplayMetrics().widthPixels - dpToPx(activity, 50);
        layout.setGravity(Gravity.CENTER);
        layout.setLayoutParams(params);
    }

    public final int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public void setListener(PermissionListener listener) {
        this.listener = listener;
    }

    public void setCancelText(int textId) {
        cancelButton.setText(textId);
    }

    public void setConfirmText(int textId) {
        confirmButton.setText(textId);
    }

    public interface PermissionListener {
        void onCancel();
        void onConfirm();
    }
}
