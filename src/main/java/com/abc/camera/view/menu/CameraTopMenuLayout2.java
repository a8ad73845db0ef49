package com.abc.camera.view.menu;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bxxjandroid.cameraaccts.R;

import java.util.List;

import app.common.base.util.StringDecoder2;
import app.cache.image.Throttle;
import app.analytics.events.ShareIntents;
import app.carousel.CarouselItem;
import app.carousel.CarouselControl;
import app.ui.effect.adapter.CameraController;

public class CameraTopMenuLayout2 extends FrameLayout {

    public Context context;

    public ImageView backButton;
    public ImageView menuButton;
    public ImageView overflowButton;
    public Activity activity;
    public String containerName;
    public CameraController helper;

    public CameraTopMenuLayout2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public void setContainer(String container) {
        this.containerName = container;
    }

    public void setup(CameraController helper, Activity activity) {
        this.activity = activity;
        this.helper = helper;
        updateIcon();
        if (helper.getSinglePage() == null) {
            overflowButton.setVisibility(GONE);
        }
    }

    public void hideMenuButton(boolean isTimer) {
        if (menuButton != null) {
            menuButton.setVisibility(isTimer ? GONE : VISIBLE);
            updateIcon();
        }
    }

    // Shows the icon of the currently selected secondary item on the menu button.
    public final void updateIcon() {
        if (helper == null) {
            return;
        }
        CarouselControl secondary = helper.getOptionListPage();
        if (secondary ==  null) {
            return;
        }
        List<CarouselItem> items = secondary.getItems();
        int selectedIndex = secondary.getIndex();
        int iconRes = items.get(selectedIndex).getIconRes();
        menuButton.setImageResource(iconRes);
    }

    public View.OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!Throttle.isAllowed(500)){
                return;
            }
            switch (v.getId()) {
                case R.id.dd:
                    if (!TextUtils.isEmpty(containerName)) {
                        ShareIntents.shareWithSubject(StringDecoder2.decode(""), StringDecoder2.decode(""),
                                StringDecoder2.decode(""), null, null, containerName);
                    }
                    ShareIntents.logShort(StringDecoder2.decode(""), StringDecoder2.decode(""), null);
                    if (activity != null) {
                        activity.finish();
                    }
                    break;
                case R.id.r9:
                    if (helper != null && helper.getOptionListPage() != null) {
                        helper.getOptionListPage().onClick();
                        updateIcon();
                    }
                    if (!TextUtils.isEmpty(containerName)) {
                        ShareIntents.shareWithSubject(StringDecoder2.decode(""), StringDecoder2.decode(""),
                                StringDecoder2.decode(""), null, null, containerName);
                    }
                    break;
                case R.id.aqe:
                    if (helper != null) {
                        CarouselControl primary = helper.getSinglePage();
                        if (primary != null) {
                            primary.onClick();
                        }
                        CarouselControl secondary = helper.getOptionListPage();
                        if (secondary != null){
                            hideMenuButton(!secondary.isEnabled());
                        }
                    }
                    ShareIntents.logShort(StringDecoder2.decode(""), StringDecoder2.decode(""), null);
                    if (!TextUtils.isEmpty(containerName)) {
                        ShareIntents.shareWithSubject(StringDecoder2.decode(""), StringDecoder2.decode(""),
                                StringDecoder2.decode(""), null, null, containerName);
                    }
                    break;
            }
        }
    };

    public final void initViews() {
        inflate(context, R.layout.db, this);
        backButton = findViewById(R.id.dd);
        menuButton = findViewById(R.id.r9);
        overflowButton = findViewById(R.id.aqe);
        backButton.setOnClickListener(clickListener);
        menuButton.setOnClickListener(clickListener);
        overflowButton.setOnClickListener(clickListener);
    }
}
