package app.shared.base.common.view.list;

import android.content.Context;
import android.text.TextUtils;

import app.cache.image.CacheClearer;
import app.main.ui.feature.template.list.TemplateLauncher;

/** Opens an item of a page list: its link when it has one, else its template's page by id and type. */
public final class PageNavigator {

    private PageNavigator() {
    }

    public static void open(Context context, String id, String type, String link) {
        if (context == null) {
            return;
        }
        if (!TextUtils.isEmpty(link)) {
            CacheClearer.open(context, link);
            return;
        }
        TemplateLauncher.open(context, id, type, null);
    }
}
