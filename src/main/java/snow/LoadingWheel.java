package snow;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A spinning loading indicator.
 */
public class LoadingWheel extends ProgressBar {
    public LoadingWheel(Context context) {
        super(context);
        setIndeterminate(true);
    }

    public LoadingWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }

    /** Colours the wheel. */
    public void setBarColor(int color) {
        setIndeterminateTintList(android.content.res.ColorStateList.valueOf(color));
    }
}
