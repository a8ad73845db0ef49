package app.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bxxjandroid.cameraaccts.R;

import snow.TabStripView;

import app.ui.tree.TreeNode;
import app.ui.common.editor.page.watermark.model.BaseWatermarkPanel;

/**
 * 模板图层
 */
public class WatermarkPanel extends BaseWatermarkPanel {
    public ImageView actionView;
    public TabStripView tabStrip;
    public boolean pinned = false;
    public TextView titleView;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.bxxjandroid.cameraaccts.R.id.ii:
                if (presenterListener != null) {
                    presenterListener.close();
                }
                break;
            case com.bxxjandroid.cameraaccts.R.id.am1:
                if (presenterListener != null) {
                    presenterListener.onRefresh();
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return com.bxxjandroid.cameraaccts.R.layout.ki;
    }

    @Override
    public void initView() {
        View v = itemView.findViewById(com.bxxjandroid.cameraaccts.R.id.ii);

        actionView = itemView.findViewById(com.bxxjandroid.cameraaccts.R.id.am1);
        actionView.setImageResource(R.drawable.zk);
        actionView.setOnClickListener(this);
        v.setOnClickListener(this);

        titleView = itemView.findViewById(R.id.azr);
        if (node != null) {
            titleView.setText(node.titleRes);
        }

        tabStrip = itemView.findViewById(R.id.b80);
        if (presenterListener != null) {
            presenterListener.onShow();
        }

        pinned = false;
        setupWatermark();
    }

    private void setupWatermark() {
        String selectedWatermark = presenterListener != null && presenterListener.getCurrentPage() != null ? presenterListener.getCurrentPage().getPageInfo().text : null;
        tabStrip.loadTabs(selectedWatermark);
        tabStrip.setOnWatermarkClick((item) -> {
            if (presenterListener != null) {
                presenterListener.onItemClick(item);
            }

            return null;
        });
    }

    @Override
    public void release() {

    }

    @Override
    public void setNode(TreeNode node) {
        super.setNode(node);

        if (this.node != null && titleView != null) {
            titleView.setText(this.node.titleRes);
        }
    }

    @Override
    public boolean isPinned() {
        return pinned;
    }

    @Override
    public void updateWatermark() {
        if (tabStrip != null) {
            String selectedWatermark = presenterListener != null && presenterListener.getCurrentPage() != null ? presenterListener.getCurrentPage().getPageInfo().text : null;
            tabStrip.loadTabs(selectedWatermark);
        }
    }

    @Override
    public int calculateDragMinHeight(View root) {
        return 30 * root.getHeight() / 100;
    }

    @Override
    public void refreshTabs() {
        if (tabStrip != null) {
            tabStrip.clearSelection();
        }
    }

    @Override
    public void setPinned(boolean pinned) {
        this.pinned = pinned;
        if (pinned) {
            actionView.setImageResource(R.drawable.afj);
        } else {
            actionView.setImageResource(R.drawable.zk);
        }
    }
}
