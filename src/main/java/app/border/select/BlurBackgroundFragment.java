package app.border.select;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bolts.Task;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

import snow.GiftResultActivity;
import snow.PageActivity;

import app.ads.util.StringKeys;
import ads.cache.loader.ImagePresenter;
import app.ads.loading.AdPlacementIds;
import ads.cache.loader.AdLoader;
import ads.cache.loader.BannerAdLoader;
import app.ads.callbacks.ImageHelper;
import app.ads.callbacks.MagicConfig;
import app.browser.nav.StickerBlurUtil;
import app.ui.base.LazyFragment;
import app.edit.process.task.ImageData;
import app.edit.process.task.ImageTaskDecoder;
import app.cache.model4.FutureCache;
import app.bitmap.util.DisplayUtils;
import app.bitmap.util.ImageLoader;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public abstract class BlurBackgroundFragment extends LazyFragment {

    public String sourceId;
    public String imagePath;
    public String pageKey;
    public boolean showTitle;
    public boolean showProgress;
    public String presenterTag = StringKeys.decode("");
    public String displayTitle = "";
    public String subtitle;
    public String url = "";
    public boolean isRemote;
    public boolean isFullscreen;
    public boolean hasCloseButton;
    public int layoutType = 1;

    //region 通用状态
    public int status;
    public int pageIndex;
    public int pageMode;
    public long lastActionTime;
    public long lastUpdateTime;
    public boolean isReady;
    //endregion

    //region 核心资源
    @Nullable
    public PageActivity pageActivity;
    @Nullable
    public Bitmap sourceBitmap;
    @Nullable
    public Bitmap blurredBitmap;
    @Nullable
    public AdLoader adLoader;
    @Nullable
    public BannerAdLoader itemLoader;
    @Nullable
    public ImagePresenter presenter;
    @NonNull
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    @NonNull
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    @NonNull
    public AtomicBoolean destroyed = new AtomicBoolean(false);
    //endregion

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        pageActivity = context instanceof PageActivity ? (PageActivity) context : null;
    }

    @Override
    public void onRelease() {
        super.onRelease();
        if (itemLoader != null) {
            itemLoader.release();
        }
        if (adLoader != null) {
            adLoader.setListener(null);
        }
        adLoader = null;
        mainHandler.removeCallbacksAndMessages(null);
        destroyed.set(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    public abstract void applyBlurredBitmap(@NonNull Bitmap bitmap);
    public abstract void onBlurReady();
    public abstract void onStartPresenter();
    public abstract void onStopPresenter();

    public void readArguments() {
        Bundle args = getArguments();
        if (args == null) return;
        sourceId = args.getString(StringKeys.decode(""));
        imagePath = args.getString(StringKeys.decode(""));
        pageKey = args.getString(StringKeys.decode(""));
        showTitle = args.getBoolean(StringKeys.decode(""));
        showProgress = args.getBoolean(StringKeys.decode(""));
        String t = args.getString(StringKeys.decode(""));
        displayTitle = t != null ? t : "";
        String u = args.getString(StringKeys.decode(""));
        url = u != null ? u : "";
        isRemote = args.getBoolean(StringKeys.decode(""));
        isFullscreen = args.getBoolean(StringKeys.decode(""));
        hasCloseButton = args.getBoolean(StringKeys.decode(""));
        layoutType = Intrinsics.areEqual(StringKeys.decode(""), pageKey)
                ? args.getInt(StringKeys.decode("")) : 1;
    }

    public final void loadPageInfo() {
        presenterTag = MagicConfig.INSTANCE.buildCacheKey(pageKey, false);
        pageIndex = GiftResultActivity.Companion.getColorIndex(pageKey);
        pageMode = GiftResultActivity.Companion.getOtherColorIndex(pageKey);
    }

    public final void initPresenter() {
        PageActivity activity = pageActivity;
        if (activity == null) return;
        ImagePresenter p = presenter;
        if (p == null) { p = new ImagePresenter(); presenter = p; }
        p.attach(activity, new ImagePresenter.PresenterCallback() {
            @Override public void onReady() { onStartPresenter(); }
            @Override public void onError() { onStopPresenter(); }
        });
        p.show(presenterTag);
    }

    //region 模糊图加载
    public final void startBlurTask() {
        PageActivity activity = pageActivity;
        if (activity == null) return;
        Task.callInBackground(() -> {
            try {
                if (isRemote) {
                    Bitmap src = Glide.with(BlurBackgroundFragment.this)
                            .asBitmap().load(url)
                            .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
                    sourceBitmap = ImageHelper.instance.toBlurred(src);
                } else {
                    Future<ImageData> future = FutureCache.getInstance().take(imagePath);
                    ImageData data = future != null ? future.get() : null;
                    byte[] bytes = data != null ? data.getBytes() : null;
                    ImageTaskDecoder processor = data != null ? data.getProcessor() : null;
                    if (processor != null && processor.canDecode()) {
                        sourceBitmap = processor.decode(bytes);
                    } else if (bytes != null) {
                        sourceBitmap = ImageLoader.decodeBytesScaled(
                                bytes,
                                DisplayUtils.getScreenWidth(activity),
                                DisplayUtils.getScreenHeight(activity), true);
                    }
                }
                blurredBitmap = StickerBlurUtil.blur(activity, sourceBitmap, 25);
                return sourceBitmap != null && blurredBitmap != null;
            } catch (Exception e) { return false; }
        }).continueWith(task -> {
            if (!isViewAlive()) return Unit.INSTANCE;
            if (task.getResult()) {
                Bitmap bitmap = blurredBitmap;
                if (bitmap != null) {
                    applyBlurredBitmap(bitmap);
                }
                onBlurReady();
            } else {
                status = -1;
                activity.onBackPressed();
            }
            return Unit.INSTANCE;
        }, Task.UI_THREAD_EXECUTOR);
    }
    //endregion

    //region 通用广告与分享
    public final void showOverlay(int scene) {
        PageActivity activity = pageActivity;
        if (activity == null) return;
        if (adLoader == null) adLoader = new AdLoader();
        if (adLoader != null) adLoader.load(activity, scene, false);
    }

    public final void applyAdjust(int scene) {
        if (!isViewAlive()) return;
        PageActivity activity = pageActivity;
        if (activity == null) return;
        AdLoader.show(activity, scene);
    }

    public final void showBlurInto(@NonNull FrameLayout container) {
        if (!isViewAlive()) return;
        PageActivity activity = pageActivity;
        if (activity == null) return;
        if (itemLoader == null) {
            itemLoader = new BannerAdLoader(
                    activity,
                    pageIndex,
                    AdPlacementIds.getId(pageIndex),
                    BannerAdLoader.Companion.type,
                    container);
            itemLoader.setCallback(new BlurCallback(this));
        }
        container.setVisibility(View.VISIBLE);
    }

    @NonNull
    public final List<String> buildSharePaths(@NonNull Bitmap baseBitmap,
                                               @NonNull Bitmap overlayBitmap) {
        PageActivity activity = pageActivity;
        if (activity == null) return new ArrayList<>();
        return PhotoShareHelper.INSTANCE.buildPathList(activity, baseBitmap, overlayBitmap);
    }
    //endregion

    public final boolean isActivityGone() {
        Activity a = pageActivity;
        return a == null || a.isFinishing() || a.isDestroyed();
    }

    public final boolean isViewAlive() {
        return !isActivityGone() && isAdded();
    }

    public final String pageKeyOr(String fallback) {
        return pageKey != null ? pageKey : fallback;
    }
}
