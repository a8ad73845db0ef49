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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bxxjandroid.cameraaccts.R;

import java.util.ArrayList;
import java.util.List;

import snow.ToggleOwner;

import app.ads.util.StringKeys;
import app.cache.image.AppPreferences;
import app.cache.image.DisplayUtil;
import app.cache.image.Throttle;
import app.analytics.events.AnalyticsEvents;
import app.analytics.events.ShareIntents;
import app.image.util.ImageUtils;
import app.bar.FragmentInsetHelper;
import app.carousel.CarouselItem;
import app.carousel.CarouselControl;
import app.ui.effect.adapter.CameraMenuLayout;
import app.ui.effect.adapter.EffectCarouselAdapter;
import app.ui.effect.adapter.CameraController;

public class CameraRightMenuLayout extends CameraMenuLayout {
    public View noSettingView;
    public LinearLayout itemContainer;
    public List<View> itemViews;
    public ImageView closeButton;
    public ImageView toggleButton;
    public RecyclerView recyclerView;
    public View overlayView;
    public EffectCarouselAdapter adapter;
    public List<CarouselControl> items;
    public CameraController cameraController;
    public Context context;
    public View anchorView;
    public static int currentColor = 0; // 存储当前颜色
    public boolean isHidden;
    public boolean noSetting;
    public CarouselControl pendingItem;
    public AnimatorSet showAnimSet;
    public AnimatorSet hideAnimSet;
    public AnimatorSet itemAnimSet;
    public AnimatorSet fadeAnimSet;

    public CameraRightMenuLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflateViews();
    }

    public final void inflateViews() {
        FrameLayout.inflate(context, R.layout.d7, this);
        itemContainer = findViewById(R.id.pd);
        noSettingView = findViewById(R.id.qt);
        toggleButton = findViewById(R.id.amx);
        View promoIcon = findViewById(R.id.ahr);
        if (!AppPreferences.getInstance().isPromoEnabled()) {
            // 如果不需要显示 promoIcon，则隐藏它
            promoIcon.setVisibility(View.INVISIBLE);
        }
        overlayView = findViewById(R.id.p_);
        closeButton = findViewById(R.id.ry);
        recyclerView = findViewById(R.id.rz);
        setY((float) (FragmentInsetHelper.getStatusBarHeight(context) * 0.45));
    }

    public final void setupViews() {
        toggleButton.setOnClickListener(v -> {
            if (!Throttle.isAllowed()) return; // 防抖处理
            AnalyticsEvents.logBasicEvent(StringKeys.get(""), null, null, null, StringKeys.get(""));
            ShareIntents.analysis(StringKeys.get(""), StringKeys.get(""));
            Intent intent = new Intent(getContext(), ToggleOwner.class);
            intent.putExtra(StringKeys.get(""), StringKeys.get(""));
            getContext().startActivity(intent);
            View promoIcon = findViewById(R.id.ahr);
            promoIcon.setVisibility(View.INVISIBLE);
            if (AppPreferences.getInstance().isPromoEnabled()) {
                AppPreferences.getInstance().setPromoEnabled(false);
            }
        });

        closeButton.setOnClickListener(v -> showMenu(null));

        items = cameraController.getModules();
        itemViews = new ArrayList<>();
        for (CarouselControl item : items) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.d6, itemContainer, false);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) itemView.getLayoutParams();
            params.width = LayoutParams.MATCH_PARENT;
            params.height = LayoutParams.WRAP_CONTENT;
            // 设置下边距为16dp
            params.bottomMargin = DisplayUtil.dpToPx(context, 16);
            itemView.setLayoutParams(params);
            bindItem(itemView, item);
            TextView itemName = itemView.findViewById(R.id.azg);
            itemName.setShadowLayer(1, 0, 2, ContextCompat.getColor(context, R.color.b2));
            itemContainer.addView(itemView);
            itemViews.add(itemView);
        }

        adapter = new EffectCarouselAdapter(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // 初始化RecyclerView为不可见状态
        recyclerView.setAlpha(0f);
        recyclerView.setTranslationX(dpToPx(25));
    }

    public final void updateItems() {
        for (int i = 0; i < items.size(); i++) {
            bindItem(itemViews.get(i), items.get(i));
        }
    }

    public final void bindItem(View itemView, CarouselControl item) {
        itemView.findViewById(R.id.a6a).setOnClickListener(v -> item.onClick());

        if (item.isSelected()) {
            ((ImageView) itemView.findViewById(R.id.pb)).setImageResource(item.getItems().get(item.getIndex()).getSelectedIconRes());
        } else {
            ((ImageView) itemView.findViewById(R.id.pb)).setImageResource(item.getItems().get(item.getIndex()).getIconRes());
            ((TextView) itemView.findViewById(R.id.azg)).setText(item.getItems().get(item.getIndex()).getLabel());
        }

        if (item.isEnabled()) {
            itemView.setVisibility(View.VISIBLE);
        } else {
            itemView.setVisibility(View.GONE);
        }
    }

    public final void updateCloseIcon(CarouselControl item) {
        if (item.isSelected()) {
            closeButton.setImageResource(item.getItems().get(item.getIndex()).getSelectedIconRes());
        } else {
            closeButton.setImageResource(item.getItems().get(item.getIndex()).getIconRes());
        }
        adapter.setItems(item);
    }

    public final void updateToggle(boolean isOn) {
        if (isOn) {
            toggleButton.setImageResource(R.drawable.xu);
        } else {
            toggleButton.setImageResource(R.drawable.xt);
        }
        cameraController.setEnabled(isOn);
        updateItems();
    }

    @Override
    public void setCameraController(CameraController cameraController) {
        this.cameraController = cameraController;
        if (noSetting) {
            noSettingView.setVisibility(GONE);
        }
        setupViews();
    }

    @Override
    public void setNoSetting(boolean noSetting) {
        this.noSetting = noSetting;
    }

    public int dpToPx(float dp) {
        float density = getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    @Override
    public void applyTint(int color) {
        // 只有当颜色发生变化时才应用色调
        if (color != currentColor) {
            // 对每个菜单项的图标应用颜色
            if (itemViews != null && itemViews.size() > 0) {
                for (View itemView : itemViews) {
                    ImageUtils.animateRotation(itemView.findViewById(R.id.pb), color);
                }
            }
            ImageUtils.animateRotation(closeButton, color);
            ImageUtils.animateRotation(toggleButton, color);
            currentColor = color;
        }
    }

    @Override
    public void onStateChanged(boolean isOn) {
        adapter.setSelectable(isOn);
        updateToggle(isOn);
        if (pendingItem != null) {
            updateCloseIcon(pendingItem);
        }
    }

    @Override
    public void showMenu(CarouselControl item) {
        if (!isHidden) return;
        isHidden = false;

        if (showAnimSet != null) {
            showAnimSet.cancel();
        }

        if (itemAnimSet != null) {
            itemAnimSet.cancel();
        }
        if (item != null) {
            updateCloseIcon(item);
        }

        itemContainer.setVisibility(View.VISIBLE);
        toggleButton.setVisibility(View.VISIBLE);
        if (AppPreferences.getInstance().isPromoEnabled()) {
            // 如果需要显示 promoIcon，则设置它的可见性
            findViewById(R.id.ahr).setVisibility(View.VISIBLE);
        }
        fadeAnimSet = new AnimatorSet();
        fadeAnimSet.playTogether(ObjectAnimator.ofFloat(itemContainer, StringKeys.get(""), itemContainer.getAlpha(), 1),
                ObjectAnimator.ofFloat(toggleButton, StringKeys.get(""), toggleButton.getAlpha(), 1));
        long duration = (long) ((1 - toggleButton.getAlpha()) * 200) + 1;
        fadeAnimSet.setStartDelay(duration / 2);
        fadeAnimSet.setDuration(duration / 2).start();

        hideAnimSet = new AnimatorSet();
        overlayView.setVisibility(View.VISIBLE);
        hideAnimSet.playTogether(
                ObjectAnimator.ofFloat(recyclerView, StringKeys.get(""), recyclerView.getAlpha(), 0),
                ObjectAnimator.ofFloat(recyclerView, StringKeys.get(""), recyclerView.getTranslationX(), dpToPx(25)),
                ObjectAnimator.ofFloat(overlayView, StringKeys.get(""), overlayView.getTranslationX(), anchorView.getX())
        );
        hideAnimSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                overlayView.setVisibility(View.GONE);
                anchorView.setVisibility(View.VISIBLE);
                anchorView = null;
                updateItems();
            }
        });
        pendingItem = null;
        hideAnimSet.setDuration(duration).start();
    }

    @Override
    public void closeMenu() {
        showMenu(null);
    }

    @Override
    public void onItemChanged(CarouselControl item) {
    }

    @Override
    public void onItemsChanged() {
        updateItems();
    }
}
