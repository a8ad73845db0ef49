package com.music;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bxxjandroid.cameraaccts.R;

import snow.BrowserActivity;

import app.ads.util.StringKeys;
import app.analytics.events.AnalyticsEvents;
import config.flags.FeatureFlags;
import app.ui.base.BaseActivity2;
import app.archive.MediaItem2;
import app.archive.PhotoPreviewLauncher;
import app.cache.image.Throttle;
import app.core.startup.main.ActivityNavigator;
import app.cache.glide.PhotoPermissions;

/**
 * 音乐照片完成页：展示所选照片，并处理关闭、预览、完成等点击。
 */
public final class MusicPhotoFinishActivity extends BaseActivity2 implements View.OnClickListener {

    public ImageView closeView;
    public TextView confirmView;
    public View pickView;
    public ImageView photoView;
    public View retakeView;
    public TextView helpView;
    public TextView hintView;

    public MediaItem2 mediaItem;

    @Override
    public int getLayoutId() {
        return R.layout.b3;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mediaItem = getIntent().getParcelableExtra(EXTRA_PHOTO);
        initViews();
        AnalyticsEvents.sendPageEvent$default(
                StringKeys.get(""),
                null, null, null, null, null, null,
                null, null, null, null, null, 4094, null);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        track(StringKeys.get(""));
    }

    @Override
    public void onClick(View view) {
        if (!Throttle.allow()) {
            return;
        }
        switch (view.getId()) {
            case R.id.yl: {
                // 关闭按钮
                track(StringKeys.get(""));
                finish();
                break;
            }
            case R.id.axr: {
                // 打开网页
                track(StringKeys.get(""));
                Intent intent = new Intent(this, BrowserActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra(StringKeys.get(""), getString(R.string.o_));
                intent.putExtra(StringKeys.get(""), StringKeys.get(""));
                startActivity(intent);
                break;
            }
            case R.id.axz: {
                // 完成按钮
                track(StringKeys.get(""));
                setResult(RESULT_OK);
                finish();
                break;
            }
            case R.id.b0s: {
                // 返回结果 3 并关闭页面
                PhotoPermissions.INSTANCE.pickPhotoForMusic(this, "");
                track(StringKeys.get(""));
                setResult(3);
                finish();
                break;
            }
            case R.id.a0b: {
                // 打开照片预览
                track(StringKeys.get(""));
                PhotoPreviewLauncher.startDefault(this, mediaItem, StringKeys.get(""), false, 8, null);
                break;
            }
            case R.id.a8p: {
                // 打开照片预览
                track(StringKeys.get(""));
                PhotoPreviewLauncher.startDefault(this, mediaItem, StringKeys.get(""), false, 8, null);
                break;
            }
            default:
                break;
        }
    }

    public final void track(String clickId) {
        AnalyticsEvents.sendEvent(
                StringKeys.get(""),
                null, clickId, null, null, null, null,
                null, null, null, null, null, null,
                null, null, null, null, 131066, null);
    }

    public final void initViews() {
        closeView = findViewById(R.id.yl);
        confirmView = findViewById(R.id.axz);
        pickView = findViewById(R.id.b0s);
        photoView = findViewById(R.id.a0b);
        retakeView = findViewById(R.id.a8p);
        helpView = findViewById(R.id.axr);
        hintView = findViewById(R.id.b2v);

        if (closeView != null) {
            closeView.setOnClickListener(this);
        }
        if (confirmView != null) {
            confirmView.setOnClickListener(this);
        }
        if (pickView != null) {
            pickView.setOnClickListener(this);
        }
        if (retakeView != null) {
            retakeView.setOnClickListener(this);
        }
        if (helpView != null) {
            helpView.setOnClickListener(this);
        }
        if (photoView != null) {
            photoView.setOnClickListener(this);
        }

        if (FeatureFlags.isLabelVariant()) {
            if (hintView != null) {
                hintView.setText(R.string.yt);
            }
        } else if (hintView != null) {
            hintView.setText(R.string.ys);
        }

        Glide.with(this)
                .load(mediaItem != null ? mediaItem.getImagePath() : null)
                .into(photoView);
    }

    public static final class Launcher {
        public Launcher() {
        }

        public final void start(Activity activity, int requestCode, MediaItem2 photo) {
            Intent intent = new Intent(activity, MusicPhotoFinishActivity.class);
            intent.putExtra(StringKeys.get(""), photo);
            activity.startActivityForResult(intent, requestCode);
        }
    }

    public static final String EXTRA_PHOTO = StringKeys.get("");
    public static final Launcher LAUNCHER = new Launcher();
}
