package app.photo.core.feature.graffiti.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bolts.Task;

import com.airbnb.lottie.LottieAnimationView;
import com.bxxjandroid.cameraaccts.R;

import snow.MagnifierView;
import snow.PenToolPanel;
import snow.PlayerView;

import app.bar.FragmentInsetHelper;
import app.ui.base.BaseActivity2;
import app.graffiti.core.studio.feature.ui.KeyValue;
import app.photo.core.feature.StringDecoder2;
import app.analytics.events.ShareTargetIntents;
import app.canvas.layer.IdGenerator;
import app.cache.image.BitmapSink;
import app.cache.image.ScreenUtil;
import app.cache.image.Throttle;
import config.flags.FeatureFlags;
import app.ui.dialog.LottieGuideDialog;
import app.photo.core.feature.gesture.GraffitiView;
import app.gesture.ScaleToggleListener;
import app.browser.nav.BitmapCache;
import app.watermark.layer.core.WatermarkBase;
import app.editor.page.render.GraffitiItemListener;
import app.cache.prefs2.SharedPrefsHelper;
import app.photo.core.util.view.DialogHelper;
import app.bitmap.util.DisplayUtils;
import app.bitmap.util.ImageLoader;
import app.overlay.config.OverlayOptions;

public class GraffitiEditFragment extends WatermarkBase<GraffitiItemListener> implements GraffitiView.ViewCallback {

    /** 绘画容器 */
    public FrameLayout graffitiContainer;
    public ImageView previewView;
    public boolean isTouching;
    /** 加载中 */
    public FrameLayout loadingLayout;
    public LottieAnimationView lottieView;
    /**绘画核心 */
    public GraffitiView graffitiView;
    /** 回退 */
    public ImageView btnUndo;
    /** 重做 */
    public ImageView btnRedo;
    public PenToolPanel graffitiSeekBar;
    public FrameLayout canvasContainer;
    public PlayerView playerView;
    public RelativeLayout bottomPanel;
    public View btnClose, btnSave;
    /** 是否正在touch */
    public boolean isTouchActive;
    public ImageView touchArea;
    /** 手势交互 */
    public boolean isGestureActive;
    public MagnifierView magnifierView;

    public boolean isRightAligned;
    public float touchX;
    public float dragY;
    public OverlayOptions callbackHolder;

    public int mode = 0;
    /** 原图预览 */
    public boolean showOriginal = true;
    /** 只有涂抹画面 */
    public boolean useGraffitiOnly = false;

    public int minDurationMs = 0;
    public long startTimeMs = 0;

    static {
        StringDecoder2.decrypt("");
    }

    public String imagePath;
    public EditResult editResult;        //编辑参数恢复
    public Bitmap baseBitmap;
    public Runnable hideDashLine = new Runnable() {
        @Override
        public void run() {
            if (graffitiView == null) {
                return;
            }
            graffitiView.setDashLineShowState(false);
        }
    };

    @Override
    public void initView() {
        if (mRootView != null) {
            if (BitmapSink.isEnabled()) {
                View view = mRootView.findViewById(R.id.app);
                FragmentInsetHelper.apply((Activity) mRootView.getContext(), view);
            }
        }

        if (FeatureFlags.isAvailable()) {
            minDurationMs = 0;
        } else {
            minDurationMs = (int) FeatureFlags.getMinDelayMs();
        }

        magnifierView = mRootView.findViewById(R.id.k7);
        btnUndo = mRootView.findViewById(R.id.aon);
        btnUndo.setOnClickListener(v -> onUndoClick());
        btnRedo = mRootView.findViewById(R.id.aom);
        btnRedo.setOnClickListener(v -> onRedoClick());
        graffitiSeekBar = mRootView.findViewById(R.id.ei);
        graffitiContainer = mRootView.findViewById(R.id.ly);
        previewView = mRootView.findViewById(R.id.k6);
        loadingLayout = (FrameLayout) mRootView.findViewById(R.id.qo);
        lottieView = (LottieAnimationView) mRootView.findViewById(R.id.bz);
        TextView tvLoading = mRootView.findViewById(R.id.az1);
        lottieView.setImageAssetsFolder(StringDecoder2.decrypt(""));
        lottieView.setAnimation(R.raw.p);
        tvLoading.setVisibility(View.VISIBLE);
        bottomPanel = mRootView.findViewById(R.id.ak5);
        playerView = mRootView.findViewById(R.id.hp);
        touchArea = mRootView.findViewById(R.id.aeh);
        canvasContainer = (FrameLayout) mRootView.findViewById(R.id.q2);
        btnClose = (View) mRootView.findViewById(R.id.de);

        btnClose.setOnClickListener(v -> onCloseClick());
        btnSave = mRootView.findViewById(R.id.aav);
        btnSave.setOnClickListener(v -> onSaveClick());
        setupSeekBar();
        btnClose.setVisibility(View.VISIBLE);
        btnSave.setVisibility(View.VISIBLE);
        mRootView.findViewById(R.id.ace).setOnClickListener(v -> {
            if (graffitiView == null) {
                return;
            }
            touchArea.setVisibility(View.VISIBLE);
            btnUndo.setVisibility(View.VISIBLE);
            btnRedo.setVisibility(View.VISIBLE);
            graffitiView.setBitmap(baseBitmap, false);
            graffitiSeekBar.selectThirdPen();
            ShareTargetIntents.share(StringDecoder2.decrypt(""), item != null ? item.title : null,
                    item != null ? item.path : null, StringDecoder2.decrypt(""),
                    null, null, item != null ? item.id : null, item != null ? item.carrier : null);
        });
        mRootView.findViewById(R.id.acf).setOnClickListener(v -> {
            if (graffitiView == null) {
                return;
            }
            touchArea.setVisibility(View.VISIBLE);
            btnUndo.setVisibility(View.VISIBLE);
            btnRedo.setVisibility(View.VISIBLE);
            graffitiView.setBitmap(baseBitmap, false);
            graffitiSeekBar.setVisibility(View.VISIBLE);
            ShareTargetIntents.share(StringDecoder2.decrypt(""), item != null ? item.title : null,
                    item != null ? item.path : null, StringDecoder2.decrypt(""),
                    null, null, item != null ? item.id : null, item != null ? item.carrier : null);
        });
        mRootView.findViewById(R.id.d9).setOnClickListener(v -> {
            hideGraffiti();
            ShareTargetIntents.share(StringDecoder2.decrypt(""), item != null ? item.title : null,
                    item != null ? item.path : null, StringDecoder2.decrypt(""),
                    null, null, item != null ? item.id : null, item != null ? item.carrier : null);
        });
        mRootView.findViewById(R.id.y1).setOnClickListener(v -> showGuide(true));

        ShareTargetIntents.share(StringDecoder2.decrypt(""), item != null ? item.title : null, item != null ? item.id : null, null, item != null ? item.carrier : null);
    }


    public void loadImage(String path, int mode) {
        isFirstLoad = true;
        this.mode = mode;
        editResult = null;
        switch (mode) {
            case 0:
                pendingAction = 2;
                break;
            case 1:
                pendingAction = 1;
                break;
            case 3:
                pendingAction = 2;
                break;
            case 10:
                pendingAction = 1;
                break;
            case 12:
                pendingAction = 2;
                break;
            default:
                pendingAction = 0;
                break;
        }

        if (mResultListener != null) {
            this.mResultListener.onModeChanged(mode);
        }
        ShareTargetIntents.logMeasured(StringDecoder2.decrypt(""), item != null ? item.title : null, item != null ? item.path : null, null, String.valueOf(mode), null, item != null ? item.id : null, item != null ? item.carrier : null, 0, 0);
        imagePath = path;
        hasResult = false;
        loadBitmap();
    }

    public void retry() {
        isFirstLoad = true;
        loadBitmap();
    }


    public final void setupGraffitiView() {
        if (callbackHolder == null) {
            callbackHolder = new OverlayOptions();
        }
        if (graffitiView == null) {
            graffitiView = new GraffitiView(mRootView.getContext(), new ScaleToggleListener() {
                @Override
                public void onScaleEnabled(boolean isTwoFingers) {
                    setRedoEnabled(isTwoFingers);
                    isItemSelected = isTwoFingers;
                }

                @Override
                public void onScaleDisabled(boolean isTwoFingers) {
                    setUndoEnabled(isTwoFingers);
                    isTouching = isTwoFingers;
                }
            });
            graffitiView.setDelegate(this);
            previewView.post(() -> {
                if (graffitiView == null) {
                    return;
                }
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) graffitiContainer.getLayoutParams();
                params.width = previewView.getMeasuredWidth();
                params.height = previewView.getMeasuredHeight();
                graffitiView.setSize(params.width, params.height);
                graffitiContainer.setLayoutParams(params);
                graffitiView.setIsDrawableOutside(callbackHolder.drawableOutside);
                graffitiContainer.addView(graffitiView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                graffitiSeekBar.setGraffitiView(graffitiView);
                graffitiSeekBar.resetPanel();
                graffitiView.setLoadingListener(this);
                graffitiView.init();
                graffitiView.setBaseBitmap(baseBitmap);

                graffitiView.setImageBitmap(baseBitmap);

                graffitiView.resetTouch();
                graffitiView.clearState();
                magnifierView.setGraffitiView(graffitiView);
            });
        }
    }

    public final void clearCanvasBackground() {
        canvasContainer.setBackground(null);
    }

    public final void delayShowBackground() {
        canvasContainer.postDelayed(() -> {
            canvasContainer.setBackgroundResource(R.drawable.gd);
        }, 500);
    }

    public final void hideBottomPanel() {
        bottomPanel.setVisibility(View.INVISIBLE);
    }

    public final void showBottomPanel() {
        bottomPanel.setVisibility(View.VISIBLE);

        ObjectAnimator alpha = ObjectAnimator.ofFloat(bottomPanel, StringDecoder2.decrypt(""), 0f, 1f);
        alpha.setDuration(500);
        alpha.start();
    }


    public final void setupSeekBar() {
        graffitiSeekBar.setFromSource(item != null ? item.title : null);
        graffitiSeekBar.setOnSeekBarProgressChangedListener(new PenToolPanel.PenSizeListener() {

            @Override
            public void onStartTracking(boolean isBig) {
                updateDashLine(true, isBig);
            }

            @Override
            public void onProgressChanged(int progress, boolean isBig) {
                if (graffitiView == null) {
                    return;
                }
                if (isBig) {
                    int offset = (int) (canvasContainer.getHeight() / 4f * (progress * 1f / 50));
                    graffitiView.setOffset(offset);
                } else {
                    magnifierView.setCenterBlueRadius((int) graffitiView.getPaintSize());
                }
            }

            @Override
            public void onStopTracking(boolean isBig) {
                updateDashLine(false, isBig);
            }
        });
        btnUndo.setClickable(false);
        btnRedo.setClickable(false);
        touchArea.setOnTouchListener(touchListener);
    }

    public View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    setRedoEnabled(false);
                    setUndoEnabled(false);
                    graffitiSeekBar.disable();
                    isTouchActive = true;
                    toggleOriginal();
                    ShareTargetIntents.share(StringDecoder2.decrypt(""), item != null ? item.title : null,
                            item != null ? item.path : null, StringDecoder2.decrypt(""),
                            null, null, item != null ? item.id : null, item != null ? item.carrier : null);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    setUndoEnabled(isTouching);
                    setRedoEnabled(isItemSelected);
                    graffitiSeekBar.enable();
                    isTouchActive = false;
                    toggleOriginal();

                    break;
            }

            return true;
        }
    };

    @Override
    public boolean onBackPressed() {
        return canGoBack;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public final void onUndoClick() {
        if (!Throttle.allow()) {
            return;
        }
        if (graffitiView != null) {
            graffitiView.undo();
        }
        ShareTargetIntents.share(StringDecoder2.decrypt(""), item != null ? item.title : null,
                item != null ? item.path : null, StringDecoder2.decrypt(""),
                null, null, item != null ? item.id : null, item != null ? item.carrier : null);
    }

    public final void onRedoClick() {
        if (!Throttle.allow()) {
            return;
        }
        if (graffitiView != null) {
            graffitiView.redo();
        }
        ShareTargetIntents.share(StringDecoder2.decrypt(""), item != null ? item.title : null,
                item != null ? item.path : null, StringDecoder2.decrypt(""),
                null, null, item != null ? item.id : null, item != null ? item.carrier : null);
    }


    public final void updateDashLine(boolean isMove, boolean isBigger) {
        if (graffitiView == null) {
            return;
        }
        graffitiView.setFullLineShowState(isBigger);
        graffitiView.setDashLineShowState(true);
        mRootView.removeCallbacks(hideDashLine);
        if (!isMove) {
            mRootView.postDelayed(hideDashLine, 100);
        }
    }

    public final void setUndoEnabled(boolean selectedFlag) {
        if (selectedFlag) {
            btnUndo.setAlpha(1f);
            btnUndo.setClickable(true);
        } else {
            btnUndo.setAlpha(0.3f);
            btnUndo.setClickable(false);
        }
    }

    public final void setRedoEnabled(boolean selectedFlag) {
        if (selectedFlag) {
            btnRedo.setAlpha(1f);
            btnRedo.setClickable(true);
        } else {
            btnRedo.setAlpha(0.3f);
            btnRedo.setClickable(false);
        }
    }

    public final void hideTouchArea() {
        touchArea.setVisibility(View.GONE);
    }

    public boolean isItemSelected;

    @Override
    public void onDragStart(float x, float y, boolean isBigSize) {
        this.isGestureActive = true;
        this.isRightAligned = isBigSize;
        this.touchX = x;
        this.dragY = y;
        this.isGestureActive = true;
        if (graffitiSeekBar != null) {
            graffitiSeekBar.disable();
        }
        if (graffitiView != null) {
            updateMagnifierPosition();
        }
        touchArea.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onDragEnd() {
        this.isGestureActive = false;
        magnifierView.setVisibility(View.INVISIBLE);
        touchArea.setVisibility(View.VISIBLE);
        if (graffitiSeekBar != null) {
            graffitiSeekBar.enable();
        }
    }

    public final void updateMagnifierPosition() {
        if (isRightAligned) {
            FrameLayout.LayoutParams params =
                    (FrameLayout.LayoutParams) magnifierView.getLayoutParams();
            params.gravity = Gravity.RIGHT;     //右侧
            params.setMarginEnd(DisplayUtils.pxToDp(mRootView.getContext(), 20f));
            magnifierView.setLayoutParams(params);
            magnifierView.setBitmap(graffitiView.getMagnifierBitmap(touchX, dragY));
        } else {
            FrameLayout.LayoutParams params =
                    (FrameLayout.LayoutParams) magnifierView.getLayoutParams();
            params.gravity = Gravity.LEFT;     //左侧
            params.setMarginStart(DisplayUtils.pxToDp(mRootView.getContext(), 20f));
            magnifierView.setLayoutParams(params);
            magnifierView.setBitmap(graffitiView.getMagnifierBitmap(touchX, dragY));
        }
        magnifierView.setVisibility(View.VISIBLE);
        magnifierView.setPoint(touchX, dragY - graffitiView.getOffset());
    }

    @Override
    public void onViewDestroyed() {
        if (graffitiView != null) {
            graffitiView.clear();
            graffitiView = null;
        }
        graffitiContainer.removeAllViews();
        baseBitmap = null;
        magnifierView.setBitmap(null);
    }

    @Override
    public void onMagnifierUpdate() {
        if (graffitiView != null) {
            magnifierView.setCenterBlueRadius((int) graffitiView.getPaintSize());
        }
    }

    public final void onCloseClick() {
        if (!Throttle.allow()) {
            return;
        }
        if (isTouchActive || this.isGestureActive) return;
        if (mResultListener != null) {
            mResultListener.onResult(-1, null, this.mode);
            mResultListener.close();
        }
    }

    public final void onSaveClick() {
        if (!Throttle.allow()) {
            return;
        }
        if (baseBitmap == null || baseBitmap.isRecycled()) {
            return;
        }
        if (hasResult) return;
        saveAndExit();
    }


    public boolean hasResult = false;
    public boolean isFirstLoad = true;
    public boolean canGoBack = true;
    public int pendingAction = 0;       //绘画结束后要做什么

    public final void loadBitmap() {
        resetState();
        startTimeMs = System.currentTimeMillis();
        final boolean isTest = StringDecoder2.decrypt("").equals(imagePath);
        Task.callInBackground(() -> {
            android.graphics.Point point = ScreenUtil.getScreenSize();
            int width = point.x;
            int height = point.y;
            Bitmap bitmap;
            if (isTest) {
                BitmapDrawable drawable = (BitmapDrawable) mRootView.getResources()
                        .getDrawable(R.drawable.aq2);
                bitmap = drawable.getBitmap().copy(Bitmap.Config.ARGB_8888, true);
            } else {
                bitmap = ImageLoader.decodeScaledFile(imagePath, width * 1f, height * 1f,
                        mRootView.getContext());
            }
            if (bitmap == null) {
                return null;
            }
            if (bitmap.hasAlpha()) {
                bitmap = applyColorBackground(bitmap, Color.BLACK);
            }
            int widthPx = bitmap.getWidth();
            int mod = widthPx % 4;
            if (mod != 0) {
                widthPx = widthPx + (4 - mod);
                bitmap = Bitmap.createScaledBitmap(bitmap, widthPx, bitmap.getHeight(), true);
                return bitmap;
            }
            return bitmap;
        }).continueWith(task -> {
            baseBitmap = task.getResult();
            if (baseBitmap == null) {
                if (isFirstLoad) {
                    long duration = minDurationMs - (System.currentTimeMillis() - startTimeMs);
                    if (duration > 0) {
                        canvasContainer.postDelayed(() -> {
                            finishEditing();
                            if (mResultListener != null) {
                                mResultListener.onResult(-1, null,
                                        mode);
                                mResultListener.close();
                            }
                        }, duration);
                    } else {
                        finishEditing();
                        if (mResultListener != null) {
                            mResultListener.onResult(-1, null,
                                    mode);
                            mResultListener.close();
                        }
                    }
                } else {
                    finishEditing();
                    if (mResultListener != null) {
                        mResultListener.onResult(-1, null,
                                mode);
                        mResultListener.close();
                    }
                }
                return null;
            }
            setupGraffitiView();
            graffitiView.setImageSize(baseBitmap.getWidth(), baseBitmap.getHeight());
            if (isTest) {
                if (graffitiView != null) {
                    BitmapDrawable drawable = (BitmapDrawable) mRootView.getResources()
                            .getDrawable(R.drawable.aq5);
                    Bitmap arg = drawable.getBitmap();
                    graffitiView.restore(arg.copy(Bitmap.Config.ARGB_8888, true), viewCallback,
                            false);
                } else {
                    previewView.post(() -> {
                        finishEditing();
                    });
                }
            } else {
                loadFallbackImage();
            }
            return null;
        }, Task.UI_THREAD_EXECUTOR);
    }

    public final void loadFallbackImage() {
        // segment answers on a background thread: the view work is posted to the main one
        KeyValue.INSTANCE.segment(baseBitmap, (applyWatermark, previewInstance, bitmap) -> { Task.call(() -> {
            if (applyWatermark) {
                if (graffitiView != null) {
                    graffitiView.restore(bitmap, viewCallback, true);
                } else {
                    finishEditing();
                }
            } else {
                if (graffitiSeekBar != null) {
                    graffitiSeekBar.setVisibility(View.VISIBLE);
                }
                if(mRootView!=null){
                    PageLauncher.INSTANCE.showG((BaseActivity2) mRootView.getContext(), () -> showGuide(true));
                }
                finishEditing();
            }
            return null;
        }, Task.UI_THREAD_EXECUTOR); return null; });
    }

    @Override
    public void resetState() {
        if (graffitiSeekBar == null) {
            return;
        }
        if (isFirstLoad) {
            hideBottomPanel();
            hideSeekBar();
            hideTouchArea();
            clearCanvasBackground();

            loadingLayout.setVisibility(View.VISIBLE);
            ShareTargetIntents.logStandard(StringDecoder2.decrypt(""), null, null);
            if (!lottieView.isAnimating()) {
                lottieView.playAnimation();
            }
        } else {
            if (playerView != null) {
                playerView.startLoading();
            }
        }
        setButtonsEnabled(false);
        canGoBack = true;
    }

    public final void setButtonsEnabled(boolean enabled) {
        btnClose.setClickable(enabled);
        btnSave.setClickable(enabled);
        btnUndo.setClickable(enabled);
        btnRedo.setClickable(enabled);
        btnClose.setEnabled(enabled);
        btnSave.setEnabled(enabled);
        btnUndo.setEnabled(enabled);
        btnRedo.setEnabled(enabled);
    }

    public final Bitmap applyColorBackground(Bitmap bitmap, int color) {
        Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(color);
        canvas.drawBitmap(bitmap, 0, 0, null);
        return result;
    }

    /**最后一步：都加载完成后*/
    public final void finishEditing() {
        if (isFirstLoad) {
            loadingLayout.setVisibility(View.GONE);
            if (lottieView.isAnimating()) {
                lottieView.cancelAnimation();
            }
            showBottomPanel();
            animateSeekBarIn();
            delayShowBackground();
            isFirstLoad = false;
        } else {
            if (playerView != null) {
                playerView.stopLoading();
            }
        }
        setButtonsEnabled(true);
        canGoBack = false;
    }

    public final void animateSeekBarIn() {
        graffitiSeekBar.setVisibility(View.VISIBLE);
        ObjectAnimator translation = ObjectAnimator.ofFloat(graffitiSeekBar, StringDecoder2.decrypt(""), graffitiSeekBar.getHeight(), 0);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(graffitiSeekBar, StringDecoder2.decrypt(""), 0f, 1f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(500);
        animatorSet.play(translation).with(alpha);
        animatorSet.start();
    }

    public final void hideSeekBar() {
        graffitiSeekBar.setVisibility(View.INVISIBLE);
    }

    public final void saveAndExit() {
        resetState();
        Task.callInBackground(() -> {
            if (useGraffitiOnly) {
                return graffitiView.getDrawnBitmap();
            } else {
                Rect rect = new Rect();
                Bitmap disBitmap = graffitiView.getMaskedBitmap(baseBitmap, true, rect);
                EditResult result = buildEditResult(disBitmap);
                if (graffitiView.hasRect()) {
                    result.rect = rect;
                }
                return result;
            }
        }).continueWith(task -> {
            EditResult result = task.getResult();
            finishEditing();
            if (mResultListener != null) {
                mResultListener.onResult(result != null ?
                        0 : -1, result, mode);
                mResultListener.finish();
            }
            hasResult = true;
            return null;
        }, Task.UI_THREAD_EXECUTOR);
    }

    public final EditResult buildEditResult(Bitmap mosaicBlur) {
        BitmapCache bitmapCache = BitmapCache.getInstance();
        if (mosaicBlur == null) {
            mosaicBlur = baseBitmap;
        }
        if (editResult != null) {
            if (mosaicBlur == null) {
                editResult.layerKey = null;
            } else {
                editResult.layerKey = String.valueOf(IdGenerator.nextLayerId());
                bitmapCache.putMemory(editResult.layerKey, mosaicBlur);
                editResult.layerBitmap = mosaicBlur;
            }
        } else {
            editResult = new EditResult();
            editResult.baseKey = String.valueOf(IdGenerator.nextLayerId());
            bitmapCache.putDisk(editResult.baseKey, baseBitmap);
            if (mosaicBlur == null) {
                editResult.layerKey = null;
            } else {
                editResult.layerKey = String.valueOf(IdGenerator.nextLayerId());
                bitmapCache.putMemory(editResult.layerKey, mosaicBlur);
                editResult.layerBitmap = mosaicBlur;
            }
        }

        Bitmap graffitiBitmap = this.graffitiView.getGraffitiBitmap();
        if (graffitiBitmap != null) {
            editResult.graffitiKey = String.valueOf(IdGenerator.nextLayerId());
            Bitmap temp = graffitiBitmap.copy(Bitmap.Config.ARGB_8888, true);
            bitmapCache.putMemory(editResult.graffitiKey, temp);

        }

        return editResult;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.e4;
    }

    @Override
    public void onCancelled() {
        finishEditing();
    }

    public final void showGuide(boolean force) {
        if (SharedPrefsHelper.getBoolean(StringDecoder2.decrypt(""), false)) {
            if (!force) {
                return;
            }
        }
        LottieGuideDialog dlg = new LottieGuideDialog(mRootView.getContext());
        if (force) {
            dlg.setImagePath(StringDecoder2.decrypt(""));
        }
        DialogHelper.show(dlg);
        if (!force) {
            SharedPrefsHelper.putBoolean(StringDecoder2.decrypt(""), true);
        }
    }

    public final void hideGraffiti() {
        if (graffitiView == null) {
            return;
        }
        Bitmap origin = graffitiView.exportBitmap(baseBitmap, false);
        graffitiView.setBitmap(origin, true);
        graffitiSeekBar.resetPanel();
        touchArea.setVisibility(View.GONE);
        btnUndo.setVisibility(View.GONE);
        btnRedo.setVisibility(View.GONE);
    }

    public final void toggleOriginal() {
        if (graffitiView == null) {
            return;
        }
        if (baseBitmap == null || baseBitmap.isRecycled()) {
            return;
        }
        if (showOriginal) {
            Bitmap origin = graffitiView.exportBitmap(baseBitmap, false);
            graffitiView.setBitmap(origin, true);
        } else {
            graffitiView.setBitmap(baseBitmap, false);
        }
        showOriginal = !showOriginal;
    }

    public GraffitiView.RestoreCallback viewCallback = new GraffitiView.RestoreCallback() {
        @Override
        public void onStateChanged() {
            if (pendingAction == 0) {
                showGuide(false);
            }
            if (pendingAction == 2) {
                finishWithResult();
                pendingAction = 0;
                return;
            }
            if (graffitiView == null || !graffitiView.hasRect()) {
                pendingAction = 0;
                touchArea.setVisibility(View.VISIBLE);
                if (graffitiView != null) {
                    graffitiView.setBitmap(baseBitmap, false);
                }
                graffitiSeekBar.setVisibility(View.VISIBLE);
                previewView.post(() -> {
                    finishEditing();
                });
                if (GraffitiEditFragment.this.mRootView != null) {
                    PageLauncher.INSTANCE.showG((BaseActivity2) mRootView.getContext(), () ->
                            showGuide(true));
                }
                return;
            }
            if (pendingAction == 1) {
                finishWithResult();
                pendingAction = 0;
                return;
            }
            if (mode == 0) {
                hideGraffiti();
            } else {
                touchArea.setVisibility(View.VISIBLE);
                graffitiView.setBitmap(baseBitmap, false);
                graffitiSeekBar.setVisibility(View.VISIBLE);
                btnUndo.setVisibility(View.VISIBLE);
                btnRedo.setVisibility(View.VISIBLE);
            }
            previewView.post(() -> {
                finishEditing();
            });
        }
    };

    public final void finishWithResult() {
        Task.callInBackground(() -> {
            if (useGraffitiOnly) {
                return graffitiView.getDrawnBitmap();
            } else {
                Rect rect = new Rect();
                Bitmap disBitmap = graffitiView.getMaskedBitmap(baseBitmap, true, rect);
                EditResult result = buildEditResult(disBitmap);
                if (graffitiView.hasRect()) {
                    result.rect = rect;
                } else {
                    result.rect = null;
                }
                return result;
            }
        }).continueWith(task -> {
            EditResult result = task.getResult();
            long duration = minDurationMs - (System.currentTimeMillis() - startTimeMs);
            if (isFirstLoad && duration > 0) {
                canvasContainer.postDelayed(() -> {
                    onDelayedResult(duration, result);
                }, duration);
            } else {
                finishEditing();
                if (mResultListener != null) {
                    mResultListener.onResult(result != null ?
                            0 : -1, result, mode);
                    mResultListener.finish();
                }
            }
            hasResult = true;
            return null;
        }, Task.UI_THREAD_EXECUTOR);
    }

    public void onDelayedResult(long duration, EditResult result) {
        finishEditing();
        if (mResultListener != null) {
            mResultListener.onResult(result != null ?
                    0 : -1, result, mode);
            mResultListener.finish();
        }
    }


    public void onResult(EditResult result, int mode) {
        if (result == null) {
            return;
        }
        editResult = result.copy();
        this.mode = mode;
        if (mResultListener != null) {
            mResultListener.onModeChanged(mode);
        }
        baseBitmap = result.getLayerBitmap().copy(Bitmap.Config.ARGB_8888, true);
        hasResult = false;
        isFirstLoad = true;
        setupGraffitiView();
        graffitiView.setImageSize(baseBitmap.getWidth(), baseBitmap.getHeight());
        resetState();
        Bitmap graffitiBitmap = result.getGraffitiBitmap();
        if (graffitiBitmap == null || graffitiBitmap.isRecycled()) {
            loadFallbackImage();
            return;
        }
        if (graffitiView != null) {
            graffitiView.setBaseBitmap(baseBitmap);
            graffitiView.setImageBitmap(graffitiBitmap);
            graffitiView.postDelayed(() -> {
                if (graffitiView != null) {
                    graffitiView.restoreGraffiti(graffitiBitmap, () -> {
                        touchArea.setVisibility(View.VISIBLE);
                        graffitiView.setBitmap(baseBitmap, false);
                        graffitiSeekBar.setVisibility(View.VISIBLE);
                    }, true, true);
                    previewView.post(() -> {
                        finishEditing();
                    });
                }
            }, 150);
        }
    }


}
