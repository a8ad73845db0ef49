package snow;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A page-state container (loading, content, empty, error, ...): see ExceptionLayout.
 */
public class LoadingLayout extends ExceptionLayout {
    public LoadingLayout(Context context) {
        super(context);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
