package com.music;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bxxjandroid.cameraaccts.R;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import snow.ExceptionLayout;
import snow.RetryLottieView;
import snow.HintOverlayView;

import app.ui.dialog.ResourceNotSupportDialog;
import app.ads.util.StringKeys;
import app.cache.image.CoverRenderer;
import app.cache.image.CacheClearer;
import app.cache.image.Throttle;
import app.analytics.events.AnalyticsEvents;
import app.browser.nav.ThumbnailLoader;
import app.bitmap.util.DisplayUtils;
import app.ui.base.BaseActivity2;
import app.bitmap.util.SafeDialogUtils;
import app.toast.ToastHelper;
import app.core.startup.main.ActivityNavigator;
import app.archive.MediaItem2;
import app.archive.ArchiveManager;
import app.archive.MediaExporter;
import app.archive.MediaListView;
import app.archive.PhotoPreviewLauncher;
import app.archive.UriPathResolver;
import app.archive.FileListAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

public final class MusicPhotoEditActivity extends BaseActivity2 implements View.OnClickListener, MediaListView {

    public static final Companion COMPANION = new Companion(null);
    public static final String TAG = StringKeys.decode("");

    public TextView fileNameText;
    public TextView indexText;
    public ImageView closeButton;
    public TextView volumeText;
    public View exportButton;
    public RetryLottieView coverView;
    public ImageView clearButton;
    public RecyclerView recyclerView;
    public FileListAdapter listAdapter;
    public String itemId = "";
    public List<? extends MediaItem2> items = new ArrayList<>();
    public MediaItem2 currentItem;
    public MediaItem2 renderedItem;
    public ArchiveManager archiveManager;
    public boolean isVolumeOn = true;
    public MediaPlayer mediaPlayer;
    public Bitmap coverBitmap;
    public boolean isPrepared = false;
    public String filePath;
    public int selectedPosition = 0;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {
            handlePickedFile(resultCode, data);
        } else if (requestCode == 2) {
            handleResult(resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        AnalyticsEvents.sendEvent(StringKeys.decode(""), null, StringKeys.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131066, null);
        HintOverlayView hintOverlayView = (HintOverlayView) findCachedView(com.filter.camera.lite.R.id.loading_layout);
        boolean z = hintOverlayView != null && hintOverlayView.isShown();
        // Back is ignored while the loading overlay is showing
        if (z) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.fh) {
            startExport();
            trackEvent(StringKeys.decode(""), String.valueOf(selectedPosition + 1));
            return;
        }
        if (id == R.id.b3b) {
            pickFile();
            ImageView imageView = this.clearButton;
            if (!(imageView != null && imageView.getVisibility() == 0)) {
                trackEvent$default(MusicPhotoEditActivity.this, StringKeys.decode(""), null, 2, null);
                return;
            }
            trackEvent$default(MusicPhotoEditActivity.this, StringKeys.decode(""), null, 2, null);
            return;
        }
        if (id == R.id.yl) {
            finish();
            trackEvent$default(MusicPhotoEditActivity.this, StringKeys.decode(""), null, 2, null);
            return;
        }
        if (id == R.id.b35) {
            toggleVolume();
            return;
        }
        if (id == R.id.a8p) {
            trackEvent$default(MusicPhotoEditActivity.this, StringKeys.decode(""), null, 2, null);
            openPreview();
            return;
        }
        if (id == R.id.a8g) {
            trackEvent$default(MusicPhotoEditActivity.this, StringKeys.decode(""), null, 2, null);
            openPreview();
            return;
        }
        if (id == R.id.a01) {
            TextView textView = this.fileNameText;
            if (textView != null) {
                textView.setPadding(textView.getPaddingLeft(), textView.getPaddingTop(), textView.getPaddingLeft(), textView.getPaddingBottom());
            }
            ImageView imageView2 = this.clearButton;
            if (imageView2 != null) {
                imageView2.setVisibility(View.GONE);
            }
            this.filePath = null;
            TextView textView2 = this.fileNameText;
            if (textView2 != null) {
                textView2.setText(getString(R.string.abb));
            }
            MediaPlayer mediaPlayer = this.mediaPlayer;
            if (mediaPlayer != null) {
                mediaPlayer.reset();
            }
            preparePlayer();
            trackEvent$default(MusicPhotoEditActivity.this, StringKeys.decode(""), null, 2, null);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArchiveManager archiveManager = new ArchiveManager();
        attachArchiveManager(archiveManager);
        this.archiveManager = archiveManager;
        initViews();
        initMediaPlayer();
        restoreArchive();
        AnalyticsEvents.sendExtendedEventDefaults(StringKeys.decode(""), null, null, null, null, null, null, null, null, null, null, null, 4094, null);
    }

    @Override
    public void onDestroy() {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        boolean z = mediaPlayer != null && mediaPlayer.isPlaying();
        if (z) {
            MediaPlayer mediaPlayer2 = this.mediaPlayer;
            if (mediaPlayer2 != null) {
                mediaPlayer2.pause();
            }
        }
        MediaPlayer mediaPlayer3 = this.mediaPlayer;
        if (mediaPlayer3 != null) {
            mediaPlayer3.release();
        }
        FileListAdapter.companion.setSelectedPosition(0);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        boolean z = mediaPlayer != null && mediaPlayer.isPlaying();
        if (z) {
            MediaPlayer mediaPlayer2 = this.mediaPlayer;
            if (mediaPlayer2 != null) {
                mediaPlayer2.pause();
            }
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!this.isPrepared) {
            return;
        }
        try {
            Thread.sleep(500L);
        } catch (Exception e) {
        }
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    public View findCachedView(int i) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(i));
        if (view == null) {
            View findViewById = findViewById(i);
            if (findViewById == null) {
                return null;
            }
            map.put(Integer.valueOf(i), findViewById);
            view = findViewById;
        }
        return view;
    }

    public static final class SpacingDecoration extends RecyclerView.ItemDecoration {
        public final int space;

        public SpacingDecoration(int i) {
            this.space = i;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int childAdapterPosition = parent.getChildAdapterPosition(view);
            if (childAdapterPosition == 0) {
                outRect.left = this.space;
            } else if (parent.getAdapter() != null) {
                RecyclerView.Adapter adapter = parent.getAdapter();
                boolean z = childAdapterPosition == adapter.getItemCount() - 1;
                if (z) {
                    outRect.right = this.space;
                }
            }
        }
    }

    public static void trackEvent$default(MusicPhotoEditActivity musicPhotoEditActivity, String str, String str2, int mask, Object obj) {
        if ((mask & 2) != 0) {
            str2 = null;
        }
        musicPhotoEditActivity.trackEvent(str, str2);
    }

    @Override
    public int getLayoutId() {
        return R.layout.b2;
    }

    @Override
    public void onItemAdded(MediaItem2 item) {
        FileListAdapter fileListAdapter = this.listAdapter;
        if (fileListAdapter != null) {
            fileListAdapter.startLoading(item);
        }
    }

    @Override
    public void onItemRemoved(MediaItem2 item) {
        FileListAdapter fileListAdapter = this.listAdapter;
        if (fileListAdapter != null) {
            fileListAdapter.setSelectedItem(item);
        }
        this.currentItem = item;
        updateCover(this.currentItem);
        ConstraintLayout constraintLayout = (ConstraintLayout) findCachedView(com.filter.camera.lite.R.id.ly_preview);
        if (constraintLayout == null) {
            return;
        }
        constraintLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemUpdated(MediaItem2 item) {
        FileListAdapter fileListAdapter = this.listAdapter;
        if (fileListAdapter != null) {
            fileListAdapter.finishLoading(item);
        }
    }

    @Override
    public void onItemProgress(MediaItem2 item, int i) {
        FileListAdapter fileListAdapter = this.listAdapter;
        if (fileListAdapter != null) {
            fileListAdapter.setLoadingProgress(item, i);
        }
    }

    @Override
    public void onItemsLoaded(List<? extends MediaItem2> items) {
        FileListAdapter fileListAdapter = this.listAdapter;
        if (fileListAdapter != null) {
            fileListAdapter.setItems(items);
        }
        this.items = items;
        ExceptionLayout exceptionLayout = (ExceptionLayout) findCachedView(com.filter.camera.lite.R.id.exception_layout);
        if (exceptionLayout == null) {
            return;
        }
        exceptionLayout.setVisibility(View.GONE);
    }

    @Override
    public void onError(String msg) {
        ToastHelper.show(this, msg);
    }

    @Override
    public void init() {
    }

    @Override
    public void show() {
    }

    @Override
    public void hide() {
    }

    @Override
    public void dismiss() {
    }

    @Override
    public void setMessage(String message) {
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showLoading() {
        ExceptionLayout exceptionLayout = (ExceptionLayout) findCachedView(com.filter.camera.lite.R.id.exception_layout);
        if (exceptionLayout != null) {
            exceptionLayout.setVisibility(View.VISIBLE);
            exceptionLayout.setLayoutState(ExceptionLayout.LayoutState.LOADING);
        }
    }

    @Override
    public void onLoadError() {
        ExceptionLayout exceptionLayout = (ExceptionLayout) findCachedView(com.filter.camera.lite.R.id.exception_layout);
        if (exceptionLayout != null) {
            exceptionLayout.setVisibility(View.VISIBLE);
            exceptionLayout.setLayoutState(ExceptionLayout.LayoutState.ERROR);
        }
    }

    @Override
    public void onLoadFinished() {
        ExceptionLayout exceptionLayout = (ExceptionLayout) findCachedView(com.filter.camera.lite.R.id.exception_layout);
        if (exceptionLayout == null) {
            return;
        }
        exceptionLayout.setVisibility(View.GONE);
    }

    @Override
    public void onNetworkError() {
        ExceptionLayout exceptionLayout = (ExceptionLayout) findCachedView(com.filter.camera.lite.R.id.exception_layout);
        if (exceptionLayout != null) {
            exceptionLayout.setVisibility(View.VISIBLE);
            exceptionLayout.setLayoutState(ExceptionLayout.LayoutState.NETWORK);
        }
    }

    @Override
    public void onEmpty() {
        ResourceNotSupportDialog resourceNotSupportDialog = new ResourceNotSupportDialog(this);
        resourceNotSupportDialog.setListener(new ResourceNotSupportDialog.Listener() {
            @Override
            public void onConfirm() {
                CacheClearer.clear(MusicPhotoEditActivity.this, StringKeys.decode(""));
            }

            @Override
            public void onCancel() {
            }
        });
        resourceNotSupportDialog.setDescText(R.string.aft);
        resourceNotSupportDialog.setTitleImageRes(R.drawable.zv);
        SafeDialogUtils.showSafely(resourceNotSupportDialog);
    }

    public final void initViews() {
        this.fileNameText = (TextView) findViewById(R.id.b3b);
        this.indexText = (TextView) findViewById(R.id.fh);
        this.closeButton = (ImageView) findViewById(R.id.yl);
        this.volumeText = (TextView) findViewById(R.id.b35);
        this.recyclerView = (RecyclerView) findViewById(R.id.als);
        this.exportButton = findViewById(R.id.a8p);
        this.clearButton = (ImageView) findViewById(R.id.a01);
        this.coverView = (RetryLottieView) findViewById(R.id.a8g);
        TextView textView = this.fileNameText;
        if (textView != null) {
            textView.setOnClickListener(this);
        }
        TextView textView2 = this.indexText;
        if (textView2 != null) {
            textView2.setOnClickListener(this);
        }
        ImageView imageView = this.closeButton;
        if (imageView != null) {
            imageView.setOnClickListener(this);
        }
        TextView textView3 = this.volumeText;
        if (textView3 != null) {
            textView3.setOnClickListener(this);
        }
        View view = this.exportButton;
        if (view != null) {
            view.setOnClickListener(this);
        }
        ImageView imageView2 = this.clearButton;
        if (imageView2 != null) {
            imageView2.setOnClickListener(this);
        }
        ImageView imageView3 = this.coverView;
        if (imageView3 != null) {
            imageView3.setOnClickListener(this);
        }
        FileListAdapter fileListAdapter = new FileListAdapter();
        fileListAdapter.setOnItemClickListener(new Function2() {
            @Override
            public Object invoke(Object o, Object o2) {
                onItemClick((View) o, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }

            public final void onItemClick(View view2, int position) {
                access$setSelectedPosition(MusicPhotoEditActivity.this, position);
                MediaItem2 item = (MediaItem2) fileListAdapter.getData(position);
                if (item != null) {
                    ArchiveManager archiveManager = access$getArchiveManager(MusicPhotoEditActivity.this);
                    if (archiveManager != null) {
                        archiveManager.extract(item);
                    }
                }
                access$trackEvent(MusicPhotoEditActivity.this, StringKeys.decode(""), String.valueOf(access$getSelectedPosition(MusicPhotoEditActivity.this) + 1));
            }
        });
        this.listAdapter = fileListAdapter;
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            recyclerView.addItemDecoration(new SpacingDecoration(DisplayUtils.dpToPx(this, 10.0f)));
        }
        RecyclerView recyclerView2 = this.recyclerView;
        if (recyclerView2 != null) {
            recyclerView2.setAdapter(this.listAdapter);
        }
        this.itemId = getIntent().getStringExtra(StringKeys.decode(""));
        ThumbnailLoader.load(this, this.itemId, bitmap -> access$onCoverBitmapLoaded(this, bitmap));
        ExceptionLayout exceptionLayout = (ExceptionLayout) findCachedView(com.filter.camera.lite.R.id.exception_layout);
        if (exceptionLayout != null) {
            exceptionLayout.setReloadOnclickListener(new ExceptionLayout.OnReloadListener() {
                @Override
                public void onReload() {
                    ArchiveManager archiveManager = access$getArchiveManager(MusicPhotoEditActivity.this);
                    if (archiveManager != null) {
                        archiveManager.restoreTasks();
                    }
                }
            });
        }
    }

    public final void handleResult(int resultCode, Intent data) {
        if (resultCode != -1) {
            if (resultCode == 3) {
                finish();
            }
        } else {
            Intent intent = new Intent(this, ActivityNavigator.INSTANCE.getCameraClass());
            intent.setFlags(67239936);
            startActivity(intent);
        }
    }

    public final void pickFile() {
        Intent intent = new Intent();
        intent.setAction(StringKeys.decode(""));
        intent.setType(StringKeys.decode(""));
        startActivityForResult(intent, 1);
    }

    public final void handlePickedFile(int resultCode, Intent data) {
        if (resultCode != -1) {
            return;
        }
        Uri uri = data != null ? data.getData() : null;
        if (uri == null) {
            return;
        }
        try {
            MediaPlayer mediaPlayer = this.mediaPlayer;
            if (mediaPlayer != null) {
                mediaPlayer.reset();
            }
            this.filePath = UriPathResolver.getFilePath(this, uri);
            MediaPlayer mediaPlayer2 = this.mediaPlayer;
            if (mediaPlayer2 != null) {
                mediaPlayer2.setDataSource(new FileInputStream(this.filePath).getFD());
            }
            MediaPlayer mediaPlayer3 = this.mediaPlayer;
            if (mediaPlayer3 != null) {
                mediaPlayer3.setLooping(true);
            }
            try {
                MediaPlayer mediaPlayer4 = this.mediaPlayer;
                if (mediaPlayer4 != null) {
                    mediaPlayer4.prepareAsync();
                }
            } catch (Exception e) {
            }
            String str = this.filePath;
            if (str != null) {
                File file = new File(str);
                if (!file.exists()) {
                    return;
                }
                String name = file.getName();
                boolean z = !TextUtils.isEmpty(name);
                if (!z) {
                    return;
                }
                List list = StringsKt.split(name, new String[]{StringKeys.decode("")}, false, 0);
                TextView textView = this.fileNameText;
                if (textView != null) {
                    textView.setText((CharSequence) list.get(0));
                    textView.setPadding(textView.getPaddingLeft(), textView.getPaddingTop(), (int) getResources().getDimension(R.dimen.ej), textView.getPaddingBottom());
                }
                ImageView imageView = this.clearButton;
                if (imageView != null) {
                    imageView.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e2) {
            Log.d(TAG, StringKeys.decode(""), e2);
        }
    }

    public final void initMediaPlayer() {
        MediaPlayer mediaPlayer = new MediaPlayer();
        this.mediaPlayer = mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public final boolean onError(MediaPlayer player, int i, int i2) {
                    return access$onPlayerError(MusicPhotoEditActivity.this, player, i, i2);
                }
            });
        }
        MediaPlayer mediaPlayer2 = this.mediaPlayer;
        if (mediaPlayer2 != null) {
            mediaPlayer2.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public final void onPrepared(MediaPlayer it) {
                    access$onPlayerPrepared(MusicPhotoEditActivity.this, it);
                }
            });
        }
        MediaPlayer mediaPlayer3 = this.mediaPlayer;
        if (mediaPlayer3 == null) {
            return;
        }
        mediaPlayer3.setLooping(true);
    }

    public final void preparePlayer() {
        try {
            MediaPlayer mediaPlayer = this.mediaPlayer;
            if (mediaPlayer == null) {
                return;
            }
            mediaPlayer.reset();
            // A picked file takes precedence over the current item's audio
            boolean z = this.filePath != null && !StringsKt.isBlank(this.filePath);
            if (z) {
                mediaPlayer.setDataSource(this.filePath);
            } else {
                if (this.currentItem == null) {
                    return;
                }
                mediaPlayer.setDataSource(this.currentItem.getPath());
            }
            mediaPlayer.setLooping(true);
            try {
                mediaPlayer.prepareAsync();
            } catch (Exception e) {
            }
        } catch (Exception e2) {
            throw sneakyThrow(e2);
        }
    }

    public final void restoreArchive() {
        ArchiveManager archiveManager = this.archiveManager;
        if (archiveManager == null) {
            return;
        }
        archiveManager.restoreTasks();
    }

    public final void updateCover(MediaItem2 item) {
        if (this.renderedItem != null && item != null && TextUtils.equals(this.renderedItem.outputPath, item.outputPath)) {
            return;
        }
        Bitmap bitmap = this.coverBitmap;
        if (bitmap == null || item == null) {
            return;
        }
        String str = item.outputPath;
        if (str == null || StringsKt.isBlank(str)) {
            return;
        }
        String path = item.getPath();
        if (path == null || StringsKt.isBlank(path)) {
            return;
        }
        CoverRenderer.render(this.coverView, item, bitmap);
        this.renderedItem = item;
        preparePlayer();
    }

    public final void toggleVolume() {
        Drawable drawable;
        this.isVolumeOn = !this.isVolumeOn;
        if (this.isVolumeOn) {
            Drawable drawable2 = ContextCompat.getDrawable(this, R.drawable.acb);
            if (drawable2 != null) {
                drawable2.setBounds(0, 0, drawable2.getIntrinsicWidth(), drawable2.getIntrinsicHeight());
                drawable = drawable2;
            } else {
                drawable = null;
            }
            TextView textView = this.volumeText;
            if (textView != null) {
                textView.setCompoundDrawables(drawable, null, null, null);
            }
            TextView textView2 = this.volumeText;
            if (textView2 != null) {
                textView2.setText(getString(R.string.yq));
            }
            MediaPlayer mediaPlayer = this.mediaPlayer;
            if (mediaPlayer != null) {
                mediaPlayer.setVolume(1.0f, 1.0f);
            }
            trackEvent$default(MusicPhotoEditActivity.this, StringKeys.decode(""), null, 2, null);
            return;
        }
        Drawable drawable3 = ContextCompat.getDrawable(this, R.drawable.aca);
        if (drawable3 != null) {
            drawable3.setBounds(0, 0, drawable3.getIntrinsicWidth(), drawable3.getIntrinsicHeight());
        } else {
            drawable3 = null;
        }
        TextView textView3 = this.volumeText;
        if (textView3 != null) {
            textView3.setCompoundDrawables(drawable3, null, null, null);
        }
        TextView textView4 = this.volumeText;
        if (textView4 != null) {
            textView4.setText(getString(R.string.yr));
        }
        MediaPlayer mediaPlayer2 = this.mediaPlayer;
        if (mediaPlayer2 != null) {
            mediaPlayer2.setVolume(0.0f, 0.0f);
        }
    }

    public final void openPreview() {
        if (!Throttle.isReady()) {
            return;
        }
        String str = this.itemId;
        if (str == null || StringsKt.isBlank(str)) {
            return;
        }
        List<? extends MediaItem2> list = this.items;
        if (list == null || list.isEmpty()) {
            return;
        }
        MediaItem2 mediaItem2 = this.currentItem;
        if (mediaItem2 == null) {
            return;
        }
        mediaItem2.setAlbum(this.itemId);
        mediaItem2.setSerial(this.filePath == null ? mediaItem2.getPath() : this.filePath);
        String path = mediaItem2.getPath();
        if (path == null || path.length() == 0) {
            return;
        }
        PhotoPreviewLauncher.start(this, mediaItem2, StringKeys.decode(""), true);
    }

    public final void startExport() {
        HintOverlayView hintOverlayView = (HintOverlayView) findCachedView(com.filter.camera.lite.R.id.loading_layout);
        if (hintOverlayView != null) {
            hintOverlayView.show(R.string.yo);
        }
        MediaExporter.INSTANCE.export(this, currentItem, this.filePath, this.itemId, new Function0() {
            @Override
            public Object invoke() {
                hideLoading();
                return Unit.INSTANCE;
            }

            public final void hideLoading() {
                HintOverlayView hintOverlayView2 = (HintOverlayView) findCachedView(com.filter.camera.lite.R.id.loading_layout);
                if (hintOverlayView2 == null) {
                    return;
                }
                hintOverlayView2.hide();
            }
        });
    }

    public final void trackEvent(String event, String str) {
        AnalyticsEvents.sendEvent(StringKeys.decode(""), null, event, null, null, null, null, null, null, null, str, null, null, null, null, null, null, 130042, null);
    }

    public static final class Companion {
        public Companion() {
        }

        public final void start(Context context, String imagePath) {
            Intent intent = new Intent(context, MusicPhotoEditActivity.class);
            intent.putExtra(StringKeys.decode(""), imagePath);
            context.startActivity(intent);
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final void access$onCoverBitmapLoaded(MusicPhotoEditActivity musicPhotoEditActivity, Bitmap bitmap) {
        musicPhotoEditActivity.coverBitmap = bitmap;
        if (bitmap == null) {
            return;
        }
        RetryLottieView retryLottieView = musicPhotoEditActivity.coverView;
        if (retryLottieView != null) {
            retryLottieView.setImageBitmap(bitmap);
        }
        musicPhotoEditActivity.updateCover(musicPhotoEditActivity.currentItem);
    }

    public static final boolean access$onPlayerError(MusicPhotoEditActivity musicPhotoEditActivity, MediaPlayer mediaPlayer, int i, int i2) {
        TextView textView = musicPhotoEditActivity.fileNameText;
        if (textView != null) {
            textView.setPadding(textView.getPaddingLeft(), textView.getPaddingTop(), textView.getPaddingLeft(), textView.getPaddingBottom());
        }
        ImageView imageView = musicPhotoEditActivity.clearButton;
        if (imageView != null) {
            imageView.setVisibility(View.GONE);
        }
        musicPhotoEditActivity.filePath = null;
        TextView textView2 = musicPhotoEditActivity.fileNameText;
        if (textView2 != null) {
            textView2.setText(musicPhotoEditActivity.getString(R.string.abb));
        }
        MediaPlayer mediaPlayer2 = musicPhotoEditActivity.mediaPlayer;
        if (mediaPlayer2 != null) {
            mediaPlayer2.reset();
        }
        musicPhotoEditActivity.preparePlayer();
        ToastHelper.show(musicPhotoEditActivity, musicPhotoEditActivity.getString(R.string.yn));
        return false;
    }

    public static final ArchiveManager access$getArchiveManager(MusicPhotoEditActivity musicPhotoEditActivity) {
        return musicPhotoEditActivity.archiveManager;
    }

    public static final void access$onPlayerPrepared(MusicPhotoEditActivity musicPhotoEditActivity, MediaPlayer mediaPlayer) {
        mediaPlayer.start();
        musicPhotoEditActivity.isPrepared = true;
    }

    public static final int access$getSelectedPosition(MusicPhotoEditActivity musicPhotoEditActivity) {
        return musicPhotoEditActivity.selectedPosition;
    }

    public static final void access$trackEvent(MusicPhotoEditActivity musicPhotoEditActivity, String str, String str2) {
        musicPhotoEditActivity.trackEvent(str, str2);
    }

    public static final void access$setSelectedPosition(MusicPhotoEditActivity musicPhotoEditActivity, int i) {
        musicPhotoEditActivity.selectedPosition = i;
    }

    // Rethrows a checked exception without wrapping or declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
