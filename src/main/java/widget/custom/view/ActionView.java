package widget.custom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The tap area of a tips row (layout kc); the adapter only sets its click listener.
 */
public class ActionView extends View {
    public ActionView(Context context) {
        super(context);
    }

    public ActionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ActionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
