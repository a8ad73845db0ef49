package com.bramerel.edit.free.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Keep;
import androidx.viewpager.widget.ViewPager;

import com.bxxjandroid.cameraaccts.R;

import app.pager.transform.ScalePageTransformer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class FilterPager extends ViewPager {

    public float xDown, yDown;

    public boolean isUserAgent;

    public long clickTime;

    public long clickSpace = 300;

    public Function0<Unit> onTouchEvent;

    public final Function0<Unit> getOnTouchEvent() {
        return onTouchEvent;
    }

    public final void setOnTouchEvent(Function0<Unit> onTouchEvent) {
        this.onTouchEvent = onTouchEvent;
    }

    public final boolean isUserAgent() {
        return isUserAgent;
    }

    public final void setUserAgent(boolean isUserAgent) {
        this.isUserAgent = isUserAgent;
    }

    public FilterPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setId(R.id.p5);
        setClipChildren(false);
        setClipToPadding(false);
        setPageTransformer(true, new ScalePageTransformer());
    }

    // 按掩码填入默认参数
    public FilterPager(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs);
    }

    public FilterPager(Context context) {
        this(context, null, 2, null);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {

        Function0<Unit> function0 = onTouchEvent;
        if (function0 != null) {
            function0.invoke();
        }

        if (event == null) {
            return super.onTouchEvent(event);
        }

        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            isUserAgent = true;
            xDown = event.getX();
            yDown = event.getY();
        } else if (action == MotionEvent.ACTION_UP) {
            isUserAgent = false;
            if (Math.abs(event.getX() - xDown) > 40 || Math.abs(event.getY() - yDown) > 40) {
                return super.onTouchEvent(event);
            }

            if (System.currentTimeMillis() - clickTime <= clickSpace) {
                return super.onTouchEvent(event);
            }

            clickTime = System.currentTimeMillis();

            int childCount = getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = getChildAt(i);
                if (childContains(child, (int) event.getRawX())) {
                    child.callOnClick();
                    return true;
                }
            }
        }
        return super.onTouchEvent(event);
    }

    public int loc[] = new int[2];

    private boolean childContains(View v, int rawX) {
        v.getLocationOnScreen(loc);
        int x = loc[0];
        int xRight = x + v.getWidth();
        return x <= rawX && rawX < xRight;
    }
}
