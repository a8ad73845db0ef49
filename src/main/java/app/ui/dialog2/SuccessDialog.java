package app.ui.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import snow.CheckView;
import snow.LoadingWheel;

import app.ads.util.StringKeys;
import app.sdk.common.ads.main.anim;
import app.sdk.common.ads.main.color;
import app.sdk.common.ads.main.id;
import app.sdk.common.ads.main.layout;
import app.sdk.common.ads.ui.AnimationInflater;
import app.cache.image.Throttle;

public class SuccessDialog extends Dialog implements View.OnClickListener {

    static {
        StringKeys.get("");
    }

    public TextView titleView;
    public AnimationSet maskAnimation;
    public FrameLayout successFrame;
    public CheckView checkView;
    public View maskLeft, maskRight;
    public LoadingWheel progressWheel;
    public boolean cancelable;

    public interface Listener2 {
        void onCancel();
    }

    public Listener2 listener = null;
    public String title;

    public SuccessDialog(Context context, Listener2 listener, String title, boolean cancelable) {
        super(context);
        this.listener = listener;
        this.title = title;
        this.cancelable = cancelable;
    }


    @Override
    public void onBackPressed() {
        if (cancelable) {
            if (listener != null)
                listener.onCancel();
        } else
            super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        if (!Throttle.isAllowed())
            return;
        if (v.getId() == id.action_cancel) {
            if (listener != null) {
                listener.onCancel();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(layout.ad_dialog);
        setCancelable(cancelable);
        maskAnimation = (AnimationSet) AnimationInflater
                .load(getContext(), anim.success_mask_layout);

        successFrame = (FrameLayout) findViewById(id.success_frame);
        checkView = (CheckView) findViewById(id.success_tick);
        progressWheel = (LoadingWheel) findViewById(id.progressWheel);
        progressWheel.setBarColor(getContext().getResources().getColor( color.success_stroke_color));
        maskLeft = successFrame.findViewById(id.mask_left);
        maskRight = successFrame.findViewById(id.mask_right);
        titleView = (TextView) findViewById(id.tv_title);
        titleView.setText(title);
    }

    @Override
    public void onStart() {
        super.onStart();
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = Resources.getSystem().getDisplayMetrics().heightPixels;
        getWindow().setAttributes(lp);
    }

    @Override
    public void setTitle(CharSequence title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public void start(Animation.AnimationListener listener) {
        final Animation rotate = AnimationInflater.load(getContext(), anim.success_bow_roate);

        progressWheel.setVisibility(View.GONE);
        successFrame.setVisibility(View.VISIBLE);
        maskLeft.startAnimation(maskAnimation.getAnimations().get(0));
        maskRight.startAnimation(maskAnimation.getAnimations().get(1));
        checkView.start(listener);
        maskRight.startAnimation(rotate);
    }

    public void showProgress() {
        progressWheel.setVisibility(View.VISIBLE);
        successFrame.setVisibility(View.GONE);
    }
}
