package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.cache.image.Throttle;
import app.editor.ui.res.DialogStyles;
import app.editor.ui.res.DialogLayouts;
import app.editor.ui.res.NotSupportDialogIds;
import app.ui.widget.DialogUtils;

public class ResourceNotSupportDialog extends Dialog implements View.OnClickListener {
    public Listener listener;
    public TextView descView;
    public ImageView titleImage;

    public ResourceNotSupportDialog(@NonNull Context context) {
        super(context, DialogStyles.dialog);

        this.setContentView(DialogLayouts.resource_not_support_dialog_layout);
        setupWindow();
        bindViews();
    }

    public void onBackPressed() {
        super.onBackPressed();
        if (listener != null) {
            listener.onCancel();
        }
    }

    public void onClick(@NonNull View view) {
        int id = view.getId();

        if (id == NotSupportDialogIds.confirm_btn) {
            if (!Throttle.isAllowed()) {
                return;
            }

            if (listener != null) {
                listener.onConfirm();
            }
        } else if (id == NotSupportDialogIds.close_btn) {
            if (!Throttle.isAllowed()) {
                return;
            }

            if (listener != null) {
                listener.onCancel();
            }
        }

        DialogUtils.dismissSafely(this);
    }

    public void setDescText(int resId) {
        if (descView != null) {
            descView.setText(resId);
        }
    }

    public void setTitleImageRes(int resId) {
        if (titleImage != null) {
            titleImage.setImageResource(resId);
        }
    }

    public final void setupWindow() {
        Window window = this.getWindow();
        if (window == null) {
            return;
        }

        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setWindowAnimations(DialogStyles.square_moment_report_dialog_style);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(true);
    }

    public final void bindViews() {
        findViewById(NotSupportDialogIds.confirm_btn).setOnClickListener(this);
        findViewById(NotSupportDialogIds.close_btn).setOnClickListener(this);
        descView = findViewById(NotSupportDialogIds.desc_view);
        titleImage = findViewById(NotSupportDialogIds.img_title);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onConfirm();

        void onCancel();
    }
}
