package app.cache.offline;

import android.view.View;
import android.widget.TextView;

import com.bxxjandroid.cameraaccts.R;

import snow.LoadingLayout;
import snow.FrameSelectorView;

import app.ui.anim.AnimationHelper;
import app.ui.base.DimenUtils;
import app.ui.page.BasePage;

import effect.listener.EffectListener;

import kotlin.Unit;

public final class OfflinePage extends BasePage<EffectListener> {
    public TextView titleView;
    public LoadingLayout exceptionLayout;
    public int position;
    public FrameSelectorView frameSelector;

    @Override
    public int getLayoutId() {
        return R.layout.kq;
    }

    @Override
    public void initView() {
        this.rootView.findViewById(R.id.ii).setOnClickListener(v -> this.hideWithAnimation());
        this.rootView.findViewById(R.id.am1).setOnClickListener(v -> this.dismiss());
        this.titleView = this.rootView.findViewById(R.id.azr);
        this.frameSelector = this.rootView.findViewById(R.id.rl);
        this.exceptionLayout = this.rootView.findViewById(R.id.mz);
        if (this.exceptionLayout != null) {
            this.exceptionLayout.setReloadOnclickListener(() -> bindFrameSelector());
        }
        if(this.node != null && this.titleView != null) {
            this.titleView.setText(this.node.titleRes);
        }
        this.bindFrameSelector();

        if(this.listener != null) {
            this.listener.start();
        }
    }

    @Override
    public int calculateDragMinHeight(final View dragArea) {
        return (int) DimenUtils.dpToPx(dragArea.getContext(), 160f);
    }

    @Override
    public void onDestroyView() {
        if (this.frameSelector != null) {
            this.frameSelector.release();
        }
    }

    public final void setPosition(final int pos) {
        this.position = pos;
    }

    public final void hideWithAnimation() {
        // Animate the page out, then close it
        AnimationHelper.animateHideUp(this.rootView, () -> {
            if (this.listener != null) {
                this.listener.close();
            }
        });
    }

    public final void dismiss() {
        if (this.listener != null) {
            this.listener.onDismissed();
        }
    }

    public final void bindFrameSelector() {
        if (this.exceptionLayout != null && this.frameSelector != null) {
            this.frameSelector.loadGroups(this.exceptionLayout, this.position);
        }
        if (this.frameSelector != null) {
            this.frameSelector.setOnFrameClick(selected -> {
                if (this.listener != null) {
                    this.listener.onSelect(selected);
                }
                return Unit.INSTANCE;
            });
        }

        if (this.frameSelector != null) {
            this.frameSelector.setCloseMenu(() -> {
                if (this.listener != null) {
                    this.listener.close();
                }
                return Unit.INSTANCE;
            });
        }
    }
}
