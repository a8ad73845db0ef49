package app.ui.effect.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class AdjustView extends FrameLayout implements CameraFragment {
    public boolean noSetting;

    public AdjustView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoSetting(boolean noSetting) {
        this.noSetting = noSetting;
    }

    @Override
    public void applyTint(int index) {
        FilterViewHolder.onSelect(this, index);
    }
}
