package snow;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.bxxjandroid.cameraaccts.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PercentRelativeLayout extends RelativeLayout {
    public float widthPercent;

    public PercentRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SquareRelativeLayout, defStyleAttr, 0);
        this.widthPercent = a.getFloat(R.styleable.SquareRelativeLayout_width_percent_of_parent, 0.0f);
        a.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mScreenWidth = MeasureSpec.getSize(widthMeasureSpec);
        boolean noPercent = this.widthPercent == 0.0f;
        if (!noPercent) {
            mScreenWidth = (int)((float)mScreenWidth * this.widthPercent);
            super.onMeasure(MeasureSpec.makeMeasureSpec(mScreenWidth, 1073741824), MeasureSpec.makeMeasureSpec(mScreenWidth, 1073741824));
        } else {
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(mScreenWidth, MeasureSpec.EXACTLY));
        }

    }

    public final void setWidthPercentOfParent(float percent) {
        if (percent <= 0.0F) {
        } else {
            this.widthPercent = percent;
            this.requestLayout();
        }
    }

    // Default-argument constructor: mask bit 2 drops attrs, bit 4 drops defStyleAttr
    public PercentRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public PercentRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

}
