package com.bramerel.edit.free.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bxxjandroid.cameraaccts.R;
import com.luck.picture.lib.widget.TitleBar;

public class CustomTitleBar extends TitleBar implements View.OnClickListener {
    public CustomTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public TextView getTitleCancelView() {
        return tvCancel;
    }

    @Override
    public void setTitleBarStyle() {
        super.setTitleBarStyle();
    }

    @Override
    public void inflateLayout() {
        RelativeLayout.inflate(getContext(), R.layout.rb, this);
    }


}
