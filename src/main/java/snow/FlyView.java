package snow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** Progress shown over the editor while a template loads: a progress bar and a message. */
public class FlyView extends LinearLayout {

    private final ProgressBar progressBar;
    private final TextView messageView;
    private boolean animating;

    public FlyView(Context context) {
        this(context, null);
    }

    public FlyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        messageView = new TextView(context);
        addView(progressBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(messageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setVisibility(GONE);
    }

    public void setAnimating(boolean animating) {
        this.animating = animating;
        progressBar.setIndeterminate(animating);
        setVisibility(VISIBLE);
    }

    public boolean isAnimating() {
        return animating;
    }

    public void setProgress(int progress) {
        progressBar.setIndeterminate(false);
        progressBar.setProgress(progress);
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }

    public void hide() {
        setVisibility(View.GONE);
    }
}
