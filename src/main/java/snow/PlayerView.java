package snow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

/** Circular progress shown while something loads: startLoading shows it, stopLoading hides it. */
public class PlayerView extends ProgressBar {

    public PlayerView(Context context) {
        super(context);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startLoading() {
        setIndeterminate(true);
        setVisibility(View.VISIBLE);
    }

    public void stopLoading() {
        setVisibility(View.GONE);
    }

    public boolean isLoading() {
        return getVisibility() == View.VISIBLE;
    }
}
