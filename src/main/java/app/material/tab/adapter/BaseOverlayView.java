package app.material.tab.adapter;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class BaseOverlayView extends ConstraintLayout {
    public BaseOverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        new LinkedHashMap();
    }

    // Bit 2 of the mask replaces attrs with null, bit 4 replaces defStyleAttr with 0.
    public BaseOverlayView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public void onDestroy() {
    }
}
