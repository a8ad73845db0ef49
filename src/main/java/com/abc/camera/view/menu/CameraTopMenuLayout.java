package com.abc.camera.view.menu;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bxxjandroid.cameraaccts.R;

import java.util.ArrayList;
import java.util.List;

import snow.ToggleOwner;

import app.ads.util.StringKeys;
import app.analytics.events.AnalyticsEvents;
import app.analytics.events.ShareIntents;
import app.cache.image.AppPreferences;
import app.cache.image.Throttle;
import app.carousel.CarouselItem;
import app.carousel.CarouselControl;
import app.image.util.ImageUtils;
import app.ui.effect.adapter.EffectCarouselAdapter;
import app.ui.effect.adapter.CameraMenuLayout;
import app.ui.effect.adapter.CameraController;
import app.ui.effect.adapter.CameraFragment;

public class CameraTopMenuLayout extends  CameraMenuLayout implements CameraFragment {
    public Context context;
    public LinearLayout itemContainer;
    public View headerView;
    public ImageView toggleImage;
    public ImageView modeImage;
    public RecyclerView recyclerView;
    public EffectCarouselAdapter adapter;
    public List<CarouselControl> items;
    public static int themeColor;
    public List<View> itemViews;
    public CameraController controller;
    public View panelView;
    public View selectedView;
    public boolean expanded;
    public CarouselControl selectedItem;
    public AnimatorSet fadeOutAnimator;
    public AnimatorSet fadeInAnimator;
    public AnimatorSet slideOutAnimator;
    public AnimatorSet slideInAnimator;

    public CameraTopMenuLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }


    @Override
    public void setCameraController(CameraController controller) {
        this.controller = controller;
        if (noSetting) {
            headerView.setVisibility(GONE);
        }
        setup();
    }

    @Override
    public void onItemChanged(CarouselControl item) {

    }

    @Override
    public void onStateChanged(boolean active) {
        adapter.setSelectable(active);
        updateToggle(active);
        if (selectedItem != null) {
            updateModeImage(selectedItem);
        }
    }

    @Override
    public void onItemsChanged() {
        bindItems();
    }


    public final void initViews() {
        inflate(context, R.layout.da, this);
        itemContainer = findViewById(R.id.pd);
        headerView = findViewById(R.id.qt);
        toggleImage = findViewById(R.id.amx);

        if (!AppPreferences.getInstance().isPromoEnabled()) {
            findViewById(R.id.ahr).setVisibility(INVISIBLE);
        }

        panelView = findViewById(R.id.p_);
        modeImage = findViewById(R.id.ry);
        recyclerView = findViewById(R.id.rz);


    }


    public final void setup() {
        toggleImage.setOnClickListener(view -> {
            if(!Throttle.isAllowed()) return;
            AnalyticsEvents.logBasicEvent(StringKeys.decode(""), null, null, null, StringKeys.decode(""));
            ShareIntents.analysis(StringKeys.decode(""), StringKeys.decode(""));

            Intent secondAct = new Intent(getContext(), ToggleOwner.class);
            secondAct.putExtra(StringKeys.decode(""), StringKeys.decode(""));
            getContext().startActivity(secondAct);
            findViewById(R.id.ahr).setVisibility(INVISIBLE);

            if (AppPreferences.getInstance().isPromoEnabled()){
                AppPreferences.getInstance().setPromoEnabled(false);
            }
        });
        modeImage.setOnClickListener(view -> {
            showMenu(null);
        });
        items = controller.getModules();
        itemViews = new ArrayList<>();
        for (CarouselControl item : items) {
            View itemView = LayoutInflater.from(context)
                    .inflate(R.layout.d_, itemContainer, false);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) itemView.getLayoutParams();
            params.width = 0;
            params.weight = 1;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            itemView.setLayoutParams(params);
            bindItem(itemView, item);
            itemContainer.addView(itemView);
            itemViews.add(itemView);
        }
        adapter = new EffectCarouselAdapter(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,
                false));
        recyclerView.setAdapter(adapter);
        recyclerView.setAlpha(0f);
        recyclerView.setTranslationX(dpToPx(25));
    }

    public final void updateModeImage(CarouselControl selectedItem) {
        if (selectedItem.isSelected()) {
            modeImage.setImageResource(((CarouselItem) selectedItem.getItems().get(selectedItem.getIndex())).getSelectedIconRes());
        } else {
            modeImage.setImageResource(((CarouselItem) selectedItem.getItems().get(selectedItem.getIndex())).getIconRes());
        }
        adapter.setItems(selectedItem);
    }


    public final void bindItem(final View itemView, final CarouselControl item) {
        itemView.findViewById(R.id.pb).setOnClickListener(view -> {
            if (item.getItems().size() > 2) {
                expandItem(itemView, item);
            } else {
                item.onClick();
            }
        });
        if (item.isSelected()) {
            ((ImageView) itemView.findViewById(R.id.pb))
                    .setImageResource(((CarouselItem) item.getItems().get(item.getIndex())).getSelectedIconRes());
        } else {
            ((ImageView) itemView.findViewById(R.id.pb))
                    .setImageResource(((CarouselItem) item.getItems().get(item.getIndex())).getIconRes());
        }
        if (item.isEnabled()) {
            itemView.setVisibility(VISIBLE);
        } else {
            itemView.setVisibility(GONE);

        }

    }

    public final void bindItems() {
        for (int i = 0; i < items.size(); i++) {
            bindItem(itemViews.get(i), items.get(i));
        }
    }

    public void expandItem(View view, CarouselControl item) {
        if (expanded) return;

        expanded = true;

        selectedItem = item;

        if (fadeInAnimator != null) {
            fadeInAnimator.cancel();
        }
        if (slideOutAnimator != null) {
            slideOutAnimator.cancel();
        }

        selectedView = view;

        selectedView.setVisibility(INVISIBLE);
        panelView.setVisibility(VISIBLE);

        fadeOutAnimator = new AnimatorSet();
        fadeOutAnimator.playTogether(
                ObjectAnimator.ofFloat(itemContainer, StringKeys.decode(""), itemContainer.getAlpha(), 0f),
                ObjectAnimator.ofFloat(toggleImage, StringKeys.decode(""), toggleImage.getAlpha(), 0f)
        );
        fadeOutAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                itemContainer.setVisibility(GONE);
                toggleImage.setVisibility(GONE);
                findViewById(R.id.ahr).setVisibility(INVISIBLE);
            }
        });
        long duration = (long) (itemContainer.getAlpha() * 100) + 1;
        fadeOutAnimator.setDuration(duration)
                .start();

        //animate things into view
        slideInAnimator = new AnimatorSet();
        slideInAnimator.playTogether(
                ObjectAnimator.ofFloat(recyclerView, StringKeys.decode(""), recyclerView.getAlpha(), 1f),
                ObjectAnimator.ofFloat(recyclerView, StringKeys.decode(""), recyclerView.getTranslationX(),
                        0f),
                ObjectAnimator.ofFloat(panelView, StringKeys.decode(""), view.getX(), 0f)
        );
        slideInAnimator.setDuration(200)
                .start();
        updateModeImage(item);
    }

    @Override
    public void showMenu(CarouselControl item) {
        if (!expanded) return;

        expanded = false;

        if (fadeOutAnimator != null) {
            fadeOutAnimator.cancel();
        }
        if (slideInAnimator != null) {
            slideInAnimator.cancel();
        }

        if (item != null) {
            updateModeImage(item);
        }

        itemContainer.setVisibility(VISIBLE);
        toggleImage.setVisibility(VISIBLE);
        if (AppPreferences.getInstance().isPromoEnabled()){
            findViewById(R.id.ahr).setVisibility(VISIBLE);
        }

        fadeInAnimator = new AnimatorSet();
        fadeInAnimator.playTogether(
                ObjectAnimator.ofFloat(itemContainer, StringKeys.decode(""), itemContainer.getAlpha(), 1f),
                ObjectAnimator.ofFloat(toggleImage, StringKeys.decode(""), toggleImage.getAlpha(), 1f)
        );
        // remaining time scales with how far the toggle still has to fade in
        long duration
                = (long) ((1f - toggleImage.getAlpha()) * 200) + 1;
        fadeInAnimator.setStartDelay(duration / 2);
        fadeInAnimator.setDuration(duration / 2)
                .start();

        slideOutAnimator = new AnimatorSet();
        panelView.setVisibility(VISIBLE);
        slideOutAnimator.playTogether(
                ObjectAnimator.ofFloat(recyclerView, StringKeys.decode(""), recyclerView.getAlpha(), 0f),
                ObjectAnimator.ofFloat(recyclerView, StringKeys.decode(""), recyclerView.getTranslationX(),
                        dpToPx(25)),
                ObjectAnimator.ofFloat(panelView, StringKeys.decode(""), panelView.getTranslationX(),
                        selectedView.getX())
        );
        slideOutAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                panelView.setVisibility(GONE);
                selectedView.setVisibility(VISIBLE);
                selectedView = null;
                bindItems();
            }
        });
        selectedItem = null;
        slideOutAnimator.setDuration(duration)
                .start();
    }

    @Override
    public void closeMenu() {
        showMenu(null);
    }

    @Override
    public void applyTint(int newColor) {
        if (newColor != themeColor) {
            if (itemViews != null && itemViews.size() > 0) {
                for (View view : itemViews) {
                    ImageUtils.animateRotation(view.findViewById(R.id.pb), newColor);
                }
            }
            ImageUtils.animateRotation(modeImage, newColor);
            ImageUtils.animateRotation(toggleImage, newColor);

            themeColor = newColor;
        }
    }

    public final void updateToggle(boolean active) {
        if (active) {
            toggleImage.setImageResource(R.drawable.xu);
        } else {
            toggleImage.setImageResource(R.drawable.xt);
        }

        controller.setEnabled(active);
        bindItems();
    }

    public int dpToPx(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

}
