package com.bramerel.edit.free.view;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class FixedSpeedScroller extends Scroller {

    public int mDuration;

    public final void setDuration(int mDuration) {
        this.mDuration = mDuration;
    }

    public FixedSpeedScroller(Context context, Interpolator interpolator, boolean flywheel) {
        super(context, interpolator, flywheel);
    }

    public FixedSpeedScroller(Context context, Interpolator interpolator) {
        this(context, interpolator, false, 4, null);
    }

    // 按掩码填入默认参数
    public FixedSpeedScroller(Context context, Interpolator interpolator, boolean flywheel, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : interpolator, (mask & 4) != 0 ? true : flywheel);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, mDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, mDuration);
    }
}
