package app.view.core.ext;

import android.os.SystemClock;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Click listeners that ignore repeated clicks within an interval. */
public final class ViewDelayUtils {

    public static final long DEFAULT_INTERVAL_MS = 500L;

    private ViewDelayUtils() {
    }

    public static void setClickListener(View view, long intervalMs, final Function1<? super View, Unit> action) {
        if (view == null) return;
        final long interval = intervalMs;
        view.setOnClickListener(new View.OnClickListener() {
            long last;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                if (last != 0 && now - last < interval) return;
                last = now;
                action.invoke(v);
            }
        });
    }

    /** Default-argument bridge: bit 1 of the mask uses the default interval. */
    public static void setClickListener$default(View view, long intervalMs, Function1<? super View, Unit> action, int mask, Object unused) {
        setClickListener(view, (mask & 1) != 0 ? DEFAULT_INTERVAL_MS : intervalMs, action);
    }
}
