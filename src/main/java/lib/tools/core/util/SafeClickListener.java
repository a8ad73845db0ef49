package lib.tools.core.util;

import android.os.SystemClock;
import android.view.View;

/** A click listener that lets through one click and drops the repeats that follow it within half a second. */
public abstract class SafeClickListener implements View.OnClickListener {
    public long lastClickTime = -1;

    public abstract void onSafeClick(View view);

    @Override
    public final void onClick(View view) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime >= 0 && now - lastClickTime < 500) {
            return;
        }
        lastClickTime = now;
        onSafeClick(view);
    }
}
