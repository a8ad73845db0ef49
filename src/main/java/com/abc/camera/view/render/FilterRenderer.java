package com.abc.camera.view.render;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bxxjandroid.cameraaccts.R;

import app.filter.Filter;
import app.common.base.util.StringDecoder2;
import app.camera.callback.CameraCallbacks;
import app.cache.image.AppPreferences;
import app.cache.image.DelayedAction;
import app.core.startup.main.model.AspectRatio;
import androidx.transition.Fade;
import androidx.transition.Slide;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

public class FilterRenderer extends LinearLayout {

    public LinearLayout filterLayout;
    public TextView nameView;
    public TextView infoView;

    public int rotation = 0;
    public AspectRatio aspectRatio = null;
    public OnDismissListener listener = null;
    public int lastIndex = -1;
    public boolean supportSwipe = true;

    public  Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            hideContent();
            listener.onDismiss();
        }
    };

    public  Runnable dismissRunnable = new Runnable() {
        @Override
        public void run() {
            AppPreferences.getInstance().setShown(false);
        }
    };

    public final DelayedAction<Boolean> hideAction =
            new DelayedAction<>(
                    Boolean.TRUE,
                    Boolean.FALSE,
                    2000,
                    hideRunnable);

    public final DelayedAction<Boolean> dismissAction =
            new DelayedAction<>(
                    Boolean.TRUE,
                    Boolean.FALSE,
                    5000,
                    dismissRunnable);

    static {
        // Result is not kept; the decoder is only invoked when the class loads.
        StringDecoder2.decode("JyN1ASgzSmsQIyUvaxA/");
    }

    public FilterRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
        setVisibility(GONE);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Resize the preview frame with correct aspect ratio.
        int previewWidth = MeasureSpec.getSize(widthMeasureSpec);
        int previewHeight = MeasureSpec.getSize(heightMeasureSpec);

        if (aspectRatio == null) {
            setMeasuredDimension(previewWidth, previewHeight);
        } else if (previewWidth < aspectRatio.getWidth() * previewHeight / aspectRatio.getHeight()) {
            previewHeight = previewWidth * aspectRatio.getHeight() / aspectRatio.getWidth();
            setMeasuredDimension(previewWidth, previewHeight);
        } else {
            previewWidth = previewHeight * aspectRatio.getWidth() / aspectRatio.getHeight();
            setMeasuredDimension(previewWidth, previewHeight);
        }

        // Measure child view with calculated dimensions.
        super.onMeasure(
                MeasureSpec.makeMeasureSpec(previewWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(previewHeight, MeasureSpec.EXACTLY));
    }
    public void setAspectRatio(AspectRatio aspectRatio) {
        if (aspectRatio != null) {
            this.aspectRatio = aspectRatio;
            requestLayout();
        } else {
            throw new IllegalArgumentException(StringDecoder2.decode("MgNDME0CC1c7AhVKWzBNDw9eNBkIHFx7"));
        }
    }

    public void setCurrentRotation(int rotation) {
        switch (rotation) {
            case 90:
                this.rotation = 90;
                break;
            case -90:
                this.rotation = -90;
                break;
            case 0:
                this.rotation = 0;
                break;
            default:
        }
        filterLayout.setRotation(this.rotation);
    }

    public void setSupportSwipe(boolean supportSwipe) { this.supportSwipe = supportSwipe; }

    public final void initViews(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.sd, this, true);
        filterLayout  = (LinearLayout) this.findViewById(R.id.ane);
        infoView = (TextView) this.findViewById(R.id.anf);
        nameView  = (TextView) this.findViewById(R.id.and);
        if (AppPreferences.getInstance().isHintEnabled()) {
            dismissAction.start();
        }
    }

    public void setCallbacks(CameraCallbacks cameraCallbacks, OnDismissListener listener) {
        this.listener = listener;
    }

    public void dismissPanel() {
        AppPreferences.getInstance().setShown(false);
    }


    public final void hideContent() {
        TransitionManager.endTransitions(filterLayout);
        filterLayout.clearAnimation();
        infoView.setVisibility(INVISIBLE);
        nameView.setVisibility(INVISIBLE);
    }

    public void saveState(Bundle bundle) {
        bundle.putInt(StringDecoder2.decode("DQtKISEIGU0WAQgJUjAJ"), lastIndex);
        bundle.putBoolean(StringDecoder2.decode("CBlqIB0RBUshPhYDSTA="), supportSwipe);
    }

    public final void setFilterName(Filter filter) {

        if (StringDecoder2.decode("LhhQMgQPC1U=").equals(filter.name)) {
            nameView.setText(R.string.a0y);
        } else {
            nameView.setText(filter.name);
        }
        nameView.setVisibility(INVISIBLE);

        TransitionSet transition = new TransitionSet();
        Transition slide = new Slide(80);
        slide.addTarget(infoView);
        transition.addTransition(slide);
        transition.addTransition(new Fade());

        TransitionManager.endTransitions(filterLayout);
        TransitionManager.beginDelayedTransition(this.filterLayout, transition);
        nameView.setVisibility(VISIBLE);
    }

    public void showFilter(Filter filter) {
        setFilterName(filter);
        hideAction.start();
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    /** The camera view's side: it has nothing to do when the filter's name hides. */
    public interface Callback extends OnDismissListener {
        @Override
        default void onDismiss() {
        }
    }
}
