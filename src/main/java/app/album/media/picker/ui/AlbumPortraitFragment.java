package app.album.media.picker.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import bolts.Task;

import com.bumptech.glide.Glide;
import com.bramerel.edit.gallery.ui.AlbumCropActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import snow.RetryLottieView;

import app.ads.util.StringKeys;
import app.ui.core.base.lifecycle.coroutine.BaseTaskFragment;
import app.album.media.picker.DimenRes2;
import app.ui.res.DrawableRes2;
import app.ui.res.IdRes2;
import app.ui.res.LayoutRes2;
import app.ui.res.StringRes2;
import app.album.adapter.AlbumPhotoAdapter;
import app.album.adapter.AlbumItemListener;
import app.album.media.picker.model.LoadingConfig;
import app.gallery.common.photo.recent.PhotoSelectionTask;
import app.album.media.picker.model.PortraitLoadState;
import app.ads.view.ImageInfo;
import app.ads.view.PickerConfig;
import app.ui.picker.image.presenter.ImagePickerCallbacks;
import app.album.media.picker.contract.PositionListener;
import app.album.media.gallery.ui.LoadPauseControl;
import app.album.media.picker.select.SelectionManager;
import app.camera.picker.SelectionState;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 相册界面 - 竖屏
 */
public final class AlbumPortraitFragment extends BaseTaskFragment implements ImagePickerCallbacks, AlbumItemListener {

    public static final String TAG = StringKeys.decode("");
    public static boolean debug;
    public final AlbumPhotoAdapter adapter = new AlbumPhotoAdapter(this);

    public PortraitLoadState loadState = PortraitLoadState.INIT;

    public long startTime;

    public PositionListener positionListener;
    public Handler handler = new Handler();

    public boolean loadingRunning;

    public ValueAnimator loadingAnimator;

    public ValueAnimator doneAnimator;

    public ValueAnimator retryAnimator;

    public LoadPauseControl previewFragment;

    public MediaSelectFragment selectHelper;

    public static final Callback2 Companion = new Callback2(null);

    public static final void onLoadingAnimationUpdate(ConstraintLayout.LayoutParams layoutParams, float f2, float f3, AlbumPortraitFragment albumPortraitFragment, float f4, float f5, ValueAnimator valueAnimator) {
        Float f6 = null;
        Object animatedValue = valueAnimator.getAnimatedValue();
        if (animatedValue instanceof Float) {
            f6 = (Float) animatedValue;
        }
        if (f6 == null) {
            return;
        }
        float floatValue = f6.floatValue();
        layoutParams.verticalBias = 0.26f - (0.2f * floatValue);
        int i2 = (int) (f2 - ((f2 - f3) * floatValue));
        ImageView imageView = (RetryLottieView) albumPortraitFragment.findCachedView(IdRes2.la_loading_view);
        ViewGroup.LayoutParams layoutParams2 = imageView != null ? imageView.getLayoutParams() : null;
        if (layoutParams2 != null) {
            layoutParams2.width = i2;
            layoutParams2.height = i2;
        }
        TextView textView = (TextView) albumPortraitFragment.findCachedView(IdRes2.tv_loading_title);
        ViewGroup.LayoutParams layoutParams3 = textView != null ? textView.getLayoutParams() : null;
        if (layoutParams3 != null) {
            layoutParams3.height = (int) (f4 - ((f4 - f5) * floatValue));
        }
        LinearLayout linearLayout = (LinearLayout) albumPortraitFragment.findCachedView(IdRes2.ll_loading_view);
        if (linearLayout == null) {
            return;
        }
        linearLayout.setLayoutParams(layoutParams);
    }

    public static final void onDoneAnimationUpdate(AlbumPortraitFragment albumPortraitFragment, ValueAnimator valueAnimator) {
        Float f2 = null;
        RetryLottieView retryLottieView = (RetryLottieView) albumPortraitFragment.findCachedView(IdRes2.la_loading_view);
        if (retryLottieView == null) {
            return;
        }
        Object animatedValue = valueAnimator.getAnimatedValue();
        if (animatedValue instanceof Float) {
            f2 = (Float) animatedValue;
        }
        retryLottieView.setAlpha(f2 != null ? f2.floatValue() : 1.0f);
    }

    public static final void onRetryAnimationUpdate(AlbumPortraitFragment albumPortraitFragment, ValueAnimator valueAnimator) {
        Float f2 = null;
        RecyclerView recyclerView = (RecyclerView) albumPortraitFragment.findCachedView(IdRes2.list_view);
        if ((recyclerView != null ? recyclerView.getTag() : null) == null) {
            albumPortraitFragment.moveListBelowLoading();
        }
        Object animatedValue = valueAnimator.getAnimatedValue();
        if (animatedValue instanceof Float) {
            f2 = (Float) animatedValue;
        }
        if (f2 == null) {
            return;
        }
        float floatValue = f2.floatValue();
        RecyclerView recyclerView2 = (RecyclerView) albumPortraitFragment.findCachedView(IdRes2.list_view);
        Object tag = recyclerView2 != null ? recyclerView2.getTag() : null;
        Integer num = tag instanceof Integer ? (Integer) tag : null;
        if (num == null) {
            return;
        }
        int intValue = num.intValue();
        float f3 = intValue;
        int i2 = (int) (f3 - (floatValue * f3));
        RecyclerView recyclerView3 = (RecyclerView) albumPortraitFragment.findCachedView(IdRes2.list_view);
        ViewGroup.LayoutParams layoutParams = recyclerView3 != null ? recyclerView3.getLayoutParams() : null;
        ConstraintLayout.LayoutParams layoutParams2 = layoutParams instanceof ConstraintLayout.LayoutParams ? (ConstraintLayout.LayoutParams) layoutParams : null;
        if (layoutParams2 == null) {
            return;
        }
        RecyclerView recyclerView4 = (RecyclerView) albumPortraitFragment.findCachedView(IdRes2.list_view);
        if (recyclerView4 != null) {
            if (i2 > intValue) {
                i2 = intValue;
            }
            layoutParams2.topMargin = i2;
            recyclerView4.setLayoutParams(layoutParams2);
        }
        LinearLayout linearLayout = (LinearLayout) albumPortraitFragment.findCachedView(IdRes2.ll_loading_view);
        if (linearLayout == null) {
            return;
        }
        linearLayout.setAlpha(1 - floatValue);
    }

    public static final void runDoneAnimation(AlbumPortraitFragment albumPortraitFragment) {
        albumPortraitFragment.showDone();
    }

    public static final void scheduleHide(AlbumPortraitFragment albumPortraitFragment) {
        albumPortraitFragment.scheduleHideLoading();
    }

    public static final void moveListBelowLoadingFor(AlbumPortraitFragment albumPortraitFragment) {
        albumPortraitFragment.moveListBelowLoading();
    }

    public static final boolean isGone(AlbumPortraitFragment albumPortraitFragment) {
        return albumPortraitFragment.isActivityGone();
    }

    public Activity getHostActivity() {
        return getActivity();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        PhotoSelectionTask flatBufferHelper = new PhotoSelectionTask();
        attachTask(flatBufferHelper);
        positionListener = flatBufferHelper;
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (debug) {
            Log.d(TAG, StringKeys.decode(""));
        }
        return layoutInflater.inflate(LayoutRes2.fragment_album_portrait, viewGroup, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (positionListener != null) {
            positionListener.onDestroy();
        }
    }

    @Override
    public void onDestroyView() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
        clearViews();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (positionListener != null) {
            positionListener.onLoadStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (positionListener != null) {
            positionListener.onRefresh();
        }
        if (loadState == PortraitLoadState.INIT) {
            checkInitialLoad();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        if (debug) {
            Log.d(TAG, StringKeys.decode(""));
        }
        FrameLayout frameLayout = (FrameLayout) findCachedView(IdRes2.fl_top_indicate_container);
        boolean z2 = false;
        if (frameLayout != null) {
            SelectionManager session = SelectionState.INSTANCE.get();
            if (session != null) {
                PickerConfig pickerConfig = session.getConfig();
                if (pickerConfig != null) {
                    z2 = pickerConfig.isSingleChoice();
                }
            }
            frameLayout.setVisibility(z2 ? View.VISIBLE : View.GONE);
        }
        RecyclerView recyclerView = (RecyclerView) findCachedView(IdRes2.list_view);
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 3));
            RecyclerView.ItemAnimator itemAnimator2 = recyclerView.getItemAnimator();
            SimpleItemAnimator simpleItemAnimator = itemAnimator2 instanceof SimpleItemAnimator ? (SimpleItemAnimator) itemAnimator2 : null;
            if (simpleItemAnimator != null) {
                simpleItemAnimator.setSupportsChangeAnimations(false);
            }
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
                public void onScrollStateChanged(RecyclerView recyclerView2, int i2) {
                    super.onScrollStateChanged(recyclerView2, i2);
                    FragmentActivity activity = AlbumPortraitFragment.this.getActivity();
                    if (activity == null) {
                        return;
                    }
                    AlbumPortraitFragment albumPortraitFragment = AlbumPortraitFragment.this;
                    if (albumPortraitFragment.isAdded() && !activity.isDestroyed() && !activity.isFinishing()) {
                        if (i2 == 0) {
                            Glide.with(activity).resumeRequests();
                            LoadPauseControl previewFragment2 = albumPortraitFragment.getPreviewFragment();
                            if (previewFragment2 != null) {
                                previewFragment2.resumeLoad();
                                return;
                            }
                            return;
                        }
                        if (i2 == 2) {
                            Glide.with(activity).pauseRequests();
                            LoadPauseControl previewFragment3 = albumPortraitFragment.getPreviewFragment();
                            if (previewFragment3 != null) {
                                previewFragment3.pauseLoad();
                            }
                        }
                    }
                }
            });
        }
        SelectionManager session2 = SelectionState.INSTANCE.get();
        int animationRes = 0;
        if (session2 != null) {
            LoadingConfig loadingAnimConfig = session2.getLoadingConfig();
            if (loadingAnimConfig != null) {
                animationRes = loadingAnimConfig.getAnimationRes();
            }
        }
        if (animationRes > 0) {
            RetryLottieView retryLottieView = (RetryLottieView) findCachedView(IdRes2.la_loading_view);
            if (retryLottieView != null) {
                retryLottieView.setImageAssetsFolder(StringKeys.decode(""));
                retryLottieView.setAnimation(animationRes);
            }
        }
        if (positionListener != null) {
            positionListener.onSubtitle();
        }
    }

    @Override
    public boolean isSelectionMode() {
        MediaSelectFragment selectHelper2 = selectHelper;
        if (selectHelper2 != null) {
            return selectHelper2.isEmpty();
        }
        return false;
    }

    @Override // app.ui.picker.image.presenter.ImagePickerCallbacks
    public void onComplete() {
        LinearLayout linearLayout = (LinearLayout) findCachedView(IdRes2.no_photo_gallery_layout);
        if (linearLayout != null) {
            linearLayout.setVisibility(View.VISIBLE);
        }
        scheduleHideLoading();
    }

    @Override
    public void onItemClick(ImageInfo imageInfo, int i2) {
        if (debug) {
            Log.i(TAG, StringKeys.decode("") + imageInfo.selected);
        }
        MediaSelectFragment selectHelper2 = selectHelper;
        if (selectHelper2 != null) {
            selectHelper2.select(imageInfo);
        }
    }

    @Override
    public void onClear() {
        if (debug) {
            Log.d(TAG, StringKeys.decode(""));
        }
        MediaSelectFragment selectHelper2 = selectHelper;
        if (selectHelper2 != null) {
            selectHelper2.clearSelection();
        }
    }

    @Override
    public void onDeleteClick(ImageInfo imageInfo, int i2) {
        if (debug) {
            Log.d(TAG, StringKeys.decode("") + imageInfo.selected);
        }
        MediaSelectFragment selectHelper2 = selectHelper;
        if (selectHelper2 != null) {
            selectHelper2.deselect(imageInfo);
        }
    }

    public final void setSelectHelper(MediaSelectFragment imageSelectHelper) {
        selectHelper = imageSelectHelper;
    }

    public final boolean isActivityGone() {
        Activity activity = getActivity();
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public final void startLoadingAnimation() {
        if (debug) {
            Log.d(TAG, StringKeys.decode(""));
        }
        startTime = System.currentTimeMillis();
        loadState = PortraitLoadState.manager;
        float dimension = getResources().getDimension(DimenRes2.portrait_loading_view_size);
        float dimension2 = getResources().getDimension(DimenRes2.portrait_loading_view_min_size);
        float dimension3 = getResources().getDimension(DimenRes2.dimen_30dp);
        float dimension4 = getResources().getDimension(DimenRes2.dp_18);
        LinearLayout linearLayout = (LinearLayout) findCachedView(IdRes2.ll_loading_view);
        ViewGroup.LayoutParams layoutParams = linearLayout != null ? linearLayout.getLayoutParams() : null;
        ConstraintLayout.LayoutParams layoutParams2 = layoutParams instanceof ConstraintLayout.LayoutParams ? (ConstraintLayout.LayoutParams) layoutParams : null;
        if (layoutParams2 == null) {
            return;
        }
        if (loadingAnimator == null) {
            ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
            ofFloat.setDuration(500L);
            ofFloat.addUpdateListener(value -> onLoadingAnimationUpdate(layoutParams2, dimension, dimension2, this, dimension3, dimension4, value));
            ofFloat.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    super.onAnimationEnd(animator);
                    if (AlbumPortraitFragment.isGone(AlbumPortraitFragment.this)) {
                        return;
                    }
                    if (AlbumPortraitFragment.this.loadingRunning) {
                        AlbumPortraitFragment albumPortraitFragment = AlbumPortraitFragment.this;
                        Task.delay(250L).continueWith(value -> onTaskContinue(albumPortraitFragment, value), Task.UI_THREAD_EXECUTOR);
                    }
                }

                public static final Unit onTaskContinue(AlbumPortraitFragment albumPortraitFragment, Task task) {
                    if (!AlbumPortraitFragment.isGone(albumPortraitFragment)) {
                        AlbumPortraitFragment.runDoneAnimation(albumPortraitFragment);
                    }
                    return Unit.INSTANCE;
                }
            });
            loadingAnimator = ofFloat;
            ofFloat.start();
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    public void onItemsChanged(List<? extends Object> list) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        if (!activity.isDestroyed() && !activity.isFinishing() && isAdded()) {
            if (debug) {
                Log.d(TAG, StringKeys.decode(""));
            }
            if (isActivityGone()) {
                return;
            }
            checkLoadState();
            SelectionManager session = SelectionState.INSTANCE.get();
            List<Long> selectedPaths;
            if (session == null || (selectedPaths = session.getIds()) == null) {
                selectedPaths = CollectionsKt.emptyList();
            }
            adapter.setSelectedIds(selectedPaths);
            adapter.setData(list);
        }
    }

    public final void updateSelection(List<Long> list, ImageInfo imageInfo) {
        adapter.setSelectedIds(list);
        adapter.setCurrent(imageInfo);
    }

    public final void checkLoadState() {
        if (loadState != PortraitLoadState.INIT || loadState == PortraitLoadState.RETRY) {
            if (loadState == PortraitLoadState.PENDING) {
                startLoadingAnimation();
            }
            boolean z2 = false;
            if (positionListener != null && positionListener.isReady()) {
                z2 = true;
            }
            if (z2) {
                if (loadState != PortraitLoadState.manager) {
                    scheduleHideLoading();
                    return;
                } else {
                    showDone();
                    return;
                }
            } else if (loadState == PortraitLoadState.manager && Math.abs(System.currentTimeMillis() - startTime) > 10000) {
                startRetryAnimation();
                return;
            } else {
                return;
            }
        }
        scheduleHideLoading();
    }

    public final void refreshAdapter(List<Long> list) {
        adapter.setSelectedIds(list);
        adapter.notifyDataSetChanged();
    }

    public final void showDone() {
        if (debug) {
            Log.d(TAG, StringKeys.decode(""));
        }
        ValueAnimator valueAnimator2 = loadingAnimator;
        boolean z2 = false;
        if (valueAnimator2 != null) {
            z2 = valueAnimator2.isRunning();
        }
        loadingRunning = z2;
        if (loadingRunning) {
            return;
        }
        loadState = PortraitLoadState.DONE;
        if (doneAnimator == null) {
            ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
            ofFloat.setDuration(500L);
            ofFloat.addUpdateListener(value -> onDoneAnimationUpdate(this, value));
            ofFloat.addListener(new AnimatorListenerAdapter() {
                @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
                public void onAnimationStart(Animator animator) {
                    super.onAnimationStart(animator);
                    RetryLottieView retryLottieView = (RetryLottieView) AlbumPortraitFragment.this.findCachedView(IdRes2.la_loading_view);
                    if (retryLottieView != null) {
                        retryLottieView.setImageResource(DrawableRes2.ic_album_select_state_checked);
                        retryLottieView.setAlpha(0.0f);
                    }
                    TextView textView = (TextView) AlbumPortraitFragment.this.findCachedView(IdRes2.tv_loading_title);
                    if (textView != null) {
                        textView.setText(StringRes2.done);
                    }
                }

                @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
                public void onAnimationEnd(Animator animator) {
                    super.onAnimationEnd(animator);
                    if (AlbumPortraitFragment.isGone(AlbumPortraitFragment.this)) {
                        return;
                    }
                    AlbumPortraitFragment.startRetry(AlbumPortraitFragment.this);
                }
            });
            doneAnimator = ofFloat;
            ofFloat.start();
            Unit unit = Unit.INSTANCE;
        }
    }

    public static final void startRetry(AlbumPortraitFragment albumPortraitFragment) {
        albumPortraitFragment.startRetryAnimation();
    }

    public final void startRetryAnimation() {
        if (debug) {
            Log.d(TAG, StringKeys.decode(""));
        }
        loadState = PortraitLoadState.RETRY;
        if (retryAnimator == null) {
            ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
            ofFloat.setDuration(500L);
            ofFloat.addUpdateListener(value -> onRetryAnimationUpdate(this, value));
            ofFloat.addListener(new AnimatorListenerAdapter() {
                @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
                public void onAnimationStart(Animator animator) {
                    super.onAnimationStart(animator);
                    AlbumPortraitFragment.moveListBelowLoadingFor(AlbumPortraitFragment.this);
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    super.onAnimationEnd(animator);
                    if (AlbumPortraitFragment.isGone(AlbumPortraitFragment.this)) {
                        return;
                    }
                    AlbumPortraitFragment.scheduleHide(AlbumPortraitFragment.this);
                }
            });
            retryAnimator = ofFloat;
            ofFloat.start();
            Unit unit = Unit.INSTANCE;
        }
    }

    public static final boolean isLoadingRunning(AlbumPortraitFragment albumPortraitFragment) {
        return albumPortraitFragment.loadingRunning;
    }

    public final LoadPauseControl getPreviewFragment() {
        return previewFragment;
    }

    public final void setPreviewFragment(LoadPauseControl imagePreviewDialogFragment) {
        previewFragment = imagePreviewDialogFragment;
    }

    @Override
    public void onPreview(ArrayList<ImageInfo> arrayList, int i2) {
        if (positionListener != null) {
            positionListener.onPositionClick(i2);
        }
    }

    @Override
    public void startCrop(String str) {
        ComponentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, AlbumCropActivity.class);
        intent.putExtra(StringKeys.decode(""), str);
        activity.startActivityForResult(intent, 5000);
    }

    @Override
    public void showSelection(ArrayList<ImageInfo> arrayList, int i2) {
        if (selectHelper != null) {
            MediaSelectFragment imageSelectHelper = selectHelper;
            imageSelectHelper.showPreview(arrayList, i2, getString(StringRes2.portrait_title));
        }
    }

    public final void scheduleHideLoading() {
        if (debug) {
            Log.d(TAG, StringKeys.decode(""));
        }
        handler.postDelayed(() -> hideLoadingView(this), 500L);
    }

    public static final void hideLoadingView(AlbumPortraitFragment albumPortraitFragment) {
        Activity activity = albumPortraitFragment.getActivity();
        if (activity == null) {
            return;
        }
        if ((activity.isFinishing() || activity.isDestroyed()) ? false : true) {
            albumPortraitFragment.loadState = PortraitLoadState.RETRY;
            LinearLayout linearLayout = (LinearLayout) albumPortraitFragment.findCachedView(IdRes2.ll_loading_view);
            if (linearLayout == null || linearLayout.getVisibility() != 0) {
                return;
            }
            RetryLottieView retryLottieView = (RetryLottieView) albumPortraitFragment.findCachedView(IdRes2.la_loading_view);
            if (retryLottieView != null) {
                retryLottieView.setVisibility(View.GONE);
                retryLottieView.stopAnimation();
                retryLottieView.setImageBitmap(null);
            }
            LinearLayout linearLayout2 = (LinearLayout) albumPortraitFragment.findCachedView(IdRes2.ll_loading_view);
            if (linearLayout2 != null) {
                linearLayout2.setVisibility(View.GONE);
            }
            RecyclerView recyclerView = (RecyclerView) albumPortraitFragment.findCachedView(IdRes2.list_view);
            ViewGroup.LayoutParams layoutParams = recyclerView != null ? recyclerView.getLayoutParams() : null;
            ConstraintLayout.LayoutParams layoutParams2 = layoutParams instanceof ConstraintLayout.LayoutParams ? (ConstraintLayout.LayoutParams) layoutParams : null;
            if (layoutParams2 == null) {
                return;
            }
            RecyclerView recyclerView2 = (RecyclerView) albumPortraitFragment.findCachedView(IdRes2.list_view);
            if (recyclerView2 == null) {
                return;
            }
            layoutParams2.topToBottom = -1;
            layoutParams2.topToTop = 0;
            recyclerView2.setLayoutParams(layoutParams2);
        }
    }

    public final void checkInitialLoad() {
        if (debug) {
            Log.d(TAG, StringKeys.decode(""));
        }
        if ((selectHelper == null ? 0 : selectHelper.count()) >= 6) {
            scheduleHideLoading();
        } else {
            showPendingLoading();
        }
    }

    public final void showPendingLoading() {
        if (debug) {
            Log.d(TAG, StringKeys.decode(""));
        }
        loadState = PortraitLoadState.PENDING;
        LinearLayout linearLayout = (LinearLayout) findCachedView(IdRes2.ll_loading_view);
        if (linearLayout != null) {
            linearLayout.setVisibility(View.VISIBLE);
        }
        RecyclerView recyclerView = (RecyclerView) findCachedView(IdRes2.list_view);
        ViewGroup.LayoutParams layoutParams = recyclerView != null ? recyclerView.getLayoutParams() : null;
        ConstraintLayout.LayoutParams layoutParams2 = layoutParams instanceof ConstraintLayout.LayoutParams ? (ConstraintLayout.LayoutParams) layoutParams : null;
        if (layoutParams2 == null) {
            return;
        }
        RecyclerView recyclerView2 = (RecyclerView) findCachedView(IdRes2.list_view);
        if (recyclerView2 != null) {
            layoutParams2.topToBottom = IdRes2.ll_loading_view;
            layoutParams2.topToTop = -1;
            recyclerView2.setLayoutParams(layoutParams2);
            recyclerView2.setTag(null);
        }
        try {
            RetryLottieView retryLottieView = (RetryLottieView) findCachedView(IdRes2.la_loading_view);
            if (retryLottieView != null) {
                retryLottieView.setVisibility(View.VISIBLE);
                retryLottieView.restartAnimation();
            }
        } catch (Exception unused) {
        }
    }

    public final void moveListBelowLoading() {
        int top;
        if (debug) {
            Log.d(TAG, StringKeys.decode(""));
        }
        RecyclerView recyclerView = (RecyclerView) findCachedView(IdRes2.list_view);
        if ((recyclerView != null ? recyclerView.getTag() : null) != null) {
            return;
        }
        LinearLayout linearLayout2 = (LinearLayout) findCachedView(IdRes2.ll_loading_view);
        int i2 = 0;
        if (linearLayout2 != null) {
            top = linearLayout2.getTop();
        } else {
            top = 0;
        }
        LinearLayout linearLayout3 = (LinearLayout) findCachedView(IdRes2.ll_loading_view);
        if (linearLayout3 != null) {
            i2 = linearLayout3.getHeight();
        }
        int i3 = top + i2;
        RecyclerView recyclerView2 = (RecyclerView) findCachedView(IdRes2.list_view);
        ViewGroup.LayoutParams layoutParams = recyclerView2 != null ? recyclerView2.getLayoutParams() : null;
        ConstraintLayout.LayoutParams layoutParams2 = layoutParams instanceof ConstraintLayout.LayoutParams ? (ConstraintLayout.LayoutParams) layoutParams : null;
        if (layoutParams2 == null) {
            return;
        }
        layoutParams2.topToBottom = -1;
        layoutParams2.topToTop = 0;
        layoutParams2.topMargin = i3;
        RecyclerView recyclerView3 = (RecyclerView) findCachedView(IdRes2.list_view);
        if (recyclerView3 == null) {
            return;
        }
        recyclerView3.setLayoutParams(layoutParams2);
        recyclerView3.setTag(Integer.valueOf(i3));
    }

    @Override
    public void onAddClick() {
        if (selectHelper != null) {
            selectHelper.refresh();
        }
    }


    public static final class Callback2 {
        public Callback2() {
        }

        public final AlbumPortraitFragment newInstance() {
            return new AlbumPortraitFragment();
        }

        public Callback2(DefaultConstructorMarker marker) {
            this();
        }
    }

    public Map<Integer, View> views = new LinkedHashMap<>();

    public void clearViews() {
        views.clear();
    }

    public View findCachedView(int id) {
        View view = views.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View view2 = getView();
        if (view2 != null) {
            View findViewById = view2.findViewById(id);
            if (findViewById != null) {
                views.put(Integer.valueOf(id), findViewById);
                return findViewById;
            }
            return null;
        }
        return null;
    }
}
