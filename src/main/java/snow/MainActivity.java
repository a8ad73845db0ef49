package snow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.bxxjandroid.cameraaccts.R;

import java.util.ArrayList;

import app.album.media.picker.ui.MediaSelectFragment;
import app.ads.view.ImageInfo;
import app.ads.view.PickerConfig;
import app.camera.picker.ImageSelectHelper;
import app.camera.picker.SelectionState;

/**
 * The photo picker: the first commit's picker page (MediaSelectFragment: the device's media by bucket, its portrait
 * and sticker pages, the picks bar; the picks are handed on by the picker's selection helper for the picker
 * configuration); a cropped photo handed back is handed on by that helper, as the picker page does.
 */
public class MainActivity extends AppCompatActivity {
    /** The configuration of the picker being opened (set by the launcher). */
    public static PickerConfig pendingConfig;
    /** A page link the picker hands on once it opens. */
    public static String targetUri;

    public static final Launcher LAUNCHER = new Launcher();
    public static final Launcher PICK_PHOTO = LAUNCHER;
    public static final Launcher defaultLauncher = LAUNCHER;
    public static final Launcher launcher = LAUNCHER;
    public static final Launcher instance = LAUNCHER;
    public static final Companion Companion = new Companion();
    public static final Companion COMPANION = Companion;

    public PickerConfig config;
    /** Whether leaving the picker goes back to the home page (the picker's page clears it when it hands a result back). */
    public boolean finishOnBack = true;

    /** Opens the picker with a configuration. */
    public static final class Launcher {
        public final void launch(Activity activity, PickerConfig config) {
            pendingConfig = config;
            activity.startActivity(new Intent(activity, MainActivity.class));
        }

        public final void show(Activity activity, PickerConfig config) {
            launch(activity, config);
        }

        public final void start(Activity activity, PickerConfig config) {
            launch(activity, config);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final void start(Context context, boolean clearTop) {
            Intent intent = new Intent(context, MainActivity.class);
            if (clearTop) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }

        public static void start$default(Companion companion, Context context, boolean clearTop, int mask, Object marker) {
            companion.start(context, (mask & 2) == 0 && clearTop);
        }

        /** Opens the picker with a configuration (as Launcher.start). */
        public final void start(Activity activity, PickerConfig config) {
            LAUNCHER.launch(activity, config);
        }

        public final void setTargetUri(String uri) {
            targetUri = uri;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = pendingConfig;
        // The picker's selection helper while the picker is open; its page (MediaSelectFragment) loads the device's
        // media by bucket and hands the picks to it.
        SelectionState.INSTANCE.helper = new ImageSelectHelper(config);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.fl_container);
        setContentView(container);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_container, MediaSelectFragment.companion.newInstance())
                    .commitNow();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (SelectionState.INSTANCE.helper != null && SelectionState.INSTANCE.helper.getConfig() == config) {
            SelectionState.INSTANCE.helper = null;
        }
    }

    /** The crop page (5000) hands back the cropped photo: the selection helper hands it on as the pick. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ImageSelectHelper helper = SelectionState.INSTANCE.get();
        if (requestCode == 5000 && data != null && data.getData() != null && helper != null) {
            ArrayList<ImageInfo> selected = new ArrayList<>();
            ImageInfo photo = new ImageInfo(this);
            photo.path = data.getData().toString();
            selected.add(photo);
            ImageSelectHelper.handleSelection$default(helper, this, selected, false, 4, null);
        }
    }
}
