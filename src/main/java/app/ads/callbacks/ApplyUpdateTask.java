package app.ads.callbacks;

import android.content.Context;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import snow.RetryLottieView;

import app.ads.util.StringKeys;
import app.permission.dialog.BaseDialog;
import app.bitmap.util.SafeDialogUtils;

import runtime.Unit;
import runtime.jvm.functions.Function0;

public final class ApplyUpdateTask extends BaseDialog {
    public final LoadingDialog loadingDialog;
    public RetryLottieView animationView;
    public TextView descView;

    public ApplyUpdateTask(Context context, LoadingDialog loadingDialog) {
        super(context);
        this.loadingDialog = loadingDialog;
        setContentView(LayoutIds.dialog_photo_transition);

        animationView = findViewById(ViewIds.full_screen_loading);
        descView = findViewById(ViewIds.desc);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (loadingDialog != null) {
            loadingDialog.show(getContext());
        }
        RetryLottieView retryView = animationView;
        if (retryView != null) {
            retryView.setImageAssetsFolder(StringKeys.decrypt("AARQOA=="));
            retryView.setAnimation(ResourceIds.face_recognition);
            if (!retryView.isAnimating()) {
                retryView.playAnimation();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (loadingDialog != null) {
            loadingDialog.hide(getContext());
        }
        LottieAnimationView lottieAnimationView = animationView;
        if (lottieAnimationView != null) {
            lottieAnimationView.cancelAnimation();
        }
    }

    public final void setDesc(String str) {
        TextView textView = descView;
        if (textView != null) {
            textView.setText(str);
        }
    }

    @Override
    public void onBackPressed() {
    }

    public final void dismissWith(Function0<Unit> function0) {
        if (function0 != null) {
            function0.invoke();
        }
        SafeDialogUtils.dismissSafely(this);
    }
}
