package app.ui.dialog;

import android.content.Context;
import android.widget.TextView;

import com.bxxjandroid.cameraaccts.R;

import snow.RetryLottieView;

import app.permission.dialog.BaseDialog;
import app.ads.util.StringKeys;
import app.analytics.events.ShareTargetIntents;

public final class LottieGuideDialog extends BaseDialog {
    public String imagePath;

    public LottieGuideDialog(final Context context) {
        super(context);
        setContentView(R.layout.nh);
        ((RetryLottieView) findViewById(com.filter.camera.lite.R.id.lottie_cut_guide)).setImageAssetsFolder(StringKeys.decode("AARQOA=="));
        ((RetryLottieView) findViewById(com.filter.camera.lite.R.id.lottie_cut_guide)).setAnimation(R.raw.c);
        ((RetryLottieView) findViewById(com.filter.camera.lite.R.id.lottie_cut_guide)).setInterruptWaitTime(1500);
        ((TextView) findViewById(com.filter.camera.lite.R.id.iv_close)).setOnClickListener(o -> {
            dismiss();
            ShareTargetIntents.share(StringKeys.decode("Ah9NOhgVNV4gBAUP"), imagePath, null, StringKeys.decode("AgZWJgg="), StringKeys.decode("Ah9NOhgVNVogGT4aWDII"), null, null, null);
        });
    }

    @Override
    public void show() {
        super.show();
        final RetryLottieView iv_guides = findViewById(com.filter.camera.lite.R.id.lottie_cut_guide);
        if (iv_guides != null && !iv_guides.isAnimating()) {
            final RetryLottieView iv_guide2 = findViewById(com.filter.camera.lite.R.id.lottie_cut_guide);
            if (iv_guide2 != null) {
                iv_guide2.playAnimation();
            }
        }
        ShareTargetIntents.logMeasured(StringKeys.decode("Ah9NOhgVNV4gBAUP"), imagePath, null, StringKeys.decode("Ah9NOhgVNVogGT4aWDII"), null, null, null, null, 0L, 0L);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        final RetryLottieView imageView = findViewById(com.filter.camera.lite.R.id.lottie_cut_guide);
        final boolean bl = imageView != null && imageView.isAnimating();
        if (bl) {
            final RetryLottieView cancelAnimationView = findViewById(com.filter.camera.lite.R.id.lottie_cut_guide);
            if (cancelAnimationView != null) {
                cancelAnimationView.cancelAnimation();
            }
        }
    }

    public final void setImagePath(String path) {
        imagePath = path;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ShareTargetIntents.share(StringKeys.decode("Ah9NOhgVNV4gBAUP"), imagePath, null, StringKeys.decode("AwtaPg=="), StringKeys.decode("Ah9NOhgVNVogGT4aWDII"), null, null, null);
    }

}
