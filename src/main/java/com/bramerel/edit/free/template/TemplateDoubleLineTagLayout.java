package com.bramerel.edit.free.template;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.bxxjandroid.cameraaccts.R;

public final class TemplateDoubleLineTagLayout extends LinearLayout {
    public TemplateDoubleLineTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
    }

    public final void inflateLayout(Context context) {
        inflate(context, R.layout.st, this);
    }
}
