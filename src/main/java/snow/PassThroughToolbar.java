/*
 * Toolbar whose touch handling still runs through the superclass, but whose onTouchEvent discards
 * that result, so it never claims a gesture on its own surface.
 */
package snow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.Toolbar;

public final class PassThroughToolbar extends Toolbar {

    public PassThroughToolbar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        // Never consumes the touch, so it reaches the parent
        return false;
    }
}
