package snow;

import android.app.Activity;
import android.content.Intent;

import app.ads.util.StringKeys;
import app.cache.pages2.Page;
import app.editor.base.ui.launch.LaunchParams;

/** Opens the editor on a downloaded template, with where it was picked (for the editor's events). */
public final class TaskLauncher {

    private TaskLauncher() {
    }

    public static void launch(Activity activity, LaunchParams params, Page page) {
        Intent intent = new Intent(activity, EditActivity.class);
        intent.putExtra(StringKeys.decode(""), page.getPath());
        intent.putExtra(StringKeys.decode(""), page.getType());
        intent.putExtra(StringKeys.decode(""), page.getIndex());
        intent.putExtra(StringKeys.decode(""), params.name);
        activity.startActivity(intent);
    }
}
