package app.gallery.holder2;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bxxjandroid.cameraaccts.R;

import snow.WatermarkTabsView;

import app.ads.config.StartupCheck;
import app.camera.core.editor.page.render.WatermarkPageHost;
import app.camera.shape.TooltipPopup;
import app.camera.shape.TooltipPopup.TooltipPopupBuilder;
import app.common.util.DensityUtil;
import app.ui.page.BasePage;
import app.ui.tree.TreeNode;

public class WatermarkTabsPage extends BasePage<WatermarkPageHost> implements View.OnClickListener {
    public ImageView actionButton;
    public TooltipPopup popup;
    public boolean pendingHint = false;
    public boolean isActive = false;
    public TextView titleView;
    public WatermarkTabsView watermark;

    @Override
    public int getLayoutId() {
        return R.layout.lh;
    }

    @Override
    public void onClick(View v) {
        if (R.id.am1 == v.getId()) {
            if (null != listener) {
                listener.onConfirm();
            }
        } else if (R.id.ii == v.getId()) {
            if (null != listener) {
                listener.close();
            }
        }
    }

    @Override
    public void initView() {
        final View closeButton = rootView.findViewById(R.id.ii);
        actionButton = rootView.findViewById(R.id.am1);
        actionButton.setImageResource(R.drawable.zk);
        actionButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        titleView = rootView.findViewById(R.id.azr);
        if (null != node) {
            titleView.setText(node.name);
        }

        watermark = rootView.findViewById(R.id.b80);
        if (null != listener) {
            listener.onShow();
        }
        pendingHint = true;
        isActive = false;
        setupWatermark();
    }

    @Override
    public void onReady() {
    }

    @Override
    public void setNode(TreeNode node) {
        super.setNode(node);
        if (null != this.node && titleView != null) {
            titleView.setText(this.node.name);
        }
    }

    public boolean isHintActive() {
        return isActive;
    }
    
    public final void showTooltip(View anchor) {
        if (anchor.getVisibility() != View.VISIBLE) {
            return;
        }
        StartupCheck.check();
        final TooltipPopupBuilder builder = new TooltipPopupBuilder(anchor.getContext());
        builder.anchor(anchor);
        builder.gravity(Gravity.TOP);
        builder.backgroundColor(ContextCompat.getColor(anchor.getContext(), R.color.cc));
        builder.layout(R.layout.k0);
        builder.text(R.string.a36);
        builder.textSize(DensityUtil.dp(13));
        builder.offset(DensityUtil.dp(6));
        builder.arrow(true);
        builder.alpha(1.0f);
        builder.elevation(R.dimen.dy);
        builder.outside(true);
        builder.focusable(true);
        builder.cancelable(true);
        popup = builder.build();
        popup.show();
    }

    public void onPopupDismissed() {
    }
    
    public void updateWatermark() {
        if (watermark != null) {
            String ownerName = null;
            if (listener != null && listener.getAlbum() != null) {
                ownerName = listener.getAlbum().getOwner().name;
            }
            watermark.setName(ownerName);
        }
    }

    public final void setupWatermark() {
        String ownerName = null;
        if (listener != null && listener.getAlbum() != null) {
            ownerName = listener.getAlbum().getOwner().name;
        }
        watermark.setName(ownerName);
        watermark.setOnWatermarkClick(snowTab -> {
            if (listener != null) {
                listener.onWatermarkClick(snowTab);
            }
            return null;
        });
    }

    @Override
    public int calculateDragMinHeight(View rootView) {
        final int totalHeight = rootView.getHeight();
        return totalHeight * 30 / 100;
    }

    public void setHintActive(boolean active) {
        isActive = active;
        if (active) {
            actionButton.setImageResource(R.drawable.afj);
            if (pendingHint) {
                pendingHint = false;
                actionButton.postDelayed(() -> {
                    showTooltip(actionButton);
                }, 1000);
                actionButton.postDelayed(() -> {
                    if (null != popup) {
                        popup.dismiss();
                        popup = null;
                    }
                }, 1000 * 4);
            }
        } else {
            actionButton.setImageResource(R.drawable.zk);
        }
    }
}
