package app.ui.util;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Click helpers for views.
 */
public class ClickBinder {
    /** Runs the action on every click of the view. */
    public static void bindClick(View view, final Function0<?> action) {
        view.setOnClickListener(v -> action.invoke());
    }
}
