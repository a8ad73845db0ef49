package app.camera.core.common.pager.gallery;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import app.pager.gallery.PageItem;
import app.pager.gallery.ShortcutBar;

import snow.ElementSheet;
import snow.IconItemView;

/** The shortcut bar of an ElementSheet: tracks the selected element and refreshes the sheet. */
public final class ElementShortcutBar extends ShortcutBar {

    /** Whether the sheet's one-time hint may still be shown (kept in the app's preferences). */
    public static final HintFlag hasVersionTab = new HintFlag("element_sheet_hint");

    public static final class HintFlag {
        private final String key;
        private Boolean cached;

        HintFlag(String key) {
            this.key = key;
        }

        private SharedPreferences prefs(Context context) {
            return context.getSharedPreferences("element_sheet", Context.MODE_PRIVATE);
        }

        public synchronized boolean isAllowed() {
            if (cached == null) {
                Context context = app.sdk.device.AppFacade.getContext();
                cached = context == null || prefs(context).getBoolean(key, true);
            }
            return cached;
        }

        public synchronized void set(boolean allowed) {
            cached = allowed;
            Context context = app.sdk.device.AppFacade.getContext();
            if (context != null) prefs(context).edit().putBoolean(key, allowed).apply();
        }
    }

    private final ElementSheet sheet;
    private PageItem selected;

    public ElementShortcutBar(ElementSheet sheet) {
        this.sheet = sheet;
    }

    public PageItem getSelected() {
        return selected;
    }

    /** Marks the element of the clicked view as selected; with scroll, brings it into view. */
    public void select(View view, boolean scroll, Object extra) {
        selected = view instanceof IconItemView ? ((IconItemView) view).getElementInfo() : null;
        if (scroll && view != null) view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()));
    }

    /** Default-argument bridge: bit 2 drops scroll, bit 4 drops extra. */
    public static void select(ElementShortcutBar bar, View view, boolean scroll, Object extra, int mask, Object unused) {
        bar.select(view, (mask & 2) == 0 && scroll, (mask & 4) != 0 ? null : extra);
    }

    /** Redraws the sheet after its items changed. */
    public void refresh() {
        if (sheet != null) {
            sheet.requestLayout();
            sheet.invalidate();
        }
    }
}
