package app.result.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.ScaleAnimation;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.LinkedHashMap;
import java.util.List;

import app.preview.model.PreviewItem;

public class PulseLayout extends ConstraintLayout {
    public final ScaleAnimation getScaleAnimation() {
        return this.animation;
    }

    public ResultListener2 listener;

    public ScaleAnimation animation;

    public void setData(List<PreviewItem> list) {
    }

    public void setDescription(String str) {
    }

    public final ResultListener2 getListener() {
        return this.listener;
    }

    public final void setListener(ResultListener2 resultListener2) {
        this.listener = resultListener2 ;
    }

    public PulseLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        new LinkedHashMap();
    }

    public final void setAnimation(ScaleAnimation scaleAnimation) {
        this.animation = scaleAnimation;
    }

    public void startPulse(View view) {
        if (view != null) {
            ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 0.9f, 1.0f, 0.9f, 1, 0.5f, 1, 0.5f);
            this.animation = scaleAnimation;
            if (scaleAnimation != null) {
                scaleAnimation.setDuration(600);
            }
            ScaleAnimation scaleAnimation2 = this.animation;
            if (scaleAnimation2 != null) {
                scaleAnimation2.setRepeatMode(2);
            }
            ScaleAnimation scaleAnimation3 = this.animation;
            if (scaleAnimation3 != null) {
                scaleAnimation3.setRepeatCount(-1);
            }
            view.startAnimation(this.animation);
        }
    }

    public void clearListener() {
        this.listener = null;
    }

    public void stopPulse() {
        ScaleAnimation scaleAnimation = this.animation;
        if (scaleAnimation != null) {
            scaleAnimation.cancel();
        }
        this.animation = null;
    }
}
