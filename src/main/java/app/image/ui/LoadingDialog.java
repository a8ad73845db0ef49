package app.image.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bxxjandroid.cameraaccts.R;

import app.permission.dialog.BaseDialog;
import app.core.base.feature.StringDecoder;
import app.toast.ToastHelper;

public final class LoadingDialog extends BaseDialog {

    public final int backIntervalMs;
    public long lastBackTime;

    public ValueAnimator progressAnimator;

    static {
        StringDecoder.decode("");
    }

    public LoadingDialog(Context context) {
        super(context);
        this.backIntervalMs = 2000;
        setContentView(R.layout.fh);
        ValueAnimator valueAnimatorOfInt = ValueAnimator.ofInt(0, 99);
        valueAnimatorOfInt.setDuration(8000L);
        valueAnimatorOfInt.setInterpolator(new LinearInterpolator());
        valueAnimatorOfInt.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override // android.animation.ValueAnimator.AnimatorUpdateListener
            public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                LoadingDialog.handleAnimationUpdate(LoadingDialog.this, valueAnimator);
            }
        });
        this.progressAnimator = valueAnimatorOfInt;
        valueAnimatorOfInt.start();
    }

    public static final void handleAnimationUpdate(LoadingDialog loadingDialog, ValueAnimator valueAnimator) {
        Object animatedValue = valueAnimator.getAnimatedValue();
        loadingDialog.updateProgress(Integer.parseInt(animatedValue.toString()));
    }

    @Override // android.app.Dialog
    public void dismiss() {
        super.dismiss();
        ValueAnimator valueAnimator = this.progressAnimator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
    }

    // A second back press within the interval dismisses the dialog; the first one only shows a message.
    @Override // android.app.Dialog
    public void onBackPressed() {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - this.lastBackTime <= this.backIntervalMs) {
            dismiss();
        } else {
            ToastHelper.show(getContext(), StringDecoder.decode(""));
            this.lastBackTime = currentTimeMillis;
        }
    }

    @Override // android.app.Dialog
    public void show() {
        Window window = getWindow();
        if (window != null) {
            window.setFlags(8, 8);
        }
        super.show();
        ValueAnimator valueAnimator = this.progressAnimator;
        if (valueAnimator != null) {
            valueAnimator.start();
        }
        Window window2 = getWindow();
        View decorView = window2 != null ? window2.getDecorView() : null;
        if (decorView != null) {
            hideSystemUi(decorView);
        }
        Window window3 = getWindow();
        if (window3 != null) {
            window3.clearFlags(8);
        }
    }

    public final void hideSystemUi(View view) {
        if (Build.VERSION.SDK_INT >= 19) {
            view.setSystemUiVisibility(5894);
        }
    }

    public final void updateProgress(int i) {
        TextView textView = (TextView) findViewById(com.filter.camera.lite.R.id.tv_process);
        if (textView != null) {
            StringBuilder sb = new StringBuilder();
            sb.append(i);
            sb.append(StringDecoder.decode(""));
            textView.setText(sb.toString());
        }
        ProgressBar progressBar = (ProgressBar) findViewById(com.filter.camera.lite.R.id.progress_bar);
        if (progressBar != null) {
            progressBar.setProgress(i);
        }
    }

    public final void finishProgress() {
        ValueAnimator valueAnimator = this.progressAnimator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        updateProgress(100);
    }
}
