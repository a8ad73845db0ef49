package app.filter.adjust;

import android.view.View;

import com.bxxjandroid.cameraaccts.R;

import snow.FilterProgressBar;

import app.reader.download.chapter.ProgressListener;
import app.ads.util.StringKeys;
import app.share.util.editor.render.EditorView;
import app.bitmap.util.DisplayUtils;
import app.photo.edit.menu.common.base.panel.BitmapSaver;
import app.ui.tree.TreeNode;
import app.ui.filter.ColorAdjustment;

public class AdjustFragment extends BitmapSaver<EditorView> {
    public FilterProgressBar progressView;
    public int progressValue = 0;
    public ColorAdjustment colorAdjustment;

    static {
        StringKeys.init("");
    }

    @Override
    public int getLayoutId() {
        return R.layout.qr;
    }

    @Override
    public void initViews() {
        progressView = (FilterProgressBar) rootView.findViewById(R.id.acr);
        progressView.setFilterBackground(R.color.d5);
        if (listener != null) {
            listener.prepare();
        }
        progressView.setProgressListener(new ProgressListener() {
            @Override
            public void onProgressStart(int progress) {
                if (listener != null) {
                    listener.startPreview();
                }
            }

            @Override
            public void onProgress(int progress) {
                if (progressValue == progress) {
                    return;
                }
                progressValue = progress;
                applyProgress(progressValue);
            }

            @Override
            public void onProgressStop() {

            }
        });
        refreshProgress();
    }

    @Override
    public void release() {

    }

    @Override
    public void setNode(TreeNode node) {
        this.node = node;
    }

    @Override
    public int calculateDragMinHeight(View rootView) {
        return DisplayUtils.pxToDp(rootView.getContext(), 198.0F);
    }

    public void updateProgress(ColorAdjustment bean) {
        if (bean == null) {
            bean = new ColorAdjustment();
        }
        // Factor types map 1.0 to the bar's centre; sharpness and softness map [0, 2] onto [0, 100]
        int progress;
        switch (node.type) {
            case 41001:
                progressView.setProgressBarType(1);
                progress = (int) ((bean.brightness - 1) * 100);
                break;
            case 41002:
                progressView.setProgressBarType(1);
                progress = (int) ((bean.contrast - 1) * 100);
                break;
            case 41003:
                progressView.setProgressBarType(1);
                progress = (int) ((bean.saturation - 1) * 100);
                break;
            case 41004:
                progressView.setProgressBarType(1);
                progress = (int) ((bean.temperature - 1) * 100);
                break;
            case 41005:
                progressView.setProgressBarType(1);
                progress = (int) ((bean.tint - 1) * 100);
                break;
            case 41006:
                progressView.setProgressBarType(1);
                progress = (int) ((bean.hue - 1) * 100);
                break;

            case 41007:
                progressView.setProgressBarType(0);
                progress = (int) (((bean.sharpen / 2) * 100) + 0.5f);
                break;
            case 41008:
                progressView.setProgressBarType(0);
                progress = (int) (((bean.softness / 2) * 100) + 0.5f);
                break;
            default:
                return;
        }
        progressView.setProgress(progress);
    }

    public final void refreshProgress() {
        if (listener != null) {
            listener.prepare();
            colorAdjustment = listener.getEditRendererBean();
            updateProgress(colorAdjustment);
        }
    }

    public final void applyProgress(int progress) {
        if (listener == null) {
            return;
        }
        if (colorAdjustment == null) {
            return;
        }
        switch (node.type) {
            case 41001:
                colorAdjustment.brightness = ((float) progress) / 100 + 1;
                break;
            case 41002:
                colorAdjustment.contrast = ((float) progress) / 100 + 1;
                break;
            case 41003:
                colorAdjustment.saturation = ((float) progress) / 100 + 1;
                break;
            case 41004:
                colorAdjustment.temperature = ((float) progress) / 100 + 1;
                break;
            case 41006:
                colorAdjustment.hue = ((float) progress) / 100 + 1;
                break;
            case 41007:
                colorAdjustment.sharpen = ((float) progress) / 50;
                break;
            case 41008:
                colorAdjustment.softness = ((float) progress) / 50;
                break;
            case 41005:
                colorAdjustment.tint = ((float) progress) / 100 + 1;
                break;
            default:
                return;
        }
        listener.setEditRendererBean(colorAdjustment);
    }
}
