package app.cache.dialog2;

import android.content.Context;
import android.widget.TextView;

public class ListenerHolder {

    public static ViewBinder binder;

    public static ViewBinder getBinder() {
        return binder;
    }

    public static void setBinder(Context context, ViewBinder viewBinder) {
        binder = viewBinder;
    }

    public interface ViewBinder {

        void bind(Context context, TextView tvTitle);

        void onVisibility(int visibility);

        /** A sign-in reached the given step. */
        default void onStep(int step) {
        }
    }

}
