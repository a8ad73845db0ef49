package snow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import bolts.Task;

import app.ads.view.ImageInfo;
import app.ads.view.PickerConfig;
import app.camera.picker.MediaQuery;

/**
 * The photo picker: the device's recent photos in a grid; a tap hands the photo to the launcher of
 * the picker configuration (or, without one, returns it to the caller as the result).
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
    public final ArrayList<ImageInfo> photos = new ArrayList<>();
    public RecyclerView grid;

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
        int columns = config != null && config.getColumns() > 0 ? config.getColumns() : 4;
        grid = new RecyclerView(this);
        grid.setLayoutManager(new GridLayoutManager(this, columns));
        grid.setAdapter(new PhotoAdapter());
        setContentView(grid);
        Task.callInBackground(() -> MediaQuery.queryRecentImages(getApplicationContext()))
                .continueWith(task -> {
                    if (!isFinishing() && task.getResult() != null) {
                        photos.clear();
                        photos.addAll(task.getResult());
                        grid.getAdapter().notifyDataSetChanged();
                    }
                    return null;
                }, Task.UI_THREAD_EXECUTOR);
    }

    /** Hands the picked photo on: to the configured launcher, else back to the caller. */
    public final void onPhotoPicked(ImageInfo photo) {
        if (photo == null || photo.path == null) {
            return;
        }
        List<String> items = Collections.singletonList(photo.path);
        app.ads.view.Launcher next = config != null ? config.getLauncher() : null;
        if (next != null) {
            next.launch(this, items, 0, config.isSingleChoice());
        } else {
            setResult(RESULT_OK, new Intent().setData(Uri.fromFile(new java.io.File(photo.path))));
            finish();
        }
    }

    public final class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ImageView view = new ImageView(parent.getContext());
            int size = parent.getWidth() > 0 ? parent.getWidth() / ((GridLayoutManager) grid.getLayoutManager()).getSpanCount() : ViewGroup.LayoutParams.WRAP_CONTENT;
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ImageInfo photo = photos.get(position);
            ImageView view = (ImageView) holder.itemView;
            Glide.with(view).load(photo.path).into(view);
            view.setOnClickListener((View v) -> onPhotoPicked(photo));
        }

        @Override
        public int getItemCount() {
            return photos.size();
        }
    }
}
