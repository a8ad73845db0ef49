package snow;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The video result page's save button: a tappable box shown after a delay unless the user has the benefit. */
public class ResultSaveButton extends FrameLayout {
    public ResultSaveButton(Context context) {
        this(context, null);
    }

    public ResultSaveButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }
}
