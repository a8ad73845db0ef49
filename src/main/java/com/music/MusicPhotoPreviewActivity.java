package com.music;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import bolts.Task;

import com.bxxjandroid.cameraaccts.R;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import snow.RetryLottieView;
import snow.HintOverlayView;

import app.ads.util.StringKeys;
import app.cache.image.CoverRenderer;
import app.browser.nav.ThumbnailLoader;
import app.analytics.events.AnalyticsEvents;
import app.core.common.lib.report.base.core.ReportLog;
import app.ui.base.BaseActivity2;
import app.cache.util.MessageUtil;
import app.core.startup.main.ActivityNavigator;
import app.archive.MediaItem2;
import app.archive.BitmapCropper;
import app.archive.MediaExporter;

import kotlin.text.StringsKt;
import kotlin.Unit;

/**
 * 音乐照片预览页：展示封面并循环播放所选音乐。
 */
public final class MusicPhotoPreviewActivity extends BaseActivity2 implements View.OnClickListener {

    public ImageView closeView;
    public RetryLottieView okView;
    public View backView;
    public MediaPlayer player;
    public MediaItem2 mediaItem;
    public String sourcePath;
    public boolean showSave;

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public int getLayoutId() {
        return R.layout.b4;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mediaItem = getIntent().getParcelableExtra(StringKeys.get(""));
        sourcePath = getIntent().getStringExtra(StringKeys.get(""));
        showSave = getIntent() != null && getIntent().getBooleanExtra(StringKeys.get(""), false);

        closeView = findViewById(R.id.yl);
        okView = findViewById(R.id.a8g);
        backView = findViewById(R.id.a8m);

        if (closeView != null) {
            closeView.setOnClickListener(this);
        }
        if (backView != null) {
            backView.setOnClickListener(this);
        }
        if (okView != null) {
            okView.setOnClickListener(this);
        }

        // 图片存在时加载缩略图，否则提示并关闭页面
        String imagePath = mediaItem != null ? mediaItem.getImagePath() : null;
        if (imagePath == null) {
            imagePath = "";
        }
        File imageFile = new File(imagePath);
        if (TextUtils.isEmpty(imagePath) || !imageFile.exists()) {
            showErrorAndFinish();
        } else {
            loadThumbnail(imagePath);
        }

        TextView saveView = (TextView) findCachedView(com.filter.camera.lite.R.id.tv_save);
        if (saveView != null) {
            saveView.setVisibility(showSave ? View.VISIBLE : View.INVISIBLE);
            saveView.setOnClickListener(view -> {
                AnalyticsEvents.sendEvent(StringKeys.get(""), null,
                        StringKeys.get(""),
                        null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, 131066, null);

                HintOverlayView loadingView = (HintOverlayView) findCachedView(com.filter.camera.lite.R.id.loading_layout);
                if (loadingView != null) {
                    loadingView.show(R.string.yo);
                }

                MediaExporter.INSTANCE.export(this, mediaItem,
                        mediaItem != null ? mediaItem.getSerial() : null,
                        mediaItem != null ? mediaItem.getImagePath() : null,
                        () -> {
                            HintOverlayView loadingView1 = (HintOverlayView) findCachedView(com.filter.camera.lite.R.id.loading_layout);
                            if (loadingView1 != null) {
                                loadingView1.hide();
                            }
                            return Unit.INSTANCE;
                        });
            });
        }

        setupPlayer();

        AnalyticsEvents.sendPageEvent$default(StringKeys.get(""), sourcePath,
                null, null, null, null, null, null, null, null,
                null, null, 4092, null);
    }

    /**
     * 判断当前音频是否正在播放
     */
    private boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    /**
     * 初始化播放器并准备播放资源
     */
    public final void setupPlayer() {
        try {
            player = new MediaPlayer();
            if (player != null) {
                player.setOnPreparedListener(MediaPlayer::start);
            }

            if (mediaItem != null && mediaItem.isNumericSerial()) {
                // raw 资源音频 - 通过文件描述器加载
                if (mediaItem != null) {
                    AssetFileDescriptor fd = getResources().openRawResourceFd(
                            Integer.parseInt(mediaItem.getSerial()));
                    if (player != null) {
                        player.setDataSource(
                                fd.getFileDescriptor(),
                                fd.getStartOffset(),
                                fd.getLength());
                    }
                    fd.close();
                }
            } else {
                // 本地文件直接设置数据源
                String serial = mediaItem != null ? mediaItem.getSerial() : null;
                if (!(serial == null || serial.length() == 0)) {
                    File audioFile = new File(serial);
                    if (audioFile.exists() && player != null) {
                        player.setDataSource(serial);
                    }
                }
            }
            if (player != null) {
                player.setLooping(true);
            }
            if (player != null) {
                player.prepare();
            }
        } catch (Exception e) {
            // 播放器初始化失败，释放播放器
            if (player != null) {
                player.release();
                player = null;
            }
        }
    }

    @Override
    public void onPause() {
        if (isPlaying()) {
            if (player != null) {
                player.pause();
            }
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (player != null) {
            player.start();
        }
    }

    @Override
    public void onDestroy() {
        if (isPlaying()) {
            if (player != null) {
                player.pause();
            }
        }
        if (player != null) {
            player.release();
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 2) {
            handleResult(resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AnalyticsEvents.sendEvent(StringKeys.get(""), sourcePath,
                StringKeys.get(""),
                null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, 131064, null);
    }

    /**
     * 处理结果：成功时跳转到目标页面，结果为 3 时透传并关闭页面
     */
    public final void handleResult(int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            Intent mainIntent = new Intent(this, ActivityNavigator.INSTANCE.getCameraClass());
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(mainIntent);
            return;
        }
        if (resultCode == 3) {
            setResult(3);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.yl:
                AnalyticsEvents.sendEvent(StringKeys.get(""), sourcePath,
                        StringKeys.get(""),
                        null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, 131064, null);
                finish();
                break;
            case R.id.a8m:
                AnalyticsEvents.sendEvent(StringKeys.get(""), sourcePath,
                        StringKeys.get(""),
                        null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, 131064, null);
                finish();
                break;
            case R.id.a8g:
                AnalyticsEvents.sendEvent(StringKeys.get(""), sourcePath,
                        StringKeys.get(""),
                        null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, 131064, null);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 将渲染后的图片设置到封面视频按钮
     */
    public final void saveThumbnail(MediaItem2 item, Bitmap bitmap) {
        boolean isEmpty = (item == null || item.outputPath == null || StringsKt.isBlank(item.outputPath))
                || item.getSerial() == null || StringsKt.isBlank(item.getSerial());
        if (!isEmpty) {
            CoverRenderer.render(okView, item, bitmap);
        }
    }

    /**
     * 异步加载缩略图到封面视频按钮
     */
    public final void loadThumbnail(String imagePath) {
        ThumbnailLoader.load(this, imagePath, bitmap -> {
            Bitmap cropped = BitmapCropper.INSTANCE.crop(bitmap, mediaItem);
            saveThumbnail(mediaItem, cropped);
        });
    }

    /**
     * 显示出错提示并关闭页面
     */
    public final void showErrorAndFinish() {
        MessageUtil.show(this, getString(R.string.jm), 1);
        String logParams = mediaItem == null ? null : mediaItem.getId();
        if (!(logParams == null || logParams.length() == 0)) {
            Task.callInBackground(() -> {
                ReportLog.INSTANCE.log(logParams);
                return Unit.INSTANCE;
            });
        }
        finish();
    }

    // 按 id 查找 view 并缓存
    public View findCachedView(int id) {
        View value = viewCache.get(id);
        if (value == null) {
            View view = findViewById(id);
            if (view != null) {
                viewCache.put(id, view);
                value = view;
            } else {
                value = null;
            }
        }
        return value;
    }
}
