package snow;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.ads.callbacks.ImageRegion;
import app.ads.callbacks.ItemTable;
import app.ads.util.StringKeys;
import app.cache.request.StreamException;
import app.download.adapter.DownloadItem;
import app.image.ui.ImageAdapter;
import app.image.ui.SearchViewModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Shows one photo full screen (its path or uri comes in the intent): the photo is read, a copy is saved
 * (PhotoPreviewLoader), shown, and its regions are looked up (ItemTable.decodeImage) to pick the pages of
 * the strip below it (ListUpdateAction); a failed lookup shows the bottom bar, whose tap tries again.
 */
public class PhotoPreviewActivity3 extends AppCompatActivity {
    public static final String EXTRA_PATH = StringKeys.get("");
    public static final String EXTRA_INDEX = StringKeys.get("");

    public String imagePath;
    public int index = -1;
    public boolean previewMode;
    public int state;
    public ImageView imageView;
    public ProgressBar progressBar;
    public TextView bottomBar;
    public RecyclerView pageList;
    public ImageAdapter imageAdapter;
    public SearchViewModel searchViewModel;
    public PageManager pageManager;
    public final Map<Integer, Runnable> bitmapCache = new HashMap<>();
    public final Set<Integer> pendingKeys = new HashSet<>();
    public final List<Runnable> refreshQueue = new ArrayList<>();
    public final Runnable refreshTask = () -> refreshPreview(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        searchViewModel = new ViewModelProvider(this).get(SearchViewModel.class);
        pageManager = new PageManager(searchViewModel);
        FrameLayout root = new FrameLayout(this);
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        column.addView(imageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        pageList = new RecyclerView(this);
        pageList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        column.addView(pageList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        bottomBar = new TextView(this);
        bottomBar.setGravity(Gravity.CENTER);
        bottomBar.setVisibility(View.GONE);
        bottomBar.setOnClickListener(v -> {
            v.setVisibility(View.GONE);
            showProgress(this);
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new DelayedResetRefreshAction(this, null));
        });
        column.addView(bottomBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(column, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        progressBar = new ProgressBar(this);
        root.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(root);
        Intent intent = getIntent();
        imagePath = intent != null ? intent.getStringExtra(EXTRA_PATH) : null;
        index = intent != null ? intent.getIntExtra(EXTRA_INDEX, -1) : -1;
        previewMode = index >= 0;
        if (imagePath == null || imagePath.isEmpty()) {
            finish();
            return;
        }
        showProgress(this);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new DelayedRefreshAction(this, null));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes that came while the page was not in front run now.
        List<Runnable> queued = new ArrayList<>(refreshQueue);
        refreshQueue.clear();
        for (Runnable task : queued) {
            task.run();
        }
    }

    /** Reads the photo off the main thread, then saves and shows it (PhotoPreviewLoader). */
    public final void loadLocalBitmap() {
        final String path = imagePath;
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, completion) -> {
            Bitmap bitmap = decodeLocal(path);
            if (bitmap == null) {
                runOnUiThread(() -> {
                    finish();
                    showError(this, StringKeys.get(""));
                });
                return Unit.INSTANCE;
            }
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new PhotoPreviewLoader(this, bitmap, null));
            return Unit.INSTANCE;
        });
    }

    public final Bitmap decodeLocal(String path) {
        if (path == null) {
            return null;
        }
        Uri uri = Uri.parse(path);
        try (InputStream in = uri.getScheme() != null ? getContentResolver().openInputStream(uri) : new FileInputStream(path)) {
            return in != null ? BitmapFactory.decodeStream(in) : null;
        } catch (Exception e) {
            return null;
        }
    }

    public final View getBottomBar() {
        return bottomBar;
    }

    public static final void showError(PhotoPreviewActivity3 activity, String message) {
        activity.runOnUiThread(() -> Toast.makeText(activity.getApplicationContext(), message, Toast.LENGTH_SHORT).show());
    }

    /** Shows the saved copy and lists the pages under it, the photo first. */
    public static final void displayImage(PhotoPreviewActivity3 activity, String path) {
        activity.runOnUiThread(() -> {
            if (activity.isDestroyed()) {
                return;
            }
            activity.imagePath = path;
            Glide.with(activity.imageView).load(path).into(activity.imageView);
            ImageAdapter adapter = new ImageAdapter(path, (position, item, label) -> {
                activity.index = position;
                Glide.with(activity.imageView).load(position == 0 ? path : item.getFilePath()).into(activity.imageView);
                return Unit.INSTANCE;
            });
            if (activity.index >= 0) {
                adapter.setSelectedIndex(activity.index);
            }
            activity.imageAdapter = adapter;
            activity.pageList.setAdapter(adapter);
            // The strip's pages for this photo: the photo first, then the kept pages (SearchViewModel.setLoading).
            activity.searchViewModel.setLoading(path, false);
        });
    }

    /** A page that is closing has nothing to refresh. */
    public static final boolean needsDelay(PhotoPreviewActivity3 activity) {
        return activity.isFinishing() || activity.isDestroyed();
    }

    public static final boolean shouldRefreshNow(PhotoPreviewActivity3 activity) {
        return activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
    }

    /** Looks up the regions of the shown photo and hands them to the page strip (ListUpdateAction). */
    public static final void refreshPreview(PhotoPreviewActivity3 activity) {
        if (!activity.pendingKeys.remove(0)) {
            return;
        }
        activity.bitmapCache.remove(0);
        final String path = activity.imagePath;
        final boolean preview = activity.previewMode;
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, completion) -> {
            Pair<Pair<String, Integer>, List<ImageRegion>> pages;
            try {
                List<ImageRegion> regions = ItemTable.INSTANCE.decodeImage(path, null, preview, 1).getItems();
                // No region found counts as no answer: the picked pages stay.
                pages = new Pair<>(null, regions == null || regions.isEmpty() ? null : regions);
            } catch (StreamException e) {
                pages = new Pair<>(new Pair<>(e.getDetail(), e.getCode()), null);
            }
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getMain(), CoroutineStart.DEFAULT, new ListUpdateAction(activity, pages, null));
            return Unit.INSTANCE;
        });
    }

    public static final void showProgress(PhotoPreviewActivity3 activity) {
        activity.progressBar.setVisibility(View.VISIBLE);
    }

    public static final void hideProgress(PhotoPreviewActivity3 activity) {
        activity.progressBar.setVisibility(View.GONE);
    }

    public static final void clearPending(PhotoPreviewActivity3 activity) {
        activity.pendingKeys.clear();
        activity.bitmapCache.clear();
        activity.refreshQueue.clear();
    }

    public static final void setState(PhotoPreviewActivity3 activity, int state) {
        activity.state = state;
    }

    public static final Map<Integer, Runnable> getBitmapCache(PhotoPreviewActivity3 activity) {
        return activity.bitmapCache;
    }

    public static final Runnable getRefreshTask(PhotoPreviewActivity3 activity) {
        return activity.refreshTask;
    }

    public static final Set<Integer> getPendingKeys(PhotoPreviewActivity3 activity) {
        return activity.pendingKeys;
    }

    public static final List<Runnable> getRefreshQueue(PhotoPreviewActivity3 activity) {
        return activity.refreshQueue;
    }

    public static final ImageAdapter getImageAdapter(PhotoPreviewActivity3 activity) {
        return activity.imageAdapter;
    }

    public static final boolean isPreviewMode(PhotoPreviewActivity3 activity) {
        return activity.previewMode;
    }

    public static final PageManager getPageManager(PhotoPreviewActivity3 activity) {
        return activity.pageManager;
    }

    /** The pages the strip can show: all of them, and those picked for the photo's regions (the view model's lists). */
    public static final class PageManager {
        public final SearchViewModel viewModel;

        public PageManager(SearchViewModel viewModel) {
            this.viewModel = viewModel;
        }

        public final List<DownloadItem> getAllItems() {
            return viewModel.getPageList();
        }

        public final List<DownloadItem> getSelectedItems() {
            return viewModel.getVisiblePages();
        }
    }
}
