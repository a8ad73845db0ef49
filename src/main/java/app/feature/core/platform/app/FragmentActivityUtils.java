package app.feature.core.platform.app;

import android.content.Context;
import android.view.View;

/** Shows a page's view once the page has a context. */
public final class FragmentActivityUtils {
    private FragmentActivityUtils() {
    }

    public static void setVisibility(Context context, View view) {
        if (context != null && view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }
}
