package app.camera.ui.edit.page.seekbar.panel;

import snow.HorizontalSeekBarView;

import app.camera.focus.Region2;

import lang.CallbackResult;
import kotlin.jvm.functions.Function3;

public final class SeekBarController {
    public final float maxProgress = 100;
    public float minProgress;
    public Region2 region;

    public HorizontalSeekBarView seekBar;

    public SeekBarController(HorizontalSeekBarView seekBar) {
        this.seekBar = seekBar;
        seekBar.setMaxProgress(maxProgress);
        seekBar.setMinProgress(minProgress);
        seekBar.setProgress((maxProgress + minProgress) / 2);
        seekBar.setOnSeekBarListener(new HorizontalSeekBarView.OnSeekBarListener() {
            @Override
            public void onProgressChanged(float progress) {
                Region2 region2 = getRegion(SeekBarController.this);
                if (region2 != null) {
                    SeekBarController seekBarController = SeekBarController.this;
                    float endX = region2.getEndX();
                    float startX = region2.getStartX();
                    // map the seek bar progress back into the region's range
                    float region2Value = startX + ((endX - startX) / (getMaxProgress(seekBarController) - getMinProgress(seekBarController))) * (progress - getMinProgress(seekBarController));
                    Function3<Integer, Float, Float, CallbackResult> callback = seekBarController.getCallback();
                    if (callback != null) {
                        callback.invoke(region2.getType(), region2Value, progress);
                    }
                }
            }

            @Override
            public void onSeekEnd() {

            }
        });
    }

    public static final float getMaxProgress(SeekBarController seekBarController) {
        return seekBarController.maxProgress;
    }

    public static final Region2 getRegion(SeekBarController seekBarController) {
        return seekBarController.region;
    }

    public static final float getMinProgress(SeekBarController seekBarController) {
        return seekBarController.minProgress;
    }

    public Function3<? super Integer, ? super Float, ? super Float, CallbackResult> callback;


    public final void setRegion(Region2 region2) {
        this.region = region2;
        float value = region2.getValue();
        float endX = region2.getEndX();
        float startX = region2.getStartX();
        float f = this.maxProgress;
        float f2 = this.minProgress;
        this.seekBar.setProgress(((f - f2) * (value - startX) / (endX - startX)) + f2);
    }


    public final void setCallback(Function3<? super Integer, ? super Float, ? super Float, CallbackResult> callback) {
        this.callback = callback;
    }

    public final Function3<Integer, Float, Float, CallbackResult> getCallback() {
        return (Function3<Integer, Float, Float, CallbackResult>) this.callback;
    }
}
