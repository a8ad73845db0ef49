package app.editor.core.feature.save;

import android.app.Activity;
import android.content.Intent;

import app.library.common.ui.request.RequestInfo;

import snow.EditActivity;

/** Opens the editor for a picture (param), on the given page, with the request it came from. */
public final class EditorLauncher {

    public static final String EXTRA_PARAM = "edit_param";
    public static final String EXTRA_PAGE = "edit_page";
    public static final String EXTRA_REQUEST = "edit_request";

    private EditorLauncher() {
    }

    public static void launch(Activity activity, String param, String page, RequestInfo info) {
        Intent intent = new Intent(activity, EditActivity.class);
        intent.putExtra(EXTRA_PARAM, param);
        intent.putExtra(EXTRA_PAGE, page);
        intent.putExtra(EXTRA_REQUEST, info);
        activity.startActivity(intent);
    }
}
