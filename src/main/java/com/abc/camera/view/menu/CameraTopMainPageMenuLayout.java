package com.abc.camera.view.menu;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bxxjandroid.cameraaccts.R;
import com.bramerel.edit.free.template.RecommendPlayListActivity;

import snow.ToggleOwner;

import app.ads.util.StringKeys;
import app.cache.image.Throttle;
import app.analytics.events.ShareIntents;
import app.carousel.CarouselControl;
import app.ui.effect.adapter.CameraController;
import app.ui.effect.adapter.CameraFragment;
import app.ui.effect.adapter.FilterViewHolder;

public class CameraTopMainPageMenuLayout extends FrameLayout implements CameraFragment {
    public ImageView playlistButton;
    public ImageView settingsButton;
    public ImageView actionButton;
    public CameraController cameraController;
    public Context context;

    public CameraTopMainPageMenuLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public final void initViews() {
        FrameLayout.inflate(context, R.layout.d9, this);
        playlistButton = findViewById(R.id.a_p);
        settingsButton = findViewById(R.id.anm);
        actionButton = findViewById(R.id.aqe);
        playlistButton.setOnClickListener(clickListener);
        settingsButton.setOnClickListener(clickListener);
        actionButton.setOnClickListener(clickListener);
    }

    @Override
    public void setCameraController(CameraController cameraController) {
        this.cameraController = cameraController;
    }

    @Override
    public void showMenu(CarouselControl item) {

    }

    @Override
    public void closeMenu() {

    }

    @Override
    public void applyTint(int color) {
        FilterViewHolder.onSelect(this, color);
    }

    @Override
    public void onStateChanged(boolean isOn) {

    }

    @Override
    public void onItemChanged(CarouselControl carouselItem) {

    }

    @Override
    public void onItemsChanged() {

    }

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!Throttle.isAllowed(500)) return; // 防抖处理
            int id = v.getId();
            if (id == R.id.a_p) {
                RecommendPlayListActivity.Companion.startActivity(getContext());
            } else if (id == R.id.anm) {
                Intent i = new Intent(CameraTopMainPageMenuLayout.this.getContext(), ToggleOwner.class);
                CameraTopMainPageMenuLayout.this.getContext().startActivity(i);
            } else if (id == R.id.aqe) {
                if (cameraController != null) {
                    CarouselControl selectedItem = cameraController.getSinglePage();
                    if (selectedItem != null) {
                        selectedItem.onClick();
                    }
                }
                ShareIntents.logShort(StringKeys.get("AgtUMB8ANV88ARUPSw=="), StringKeys.get("BwZQJQ=="), null);
            }
        }
    };
}
