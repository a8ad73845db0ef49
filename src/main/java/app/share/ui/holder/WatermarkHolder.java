package app.share.ui.holder;

import android.view.View;

import com.bxxjandroid.cameraaccts.R;

import app.share.image.ShareActivity;
import app.ui.base.BaseListAdapter;

/** The head of the result list: its watermark badge shows until the watermark is removed. */
public class WatermarkHolder extends BaseListAdapter.BaseViewHolder {
    public final ShareActivity shareCallback;
    public final View watermarkView;

    public WatermarkHolder(View itemView, ShareActivity shareCallback) {
        super(itemView);
        this.shareCallback = shareCallback;
        this.watermarkView = itemView.findViewById(R.id.iv_watermark);
    }

    public void showWatermark() {
        setWatermarkVisible(true);
    }

    public void hideWatermark() {
        setWatermarkVisible(false);
    }

    public void setWatermarkVisible(boolean visible) {
        if (watermarkView != null) {
            watermarkView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
