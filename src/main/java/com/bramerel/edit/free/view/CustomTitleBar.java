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
        return तततम;
    }

    @Override
    public void षेवषशष() {
        super.षेवषशष();
    }

    @Override
    public void शिमर() {
        RelativeLayout.inflate(getContext(), R.layout.rb, this);
    }


}
