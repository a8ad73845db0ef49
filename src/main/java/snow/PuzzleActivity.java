package snow;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.permission.PermissionHelper;
import app.ads.util.StringKeys;
import app.geometry.bezier.split.ViewBase;
import app.puzzle.ui.util.PagerItem;
import app.cache.model.LayoutRes2;
import app.photo.editor.puzzle.ui.AdDialogFragment;
import app.main.common.collage.core.PermissionChecker2;
import app.photo.editor.puzzle.ui.PuzzlePhotoLoader;
import app.photo.editor.puzzle.ui.PuzzlePhotoAdapter;
import app.cache.model.ItemSpacingDecoration;
import app.cache.model.ResourceId;
import app.cache.model.ResultStore;
import app.cache.model.PazzleItem;
import app.cache.model.ResourceIds;
import app.cache.model.AlbumPortraitFragment;
import app.analytics.events.ShareApi;
import app.ui.base.BaseActivity2;
import app.media.bitmap.saver.ExecutorHolder;
import app.permission.manager.PermissionManager;
import app.toast.ToastHelper;

import kotlin.Unit;

/**
 * 拼图
 */
public final class PuzzleActivity extends BaseActivity2 implements PuzzlePhotoAdapter.Companion {

    private static final int MSG_REFRESH = 119;
    private static final int MSG_LOAD_IMAGE = 120;
    private static final int REQUEST_CODE_PERMISSION = 9000;
    private static final int MAX_BITMAP_SIZE = 300;

    public String extraValue;
    public AlbumPortraitFragment adapter;
    public int screenWidth;
    public PermissionHelper permissionHelper = new PermissionHelper();

    public PhotoDisplayView photoDisplay;
    public View emptyContainer;
    public RecyclerView puzzleList;

    public ArrayList<Bitmap> bitmaps = new ArrayList<>();
    public ArrayMap<String, Bitmap> bitmapCache = new ArrayMap<>();
    public final ArrayList<String> selectedPaths = new ArrayList<>();
    public PuzzlePhotoAdapter previewDialog;
    public MessageHandler messageHandler;

    @Override
    public int getLayoutId() {
        return LayoutRes2.activity_puzzle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        messageHandler = new MessageHandler(this);
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        extraValue = getIntent().getStringExtra(StringKeys.decode(""));
        initViews();
        bindListeners();
        loadPuzzles();
        parseIntentData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        bitmapCache.clear();
        bitmaps.clear();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        parseIntentData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_PERMISSION && !permissionHelper.isNotGranted(this)) {
            loadPuzzles();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        reportShare();
    }

    public void setEmptyState(boolean empty) {
        if (emptyContainer != null) {
            emptyContainer.setVisibility(empty ? View.VISIBLE : View.GONE);
        }
        if (puzzleList != null) {
            puzzleList.setVisibility(empty ? View.GONE : View.VISIBLE);
        }
    }

    public void initViews() {
        photoDisplay = findViewById(ResourceId.photo_display);
        puzzleList = findViewById(ResourceId.puzzle_list);
        emptyContainer = findViewById(ResourceId.fl_empty_container);
        TextView emptyDesc = findViewById(ResourceId.tv_empty_desc);
        emptyDesc.setText(getString(AdDialogFragment.select_tip));
        adapter = new AlbumPortraitFragment();
        if (puzzleList != null) {
            puzzleList.setAdapter(adapter);
            puzzleList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            puzzleList.addItemDecoration(new ItemSpacingDecoration(this));
            puzzleList.setHasFixedSize(true);
        }
        setEmptyState(true);
    }

    public void bindListeners() {
        if (adapter != null) {
            adapter.setListener((view, position) -> openEditor(view, position));
        }
        if (photoDisplay != null) {
            photoDisplay.setReloadOnclickListener(v -> loadPuzzles());
        }
    }

    public void parseIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            Uri data = intent.getData();
            if (data != null && TextUtils.equals(data.getScheme(), StringKeys.decode(""))) {
                extraValue = StringKeys.decode("");
            }
        }
    }

    public void openEditor(PagerItem view, int puzzlePosition) {
        Intent intent = new Intent(this, PuzzleEditActivity.class);
        intent.putExtra(StringKeys.decode(""), StringKeys.decode(""));
        intent.putStringArrayListExtra(StringKeys.decode(""), selectedPaths);
        if (view instanceof ViewBase) {
            intent.putExtra(StringKeys.decode(""), 0);
        } else {
            intent.putExtra(StringKeys.decode(""), 1);
        }
        intent.putExtra(StringKeys.decode(""), selectedPaths.size());
        intent.putExtra(StringKeys.decode(""), puzzlePosition);
        intent.putExtra(StringKeys.decode(""), StringKeys.decode(""));
        startActivity(intent);
    }

    public void loadPuzzles() {
        String permission = StringKeys.decode("");
        if (permissionHelper.requestPermission(this, permission, true)) {
            return;
        }
        if (photoDisplay != null) {
            photoDisplay.setEditDisplayStatus(PhotoDisplayView.DisplayStatus.LOADING);
        }
        bolts.Task.call(() -> PuzzlePhotoLoader.load(this), ExecutorHolder.getExecutor())
                .continueWith(task -> {
                    if (isFinishing()) {
                        return Unit.INSTANCE;
                    }
                    if (task.isFaulted()) {
                        if (photoDisplay != null) {
                            photoDisplay.setEditDisplayStatus(PhotoDisplayView.DisplayStatus.ERROR);
                        }
                    } else {
                        List<PazzleItem> data = task.getResult();
                        if (photoDisplay != null) {
                            photoDisplay.setFragmentManager(getSupportFragmentManager());
                        }
                        previewDialog = new PuzzlePhotoAdapter();
                        previewDialog.setHost(this);
                        previewDialog.setItems(data);
                        previewDialog.setMaxCount(getResources().getInteger(ResourceIds.max_pictures_count));
                        if (photoDisplay != null) {
                            photoDisplay.setEditDisplayAdapter(previewDialog);
                        }
                        if (data.isEmpty()) {
                            if (photoDisplay != null) {
                                photoDisplay.setEditDisplayStatus(PhotoDisplayView.DisplayStatus.EMPTY);
                            }
                        } else {
                            if (photoDisplay != null) {
                                photoDisplay.setEditDisplayStatus(PhotoDisplayView.DisplayStatus.SUCCESS);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }, bolts.Task.UI_THREAD_EXECUTOR);
    }

    @Override
    public void onPhotoSelected(PazzleItem item, int maskPreset) {
        Message selectMsg = Message.obtain();
        selectMsg.what = MSG_LOAD_IMAGE;
        selectMsg.obj = item.getUrl();
        if (messageHandler != null) {
            messageHandler.sendMessage(selectMsg);
        }
        setEmptyState(false);
        Glide.with(this).load(item.getUrl()).preload(screenWidth, screenWidth);
    }

    @Override
    public void onPhotoRemoved(PazzleItem item, int maskPreset) {
        Bitmap bitmap = bitmapCache.remove(item.getUrl());
        bitmaps.remove(bitmap);
        selectedPaths.remove(item.getUrl());
        setEmptyState(bitmaps.size() == 0);
        scheduleRefresh();
    }

    @Override
    public void onReachLimit() {
        ToastHelper.show(this, AdDialogFragment.already_reached_limit);
    }

    public void scheduleRefresh() {
        if (puzzleList != null) {
            puzzleList.post(() -> refreshAdapter(this));
        }
    }

    // Shows the layouts for the current number of loaded pictures
    public static void refreshAdapter(PuzzleActivity activity) {
        AlbumPortraitFragment puzzleAdapter = activity.adapter;
        if (puzzleAdapter != null) {
            puzzleAdapter.setData(PermissionChecker2.getLayoutList(activity.bitmaps.size()), activity.bitmaps);
        }
    }

    public void loadBitmap(final String path) {
        Glide.with(this).asBitmap().load(path).override(MAX_BITMAP_SIZE, MAX_BITMAP_SIZE).format(DecodeFormat.PREFER_RGB_565).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                bitmapCache.put(path, bitmap);
                bitmaps.add(bitmap);
                selectedPaths.add(path);
                final Handler handler = messageHandler;
                if (handler != null) {
                    handler.sendEmptyMessage(MSG_REFRESH);
                }
            }
        });
    }

    public static final class MessageHandler extends Handler {

        public final WeakReference<PuzzleActivity> activityRef;

        public MessageHandler(PuzzleActivity activity) {
            super();
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_REFRESH) {
                PuzzleActivity activity = activityRef.get();
                if (activity != null) {
                    activity.scheduleRefresh();
                }
            } else if (msg.what == MSG_LOAD_IMAGE) {
                PuzzleActivity activity = activityRef.get();
                if (activity != null) {
                    Object obj = msg.obj;
                    activity.loadBitmap((String) obj);
                }
            }
        }
    }

    public void reportShare() {
        ShareApi shareApi = ResultStore.INSTANCE.getAppConfig();
        if (shareApi != null) {
            shareApi.shareWithMetadata(StringKeys.decode(""), extraValue == null ? "" : extraValue,
                    null, null, 0, PermissionManager.getInstance(getApplicationContext()).getName(), null);
        }
    }

}
