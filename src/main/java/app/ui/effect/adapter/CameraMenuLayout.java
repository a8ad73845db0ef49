package app.ui.effect.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class CameraMenuLayout extends FrameLayout implements CameraFragment {
    public boolean noSetting;

    public CameraMenuLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean wideMode;

    /** The full-screen crop puts the menu over the preview (true) instead of over the bar. */
    public void setWideMode(boolean wideMode) {
        this.wideMode = wideMode;
        invalidate();
    }

    /** Turns the menu's icons with the device. */
    public void setIconRotation(int rotation) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).animate().rotation(rotation).setDuration(200L).start();
        }
    }

    public void setNoSetting(boolean noSetting) {
        this.noSetting = noSetting;
    }

    @Override
    public void applyTint(int index) {
        FilterViewHolder.onSelect(this, index);
    }
}
