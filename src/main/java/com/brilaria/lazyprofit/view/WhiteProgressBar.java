package com.brilaria.lazyprofit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import app.cache5.LayoutIds;

public final class WhiteProgressBar extends FrameLayout {

    public WhiteProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WhiteProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(LayoutIds.cm_vip_loading_white_progressbar, this);
        setClickable(true);
    }

    public final void show() {
        setTag(null);
        setVisibility(VISIBLE);
    }

    public final void hide() {
        setVisibility(GONE);
    }
}
