package app.ads.callbacks;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import bolts.Task;

import com.bumptech.glide.Glide;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

import app.ui.base.LazyFragment;
import app.ads.util.StringKeys;
import ads.cache.loader.AdLoader;
import ads.cache.loader.BannerAdLoader;
import ads.cache.loader.ImagePresenter;
import kotlin.Unit;

/**
 * Base fragment that loads a bitmap in the background, blurs it and hands both to subclasses.
 */
public abstract class BlurFragment extends LazyFragment {
    public Activity _activity;

    public String bangumiId, coverUrl = "";

    public String recordUrl;

    public Bitmap bitmapRaw;
    public Bitmap bitmapBlur;


    public String key = StringKeys.decode("");
    public String poolName = "";


    public String animalName = "";
    public boolean double_cat_bg;

    public int onBack = 1;

    public boolean isAd = false;

    public boolean setVerticalScreen;
    public boolean pauseButton;

    public String world = "";
    public String parent = StringKeys.decode("");

    public boolean dayNightThemeSwitch;

    public boolean enableBlackConstant;

    public ImagePresenter mvpPresenter;

    public final void initMvpPresenter() {
        if (_activity == null) return;
        if (mvpPresenter == null) mvpPresenter = new ImagePresenter();
        mvpPresenter.attach(_activity, new ImagePresenter.PresenterCallback() {
            @Override
            public void onReady() {
                onImageReady();
            }

            @Override
            public void onError() {
                onImageFailed();
            }
        });
        mvpPresenter.load(key);
    }





    public void readArguments() {
        Bundle args = getArguments();
        if (args != null) {
            bangumiId = args.getString(StringKeys.decode(""));
            recordUrl = args.getString(StringKeys.decode(""));
            poolName = args.getString(StringKeys.decode(""));
            if (poolName == null) poolName = "";
            setVerticalScreen = args.getBoolean(StringKeys.decode(""));
            pauseButton = args.getBoolean(StringKeys.decode(""));
            animalName = args.getString(StringKeys.decode(""));
            if (animalName == null) animalName = "";

            coverUrl = args.getString(StringKeys.decode(""));
            if (coverUrl == null) coverUrl = "";

            isAd = args.getBoolean(StringKeys.decode(""));
            double_cat_bg = args.getBoolean(StringKeys.decode(""));
            dayNightThemeSwitch = args.getBoolean(StringKeys.decode(""));

            this.onBack = args.getInt(StringKeys.decode(""), 1);
            this.world = args.getString(StringKeys.decode(""), "");
            this.parent = args.getString(StringKeys.decode(""), StringKeys.decode(""));
            this.enableBlackConstant = args.getBoolean(StringKeys.decode(""), false);


        }
    }

    public final boolean isReady() {
        return !isActivityGone() && isPageActive();
    }

    public final boolean isActivityGone() {
        return _activity == null || _activity.isFinishing() || _activity.isDestroyed();
    }

    public final void startBlurPipeline() {
        Activity activity = _activity;
        if (activity == null) return;
        Task.<Boolean>callInBackground(() -> loadBlurredBitmap(this, activity))
                .continueWith(task -> onBlurTaskDone(this, task), Task.UI_THREAD_EXECUTOR);
    }

    public static final Boolean loadBlurredBitmap(BlurFragment fragment, Activity activity) {
        try {
            Bitmap blurred = null;
            Bitmap raw;
            if (fragment.isAd) {
                Bitmap loaded = fragment.loadCoverBitmap();
                raw = BitmapHelper.INSTANCE.prepare(loaded);
            } else {
                ImageBlurProvider provider = MagicConfig.INSTANCE.getDialogFragment();
                raw = provider != null ? provider.loadBitmap(activity, fragment.recordUrl) : null;
            }
            fragment.bitmapRaw = raw;
            ImageBlurProvider blurProvider = MagicConfig.INSTANCE.getDialogFragment();
            if (blurProvider != null) {
                blurred = blurProvider.blur(activity, fragment.bitmapRaw, 25);
            }
            fragment.bitmapBlur = blurred;
            return fragment.bitmapRaw != null && blurred != null;
        } catch (Exception e) {
            return Boolean.FALSE;
        }
    }

    public static final Unit onBlurTaskDone(BlurFragment fragment, Task task) {
        fragment.onBlurResult((Boolean) task.getResult());
        return Unit.INSTANCE;
    }

    public final void onBlurResult(boolean success) {
        if (!isReady()) return;
        if (success) {
            Bitmap blurred = bitmapBlur;
            if (blurred != null) onBlurredBitmap(blurred);
            onBlurFinished();
            return;
        }
        Activity activity = _activity;
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    public final Bitmap loadCoverBitmap() throws InterruptedException, ExecutionException {
        return Glide.with(this).asBitmap().load(coverUrl).submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        _activity = null;
        if (context instanceof Activity) {
            _activity = (Activity) context;
        }
    }

    @Override
    public void onRelease() {
        super.onRelease();
        if (this.adLoader2 != null) {
            this.adLoader2.release();
        }
        if (adLoader != null) {
            adLoader.setListener(null);
        }
        adLoader = null;

        mHandler.removeCallbacksAndMessages(null);
        blurStarted.set(false);
        MagicConfig.INSTANCE.setDialogFragment(null);
        MagicConfig.INSTANCE.setCacheKey(null);
        if (bitmapRaw != null) {
            bitmapRaw.recycle();
        }
        bitmapRaw = null;
        if (bitmapBlur != null) {
            bitmapBlur.recycle();
        }
        bitmapBlur = null;
        _activity = null;
    }


    public abstract boolean setUserVisible(boolean isVisibleToUser);

    public abstract void onImageReady();

    public abstract void onImageFailed();

    public abstract void onBlurredBitmap(Bitmap bitmapBlur);

    public abstract void onBlurFinished();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViews();
    }

    public void clearViews() {
        this.views.clear();
    }

    public final void loadAdWithPlacement(int placement) {
        Activity activity = _activity;
        if (activity == null) return;
        if (adLoader == null) adLoader = new AdLoader();
        adLoader.load(activity, placement, false);
    }

    public final void showAd(int key) {
        if (!isReady()) return;
        Activity activity = _activity;
        if (activity == null) return;
        AdLoader.show(activity, key);
    }

    public final void initCache() {
        key = MagicConfig.INSTANCE.buildCacheKey(poolName, enableBlackConstant);
        MagicConfig.INSTANCE.setCacheName(poolName);
        MagicConfig.INSTANCE.setCacheDir(poolName);
    }

    public final ImagePresenter getPresenter() {
        return mvpPresenter;
    }

    public Handler mHandler = new Handler(Looper.getMainLooper());
    public AtomicBoolean blurStarted = new AtomicBoolean(false);
    public AdLoader adLoader;
    public BannerAdLoader adLoader2;
    public Map<Integer, View> views = new LinkedHashMap<>();

    /** Whether the fragment takes the back press itself; it has nothing to close, so the activity handles it. */
    public boolean onBack(boolean fromKey) {
        return false;
    }
}
