package app.main.ui.feature.template.list;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.ads.util.StringKeys;

/** Opens a template's page (snow.TemplateDetailActivity) for the template's id, type code and name. */
public final class TemplateLauncher {
    public static final String DETAIL_PAGE = "snow.TemplateDetailActivity";

    private TemplateLauncher() {
    }

    public static void open(Context context, String templateId, String templateCode, String title) {
        Intent intent = new Intent().setClassName(context, DETAIL_PAGE);
        intent.putExtra(StringKeys.decode(""), true);
        intent.putExtra(StringKeys.decode(""), templateId);
        intent.putExtra(StringKeys.decode(""), templateCode);
        intent.putExtra(StringKeys.decode(""), title);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
