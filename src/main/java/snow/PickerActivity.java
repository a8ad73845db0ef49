package snow;

import android.app.Activity;
import android.content.Intent;

import app.widget.core.gallery.options.PickerOptions;

/** Opens the photo picker (the picker screen, snow.MainActivity) with the given options. */
public final class PickerActivity {

    public static final String EXTRA_OPTIONS = "picker_options";

    public static final Companion Companion = new Companion();

    private PickerActivity() {
    }

    public static final class Companion {
        public final void start(Activity activity, PickerOptions options) {
            Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtra(EXTRA_OPTIONS, options);
            activity.startActivity(intent);
        }
    }
}
