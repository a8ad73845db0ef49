/*
 * Covers its area with a tinted panel that holds one text label. It starts invisible. show() sets
 * the label from a string resource and reveals the panel, and hide() takes it out of layout. While
 * visible it consumes every touch, so nothing beneath it reacts.
 */
package snow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bxxjandroid.cameraaccts.R;

public class HintOverlayView extends FrameLayout {

    public TextView textView;

    public HintOverlayView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public HintOverlayView(@NonNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        inflate(context, R.layout.ni, this);
        setBackgroundColor(getResources().getColor(R.color.i0));
        // INVISIBLE rather than GONE keeps the panel measured and laid out before the first
        // show(); hide() later switches it to GONE.
        setVisibility(View.INVISIBLE);
        textView = (TextView) findViewById(R.id.az1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // consume all touches while visible
        return getVisibility() == View.VISIBLE || super.onTouchEvent(event);
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    public void show(int i) {
        textView.setText(i);
        setVisibility(View.VISIBLE);
    }
}
