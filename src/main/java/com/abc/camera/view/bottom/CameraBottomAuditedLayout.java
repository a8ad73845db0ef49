package com.abc.camera.view.bottom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bxxjandroid.cameraaccts.R;
import com.bramerel.edit.free.CameraApp;

import app.ads.util.StringKeys;
import app.permission.PermissionHelper;
import app.analytics.events.ShareIntents;
import app.cache.image.AppPreferences;
import app.cache.image.BitmapTinter;
import app.cache.image.Throttle;
import app.cache.prefs2.SharedPrefsHelper;
import app.bitmap.util.DisplayUtils;
import app.ui.camera.panel.sticker.adapter.CameraSizeAdapter;

public class CameraBottomAuditedLayout extends FrameLayout {

    public View bottomBar;
    public View panelView;
    public View contentView;
    public ImageView bottomIcon;
    public View multiCameraTip;
    public View multiCameraBadge;
    public View actionView;
    public View multiCameraIndicator;
    public View hintView;
    public ImageView expandIcon;
    public RecyclerView recyclerView;
    public CameraSizeAdapter adapter;
    public ImageView collapseButton;
    public ImageView expandButton;
    public ImageView tapButton;
    public LayoutListener listener;
    public OnTapCallback tapCallback;
    public OnActionCallback actionCallback;
    public Context context;
    public boolean growOldUI;

    public int currentIndex = 0;

    public boolean multiCameraTipShown = false;
    public boolean autoHideAction = false;

    static {
        StringKeys.decode("");
    }

    public final void bindListeners() {
        minPanelHeight = dp(72);
        maxPanelHeight = dp(120);
        expandIcon.setOnClickListener(v -> requestExpand());
        expandButton.setOnClickListener(v -> {
            if (!isActionAllowed()) {
                return;
            }
            if (panelShown) {
                hidePanel();
            } else {
                ShareIntents.logShort(StringKeys.decode(""), StringKeys.decode(""), null);
                if (multiCameraBadge.getVisibility() == VISIBLE) {
                    setMultiCameraTipShow(false);
                    SharedPrefsHelper.putBoolean(StringKeys.decode(""), false);
                }
                showPanel();
            }
        });
        bottomBar.setOnClickListener(v -> requestCollapse());
        collapseButton.setOnClickListener(v -> requestCollapse());
        tapButton.setOnClickListener(v -> {
            if (Throttle.isAllowed(500L)) {
                if (tapCallback != null) {
                    tapCallback.onTap();
                }
            }
        });
        actionView.setOnClickListener(v -> {
            if (Throttle.isAllowed(500L)) {
                if(actionCallback != null) {
                    actionCallback.onAction();
                }
            }
        });
    }

    public void setMultiCameraTipShow(boolean enable) {
        if (multiCameraBadge != null) {
            multiCameraBadge.setVisibility(enable ? VISIBLE : GONE);
        }
    }


    public void requestExpand() {
        listener.onExpand();
    }

    public void requestCollapse() {
        listener.onCollapse();
    }

    public final boolean isActionAllowed() {
        return PermissionHelper.checkPermission(getContext(), StringKeys.decode(""));
    }

    public interface LayoutListener {
        void onIndexChanged(int index);

        void onCollapse();

        void onExpand();
    }

    public interface OnTapCallback {
        void onTap();
    }

    public interface OnActionCallback {
        void onAction();
    }

    public CameraBottomAuditedLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        BitmapTinter.tint(CameraApp.getGlobalContext(), R.drawable.yb, R.color.ag);
        this.context = context;
        initViews();
    }

    public void setGrowOldUI(boolean growOldUI) {
        this.growOldUI = growOldUI;
        bottomBar.setVisibility(View.INVISIBLE);
        panelView.setVisibility(View.INVISIBLE);
    }

    public void setMultiCameraIndicateShow(boolean show) {
        if (multiCameraIndicator != null) {
            multiCameraIndicator.setVisibility(show ? VISIBLE : View.GONE);
        }
    }

    public int dp(float px) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (px * scale + 0.5f);
    }

    public boolean isPanelShown() {
        return panelShown;
    }

    /**
     * 是否显示
     */
    public void setVisibilityWithoutTakePicBtn(int visibility) {
        if (visibility == VISIBLE) {
            if (isPanelShown()) {
                recyclerView.setVisibility(VISIBLE);
            }
            if(!growOldUI)  {
                bottomBar.setVisibility(VISIBLE);
                panelView.setVisibility(VISIBLE);
            } else {
                if (multiCameraTipShown) {
                    multiCameraTip.setVisibility(VISIBLE);
                }
                if (autoHideAction) {
                    actionView.setVisibility(VISIBLE);
                    actionView.postDelayed(() -> {
                        if (actionView == null || actionView.getContext() == null) {
                            return;
                        }
                        if (!(actionView.getContext() instanceof Activity)) {
                            return;
                        }
                        Activity activity = (Activity) actionView.getContext();
                        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
                            return;
                        }
                        actionView.setVisibility(View.GONE);
                    }, 5000);
                }
            }
        } else if (visibility == INVISIBLE) {
            if (isPanelShown()) {
                recyclerView.setVisibility(INVISIBLE);
            } else {
                hintView.setVisibility(View.INVISIBLE);
            }
            bottomBar.setVisibility(View.INVISIBLE);
            panelView.setVisibility(View.INVISIBLE);
        }
    }

    public void setListener(LayoutListener listener) {
        this.listener = listener;
    }

    public void notifyIndexChanged(int index) {
        if(index != lastIndex &&  listener != null) {
            listener.onIndexChanged(index);
            lastIndex = index;
        }
    }

    public int maxPanelHeight;
    public int minPanelHeight;
    public AnimatorSet showAnimator;
    public AnimatorSet hideAnimator;

    public boolean panelShown;
    public int screenHalfWidth;
    public ValueAnimator expandAnimator;
    public boolean collapsed;
    public ValueAnimator collapseAnimator;
    public int lastIndex = -1;

    public final void initViews() {
        inflate(context, R.layout.cv, this);
        hintView = findViewById(R.id.fw);
        recyclerView = findViewById(R.id.fu);
        contentView = findViewById(R.id.fv);
        expandButton = findViewById(R.id.g0);
        collapseButton = findViewById(R.id.g3);
        panelView = findViewById(R.id.g1);
        expandIcon = findViewById(R.id.ar3);
        bottomBar = findViewById(R.id.g4);
        tapButton = findViewById(R.id.wl);
        bottomIcon = findViewById(R.id.zb);
        multiCameraTip = findViewById(R.id.aij);
        actionView = findViewById(R.id.a6v);
        multiCameraIndicator = findViewById(R.id.ajd);
        multiCameraBadge = findViewById(R.id.a5x);
        screenHalfWidth = context.getResources().getDisplayMetrics().widthPixels / 2;
        recyclerView.setTranslationX(screenHalfWidth);
        recyclerView.setAlpha(0f);
        expandButton.post(() -> {
            final RelativeLayout.LayoutParams params = (RelativeLayout
                    .LayoutParams) multiCameraBadge.getLayoutParams();
            Rect rect = new Rect();
            expandButton.getGlobalVisibleRect(rect);
            int rightMargin =
                    (int) (DisplayUtils.getScreenWidth(context) - rect.right - (DisplayUtils
                            .pxToDp(context, 18)));
            params.rightMargin = rightMargin;
            multiCameraBadge.setLayoutParams(params);
        });
        bindListeners();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        AppPreferences.getInstance().getSavedIndex();
        notifyIndexChanged(0);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void showPanel() {
        if (panelShown) {
            return;
        }
        if (hideAnimator != null) {
            hideAnimator.cancel();
        }
        panelShown = true;
        recyclerView.setVisibility(VISIBLE);
        adapter.notifyDataSetChanged();
        final float translationX = recyclerView.getTranslationX();
        float duration = (translationX / screenHalfWidth * 200);

        showAnimator = new AnimatorSet();
        showAnimator.playTogether(
                ObjectAnimator.ofFloat(recyclerView, StringKeys.decode(""),
                        recyclerView.getTranslationX(), 0),
                ObjectAnimator.ofFloat(recyclerView, StringKeys.decode(""),
                        recyclerView.getAlpha(), 1)
        );
        showAnimator.setDuration((long) Math.abs(duration));
        if (!collapsed) {
            // 当显示的时候，触发折叠动作
            animateCollapse();
            showAnimator.setStartDelay((long) Math.abs(duration));
        }
        showAnimator.start();

        recyclerView.post(() -> {
            final int offset = computeScrollOffset(currentIndex);
            recyclerView.scrollBy(offset, 0);
        });
    }

    public final int computeScrollOffset(int index) {
        final float itemWidth = dp(72);
        int target = (int) (index * itemWidth);
        final int padding = (int) (
                target - getContext().getResources().getDisplayMetrics().widthPixels /2 + itemWidth / 2f);

        return padding - recyclerView.computeHorizontalScrollOffset();
    }

    public final int computePadding(int height) {
        float ratio = (height - minPanelHeight) / (float) (maxPanelHeight - minPanelHeight) ;
        return (int) (dp(6) + ratio * (dp(24) - dp(6)));
    }

    public final void animateExpand(int startDelay) {
        if (!collapsed) {
            return;
        }
        if (collapseAnimator != null) {
            collapseAnimator.cancel();
        }
        collapsed = false;
        final ViewGroup.LayoutParams params = contentView.getLayoutParams();
        int target = maxPanelHeight;
        int start = params.height;
        float duration = (float) (maxPanelHeight - start);
        duration = 200 * (duration / (maxPanelHeight - minPanelHeight));
        expandAnimator = ValueAnimator.ofInt(start, target);
        expandAnimator.addUpdateListener(animation -> {
            int val = (int) animation.getAnimatedValue();
            params.height = val;
            contentView.setLayoutParams(params);
            int padding = computePadding(params.height);
            contentView.setPadding(0, padding, 0, padding);
        });
        expandAnimator.setDuration((long) Math.abs(duration))
                .setStartDelay(startDelay);
        expandAnimator.start();
    }

    public final void animateCollapse() {
        if (collapsed) {
            return;
        }
        if (expandAnimator != null) {
            expandAnimator.cancel();
        }
        collapsed = true;
        final ViewGroup.LayoutParams params = contentView.getLayoutParams();
        int start = params.height;
        int target = minPanelHeight;
        float duration = (float) Math.abs(start - target);
        duration = 200 * (duration / (maxPanelHeight - minPanelHeight));
        collapseAnimator = ValueAnimator.ofInt(start, target);
        collapseAnimator.addUpdateListener(animation -> {
            int val = (int) animation.getAnimatedValue();
            params.height = val;
            contentView.setLayoutParams(params);
            int padding = computePadding(params.height);
            contentView.setPadding(0, padding, 0, padding);
        });
        collapseAnimator.setDuration((long) Math.abs(duration))
                .start();
        collapseAnimator.start();
    }

    public void hidePanel() {
        if (!panelShown) {
            return;
        }
        if (showAnimator != null) {
            showAnimator.cancel();
        }
        panelShown = false;
        float duration = (screenHalfWidth - recyclerView.getTranslationX());
        duration = duration / (float) screenHalfWidth * 200;
        hideAnimator = new AnimatorSet();
        hideAnimator.playTogether(
                ObjectAnimator
                        .ofFloat(recyclerView, StringKeys.decode(""),
                                recyclerView.getTranslationX(),
                                screenHalfWidth),
                ObjectAnimator
                        .ofFloat(recyclerView, StringKeys.decode(""),
                                recyclerView.getAlpha(), 0));
        hideAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                recyclerView.setVisibility(View.GONE);
            }
        });
        hideAnimator.setDuration((long) Math.abs(duration)).start();
        animateExpand((int) Math.abs(duration));
    }

}
