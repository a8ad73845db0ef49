package com.bramerel.edit.gallery.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import bolts.Continuation;
import bolts.Task;

import com.bramerel.edit.gallery.widget.crop.AlbumCropView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.ads.util.FeatureFlags;
import app.ads.util.StringKeys;
import app.cache.image.FileUtils;
import app.ui.base.BaseActivity2;
import app.bitmap.util.ImageLoader;
import app.bitmap.util.DisplayUtils;
import app.ui.res.IdRes2;
import com.bxxjandroid.cameraaccts.R;
import app.album.media.ui.GlFilter;
import app.ads.view.ImageInfo;
import app.camera.picker.AlbumUtil;
import app.camera.picker.ImageSelectHelper;
import app.camera.picker.SelectionState;

public final class AlbumCropActivity extends BaseActivity2 implements AlbumCropView.OnBitmapChangedListener {

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_album_crop;
    }

    public float aspectWidth = -1.f;

    public float aspectHeight = -1.f;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ImageView iv_close2 = (ImageView) this.findViewCached(IdRes2.iv_close);
        if (iv_close2 != null) {
            iv_close2.setOnClickListener(v -> onCloseClick(AlbumCropActivity.this, v));
        }
        ImageView iv_finish2 = (ImageView) this.findViewCached(IdRes2.iv_finish);
        if (iv_finish2 != null) {
            iv_finish2.setOnClickListener(v -> onFinishClick(AlbumCropActivity.this, v));
        }
        AlbumCropView fl_crop_view = (AlbumCropView) this.findViewCached(IdRes2.fl_crop_view);
        if (fl_crop_view != null) {
            fl_crop_view.setMListener(this);
        }

        ImageSelectHelper imageSelectHelper = SelectionState.INSTANCE.get();
        aspectWidth = imageSelectHelper != null ? imageSelectHelper.getCropWidth() : -1.f;

        ImageSelectHelper imageSelectHelper2 = SelectionState.INSTANCE.get();
        aspectHeight = imageSelectHelper2 != null ? imageSelectHelper2.getCropHeight() : -1.f;

        Intent intent = getIntent();
        if (intent != null) {
            String path = intent.getStringExtra(EXTRA_PATH);
            if (path != null) {
                Task.callInBackground(() -> decodeForCrop(path, this)).continueWith(t -> onCropLoaded(this, t), Task.UI_THREAD_EXECUTOR);
            }
        }
    }

    public static final String EXTRA_PATH = StringKeys.decode("CAdYMgg+GlghBQ==");

    public static final GlFilter decodeForCrop(String path, AlbumCropActivity albumCropActivity) {

        Bitmap bitmap = null;
        try {
            int screenWidth = (int) DisplayUtils.getScreenWidth(FeatureFlags.getContext());
            bitmap = AlbumUtil.INSTANCE.decodeThumbnail(FeatureFlags.getContext(), path, screenWidth, 0);
        } catch (Exception ignored) {
        }
        if (bitmap == null) {
            return new GlFilter(0, null, "", 2, null);
        }
        Bitmap fixedBitmap;
        try {
            fixedBitmap = AlbumUtil.INSTANCE.scaleBitmap(bitmap);
        } catch (Exception ignored) {
            fixedBitmap = bitmap;
        }
        if (bitmap.getHeight() == 0 || albumCropActivity.aspectWidth == -1.0f || albumCropActivity.aspectHeight == -1.0f || albumCropActivity.aspectHeight == 0.0f) {
            return new GlFilter(1, fixedBitmap, null, 4, null);
        } else {
            float width = bitmap.getWidth();
            float width2 = bitmap.getHeight();
            float f = width / width2;
            float aspectWidth = albumCropActivity.aspectWidth;
            float aspectHeight = albumCropActivity.aspectHeight;
            float f2 = aspectWidth / aspectHeight;
            // Already close to the requested ratio: save as is without cropping
            if (((double) f) >= ((double) f2) - 0.01d && ((double) f) <= ((double) f2) + 0.01d) {
                return new GlFilter(0, null, albumCropActivity.saveBitmapToCache(albumCropActivity, fixedBitmap), 2, null);
            } else {
                return new GlFilter(2, fixedBitmap, null, 4, null);
            }
        }
    }

    public static final Unit onCropLoaded(AlbumCropActivity albumCropActivity, Task task) {
        if (albumCropActivity.isFinishing() || albumCropActivity.isDestroyed()) {
            return Unit.INSTANCE;
        }
        int e = ((GlFilter) task.getResult()).getType();
        if (e != 0) {
            if (e == 1 || e == 2) {
                Bitmap bitmap = ((GlFilter) task.getResult()).getBitmap();
                if (bitmap != null) {
                    AlbumCropView fl_crop_view = (AlbumCropView) albumCropActivity.findViewCached(IdRes2.fl_crop_view);
                    if (fl_crop_view != null) {
                        fl_crop_view.setImage(bitmap, (int) albumCropActivity.aspectWidth, (int) albumCropActivity.aspectHeight);
                    }
                }
            }
        } else if (((GlFilter) task.getResult()).getName().length() > 0) {
            ImageSelectHelper imageSelectHelper = SelectionState.INSTANCE.get();
            if (imageSelectHelper == null || !imageSelectHelper.isPickerEmpty()) {
                ArrayList<ImageInfo> arrayList = new ArrayList<>();
                ImageInfo imageInfo = new ImageInfo(albumCropActivity);
                imageInfo.path = ((GlFilter) task.getResult()).getName();
                arrayList.add(imageInfo);
                ImageSelectHelper imageSelectHelper2 = SelectionState.INSTANCE.get();
                if (imageSelectHelper2 != null) {
                    ImageSelectHelper.handleSelection$default(imageSelectHelper2, albumCropActivity, arrayList, false, 4, null);
                }
            } else {
                Intent intent = new Intent();
                intent.setData(Uri.parse(((GlFilter) task.getResult()).getName()));
                Unit unit = Unit.INSTANCE;
                albumCropActivity.setResult(5000, intent);
            }
            albumCropActivity.finish();
        }
        return Unit.INSTANCE;
    }

    final class SaveResultCallback extends Lambda implements Function1 {
        SaveResultCallback() {
            super(1);
        }

        public final void handleSavedPath(String path) {
            if (isFinishing() || isDestroyed()) {
                return;
            }
            if (path.length() > 0) {
                ImageSelectHelper imageSelectHelper = SelectionState.INSTANCE.get();
                if (imageSelectHelper == null || !imageSelectHelper.isPickerEmpty()) {
                    ArrayList<ImageInfo> arrayList = new ArrayList<>();
                    ImageInfo imageInfo = new ImageInfo(AlbumCropActivity.this);
                    imageInfo.path = path;
                    arrayList.add(imageInfo);
                    ImageSelectHelper imageSelectHelper2 = SelectionState.INSTANCE.get();
                    if (imageSelectHelper2 != null) {
                        ImageSelectHelper.handleSelection$default(imageSelectHelper2, AlbumCropActivity.this, arrayList, false, 4, null);
                    }
                } else {
                    Intent intent = new Intent();
                    intent.setData(Uri.parse(path));
                    Unit unit = Unit.INSTANCE;
                    setResult(5000, intent);
                }
                finish();
            }
        }

        @Override
        public Object invoke(Object obj) {
            handleSavedPath((String) obj);
            return Unit.INSTANCE;
        }
    }

    public final void saveInBackground(Context context, Bitmap bitmap, Function1<? super String, Unit> callback) {
        Task.callInBackground(() -> saveCropped(AlbumCropActivity.this, context, bitmap)).continueWith(new Continuation<String, Void>() {
            @Override
            public Void then(Task<String> task) {
                Function1<? super String, Unit> function1 = callback;
                if (function1 != null) {
                    function1.invoke(task.getResult());
                    return null;
                }
                return null;
            }
        }, Task.UI_THREAD_EXECUTOR);
    }

    @Override
    public void onBitmapChanged(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        if (isFinishing() || isDestroyed()) {
            return;
        }
        saveInBackground(this, bitmap, new SaveResultCallback());
    }

    public static final void onFinishClick(AlbumCropActivity albumCropActivity, View view) {
        AlbumCropView fl_crop_view = (AlbumCropView) albumCropActivity.findViewCached(IdRes2.fl_crop_view);
        if (fl_crop_view != null) {
            fl_crop_view.resetCrop();
        }
    }

    public static final void onCloseClick(AlbumCropActivity albumCropActivity, View view) {
        albumCropActivity.onBackPressed();
    }

    @Override
    public void onDestroy() {
        AlbumCropView albumCropView = (AlbumCropView) this.findViewCached(IdRes2.fl_crop_view);
        if (albumCropView != null) {
            albumCropView.clearImages();
        }
        super.onDestroy();
    }

    public static final String saveCropped(AlbumCropActivity albumCropActivity, Context context, Bitmap bitmap) {
        return albumCropActivity.saveBitmapToCache(context, bitmap);
    }

    public final String saveBitmapToCache(Context $this$saveBitmapToCache, Bitmap bitmap) {

        String cacheFilePath = "";
        if (bitmap == null) {
            return "";
        }
        try {
            String filePath = FileUtils.getUniqueCacheFilePath(($this$saveBitmapToCache.getApplicationContext()), StringKeys.decode("TwBJMg=="));
            ImageLoader.saveBitmap(this, bitmap, filePath, 100);
            cacheFilePath = filePath;
        } catch (OutOfMemoryError | Exception ignored) {
        }
        return cacheFilePath;

    }

    public View findViewCached(int i) {
        View findViewById = viewCache.get(i);
        if (findViewById == null) {
            View findViewById1 = findViewById(i);
            if (findViewById1 != null) {
                viewCache.put(i, findViewById1);
                return findViewById1;
            }
            findViewById = null;
        }
        return findViewById;
    }
}
