package com.bramerel.edit.free.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/** A vertical list layout manager that can measure its items itself (auto-measure can be turned off). */
public class CustomLayoutManager extends LinearLayoutManager {
    public boolean autoMeasure = true;

    public CustomLayoutManager(Context context) {
        super(context);
    }

    public void setAutoMeasureEnabled(boolean enabled) {
        this.autoMeasure = enabled;
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return autoMeasure;
    }
}
