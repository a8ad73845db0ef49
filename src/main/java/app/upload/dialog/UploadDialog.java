package app.upload.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import snow.ProgressBarView;

import app.cache.image.DensityUtil;
import app.core.base.module.upload.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UploadDialog extends Dialog {
    public static final Companion Companion = new Companion(null);
    public Callback callback;
    public TextView noRetryText;
    public View operationContainer;
    public ProgressBarView progressBar;
    public TextView progressText;
    public ImageView uploadStateImage;
    public TextView uploadStateText;
    public View stateContainer = null;
    public View line = null;
    public TextView retryText = null;
    public ImageView cancelButton = null;
    public View frameLayout = null;
    public ConstraintLayout dialogContainer = null;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final UploadDialog create(Context context) {
            return new UploadDialog(context, null);
        }
    }

    public interface Callback {
        void onCancel();

        void onClickRetry();

        void onExit();
    }

    public UploadDialog(Context context, DefaultConstructorMarker defaultConstructorMarker) {
        this(context);
    }

    public static final void onNoRetryClick(UploadDialog dialog, View view) {
        Callback callback2 = dialog.callback;
        if (callback2 != null) {
            callback2.onCancel();
        }
    }

    public static final void onRetryClick(UploadDialog dialog, View view) {
        Callback callback2 = dialog.callback;
        if (callback2 != null) {
            callback2.onClickRetry();
        }
    }

    public static final void onCancelClick(UploadDialog dialog, View view) {
        Callback callback2 = dialog.callback;
        if (callback2 != null) {
            callback2.onCancel();
        }
    }

    public UploadDialog(Context context) {
        super(context, R.style.dialog);
    }

    @Override // android.app.Dialog
    public void onBackPressed() {
        super.onBackPressed();
        Callback callback2 = this.callback;
        if (callback2 != null) {
            callback2.onExit();
        }
    }

    @Override // android.app.Dialog
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.mugc_layout_material_upload_dialog);
        this.uploadStateText = (TextView) findViewById(R.id.upload_state_txt);
        this.uploadStateImage = (ImageView) findViewById(R.id.upload_state_img);
        this.progressBar = (ProgressBarView) findViewById(R.id.progress_bar);
        this.progressText = (TextView) findViewById(R.id.progress_text);
        this.cancelButton = (ImageView) findViewById(R.id.cancel_button);
        this.noRetryText = (TextView) findViewById(R.id.no_retry);
        this.retryText = (TextView) findViewById(R.id.retry);
        this.operationContainer = findViewById(R.id.operation_container);
        this.stateContainer = findViewById(R.id.state_container);
        this.frameLayout = findViewById(R.id.frame_layout);
        this.dialogContainer = (ConstraintLayout) findViewById(R.id.upload_dialog_container);
        this.line = findViewById(R.id.line);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        TextView textView = this.noRetryText;
        textView.setOnClickListener(view -> onNoRetryClick(this, view));
        TextView textView2 = this.retryText;
        textView2.setOnClickListener(view2 -> onRetryClick(this, view2));
        ImageView imageView = this.cancelButton;
        imageView.setOnClickListener(view3 -> onCancelClick(this, view3));
        DensityUtil.applyDp(getContext(), 27.0f);
    }

    public final void setCallback(Callback callback) {
        this.callback = callback;
    }

    public final void showFailure() {
        TextView textView = this.progressText;
        textView.setVisibility(View.GONE);
        ProgressBarView bar = this.progressBar;
        bar.setVisibility(View.GONE);
        View view = this.operationContainer;
        view.setVisibility(View.VISIBLE);
        ImageView imageView = this.cancelButton;
        imageView.setVisibility(View.GONE);
        String failMessage = getContext().getResources().getText(R.string.store_download_fail).toString();
        String retryMessage = getContext().getResources().getText(R.string.store_tap_retry).toString();
        TextView textView2 = this.uploadStateText;
        textView2.setText(failMessage + "," + retryMessage);
        ImageView imageView2 = this.uploadStateImage;
        imageView2.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.upload_progress_failed_bg));
        View view2 = this.stateContainer;
        view2.setPadding(0, 0, 0, 0);
    }

    public static final UploadDialog instance(Context context) {
        return Companion.create(context);
    }
}
