package app.feed.template.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import snow.TemplateDetailActivity;

import app.core.base.feature.StringDecoder;
import app.cache.pages2.Page;

public final class TaskDialogLauncher {

    public static final String KEY_FINISH_FILE_PATH;

    public static final String KEY_FROM_LAUNCHER;

    public static final String KEY_TEMPLATE_ID;

    public static final String KEY_ZIP_URL;

    public static Page currentPage;

    public static final Page getPage() {
        return currentPage;
    }

    static {
        KEY_ZIP_URL = StringDecoder.decode("");
        KEY_FROM_LAUNCHER = StringDecoder.decode("");
        KEY_FINISH_FILE_PATH = StringDecoder.decode("");
        KEY_TEMPLATE_ID = StringDecoder.decode("");
        StringDecoder.decode("");
    }

    public static final void launch(Context context, String templateId, String zipUrl, String finishFilePath) {
        currentPage = null;
        Intent intent = new Intent(context, TemplateDetailActivity.class);
        intent.putExtra(KEY_FROM_LAUNCHER, true);
        intent.putExtra(KEY_ZIP_URL, zipUrl);
        intent.putExtra(KEY_TEMPLATE_ID, templateId);
        intent.putExtra(KEY_FINISH_FILE_PATH, finishFilePath);
        if (!(context instanceof Activity)) {
            // A non-activity context needs a new task to start the activity
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
