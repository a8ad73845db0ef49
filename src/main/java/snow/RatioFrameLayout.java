package snow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.bxxjandroid.cameraaccts.R;

import app.util.core.display.DensityUtils;

public class RatioFrameLayout extends FrameLayout {
    public float ratio;
    public int contentLeft;
    public int contentTop;
    public int contentRight;
    public int contentBottom;
    public LottieAnimationView coverView;
    public VideoPlayerView playVideoView;

    static {
        DensityUtils.dp2px(100.0F);
    }

    public RatioFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 0);
    }

    public ImageView getCoverView() {
        return this.coverView;
    }

    public VideoPlayerView getPlayVideoView() {
        return this.playVideoView;
    }

    public void setHeadHeight(int value) {
    }

    public void setMeasureFinishListener(RatioFrameLayout.MeasureFinishListener measureFinishListener) {
    }

    @Override
    public void measureChild(View child, int mScreenWidth, int mScreenHeight) {
        super.measureChild(child, mScreenWidth, mScreenHeight);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (this.ratio > 0.0F) {
            this.layoutContent(left, top, right, bottom, false);
        } else {
            super.onLayout(changed, left, top, right, bottom);
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
        this.requestLayout();
    }

    public void layoutContent(int l, int t, int r, int b, boolean forceLayout) {
        int count = this.getChildCount();
        int contentLeft = this.contentLeft;
        int contentRight = r - l - this.contentRight;
        int contentTop = this.contentTop;
        int contentBottom = b - t - this.contentBottom;

        for(int i = 0; i < count; ++i) {
            View child = this.getChildAt(i);
            if (child.getVisibility() != 8) {
                child.layout(contentLeft, contentTop, contentRight, contentBottom);
            }
        }

    }

    public RatioFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        LayoutInflater.from(context).inflate(R.layout.ud, this);
        this.coverView = (LottieAnimationView) this.findViewById(R.id.a8g);
        this.playVideoView = (VideoPlayerView) this.findViewById(R.id.b5q);
    }

    public static interface MeasureFinishListener {
    }
}
