package app.bar.select;

import android.view.View;

import androidx.fragment.app.Fragment;

/** Pads a page's top bar by the status bar's height, for pages drawn under a translucent status bar. */
public final class StatusBarHelper {
    public static void bind(Fragment fragment, View bar) {
        if (bar == null) {
            return;
        }
        int id = bar.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = id > 0 ? bar.getResources().getDimensionPixelSize(id) : 0;
        bar.setPadding(bar.getPaddingLeft(), bar.getPaddingTop() + height, bar.getPaddingRight(), bar.getPaddingBottom());
    }
}
