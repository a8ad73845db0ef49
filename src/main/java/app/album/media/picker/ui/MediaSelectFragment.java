package app.album.media.picker.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bramerel.edit.gallery.ui.AlbumPreviewActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import snow.RetryLottieView;

import app.ui.base.DimenUtils;
import snow.MainActivity;
import app.ui.core.base.lifecycle.coroutine.BaseTaskFragment;
import app.ads.util.StringKeys;
import app.analytics.events.AnalyticsEvents;
import app.camera.common.feature.util.EventBusHelper;
import app.cache.image.Throttle;
import app.permission.PermissionHelper;

import app.album.media.picker.R;
import app.album.adapter.SelectedMediaAdapter;
import app.album.media.picker.contract.MediaPickerView;
import app.album.media.picker.contract.LifecycleHandler;
import app.album.media.picker.entity.AdjustView;
import app.album.media.picker.entity.ImageDecoder;
import app.ads.view.ImageInfo;
import app.album.media.picker.entity.ImageInfoHolder;
import app.ads.view.AdInfo2;
import app.album.media.gallery.presenter.AlbumGridPresenter;
import app.ui.list2.PickerActivityConfig;
import app.album.media.picker.model.LoadingConfig;
import app.album.media.picker.presenter.MediaSelectPresenter;
import app.picker.lib.album.select.PickerConfig;
import app.album.media.picker.select.SelectionManager;
import app.camera.picker.SelectionState;
import app.album.select.widget.AlbumSelectPanel;
import app.album.select.widget.AlbumSelectItemDecoration;
import app.album.select.widget.AlbumToast;
import app.album.media.gallery.ui.AlbumMediaFragment;
import app.album.media.gallery.ui.LoadPauseControl;

public final class MediaSelectFragment extends BaseTaskFragment
        implements MediaPickerView, AlbumGridPresenter, AlbumSelectPanel.AlbumPanelCallback, LoadPauseControl {

    public static final Companion companion = new Companion();

    public static boolean DEBUG;

    public static final String TAG = StringKeys.get("");

    public final SelectedMediaAdapter selectedAdapter;

    public MediaSelectFragment() {
        // Init selected adapter
        SelectedMediaAdapter adapter = new SelectedMediaAdapter();
        adapter.setItemClickListener(item -> {
            addItem(item);
            updateUi();
            return Unit.INSTANCE;
        });
        adapter.setRemoveListener((items, position) -> {
            if (Throttle.allow()) {
                PickerConfig.Builder builder = new PickerConfig.Builder();
                builder.activity(getActivity());
                builder.items(items);
                builder.setLimit(position);
                builder.setSelectedItems(true);
                builder.title(StringKeys.get(""));
                AlbumPreviewActivity.startPreview(builder.build());
            }
            return Unit.INSTANCE;
        });
        // Reorders the selection to follow a drag in the selected list
        adapter.setMoveListener((from, to) -> {
            SelectionManager manager = SelectionState.INSTANCE.get();
            int fromIndex = manager != null ? manager.indexOf(from.getId()) : -1;
            SelectionManager manager1 = SelectionState.INSTANCE.get();
            int toIndex = manager1 != null ? manager1.indexOf(to.getId()) : -1;
            if (fromIndex != -1 && toIndex != -1) {
                SelectionManager manager2 = SelectionState.INSTANCE.get();
                if (manager2 != null) {
                    manager2.move(fromIndex, toIndex);
                }
                updateSelectedList();
            }
            return Unit.INSTANCE;
        });
        selectedAdapter = adapter;

        // Init handlers
        showHandler = new Handler(Looper.getMainLooper());
        hideHandler = new Handler(Looper.getMainLooper());
    }

    public final PermissionHelper permissionHelper = new PermissionHelper();

    public AlbumSelectPanel bucketPanel;
    public Animation showAnim;
    public Animation hideAnim;
    public BucketPageFragment previewFragment;
    public AlbumMediaFragment mediaFragment;
    public AlbumPortraitFragment portraitFragment;
    public boolean indicatorShown;

    public LifecycleHandler lifecycleHandler;

    @Override
    public void initBucketPanel() {
        FragmentActivity activity = getActivity();
        if (activity == null) return;
        AlbumSelectPanel holder = new AlbumSelectPanel(
            R.id.fl_bucket_container, activity, getChildFragmentManager());
        holder.setTitleView((TextView) findView(R.id.tv_bucket));
        holder.setCallback(this);
        bucketPanel = holder;
    }

    public int pendingState = 1;

    @Override
    public void onSelect(int id) {
        if (DEBUG) {
            Log.d(TAG, StringKeys.get("") + id);
        }
        refreshTabs();
        LifecycleHandler lifecycle = lifecycleHandler;
        if (lifecycle != null) lifecycle.onTabChanged(id);
    }

    @Override
    public boolean isSelectable(long id) {
        return true;
    }

    @Override
    public void onErrorHide() {
        hideLoading();
    }

    public final void updateUi() {
        SelectionManager manager = SelectionState.INSTANCE.get();
        if (manager != null && manager.isTabVisible()) return;

        RelativeLayout layout = (RelativeLayout) findView(R.id.ll_bottom_view);
        if (layout != null) {
            // Update visibility
            layout.setVisibility(getSelectedItems().isEmpty() ? View.GONE : View.VISIBLE);
        }
        TextView tips = (TextView) findView(R.id.tv_select_tips);
        if (tips == null) return;

        String format = StringKeys.get("");
        SelectionManager manager1 = SelectionState.INSTANCE.get();
        String tipString = String.format(format,
            getSelectedItems().size(),
            manager1 != null ? Integer.valueOf(manager1.getMaxSelect()) : null);
        tips.setText(tipString);
    }

    @Override
    public void showLimitTips() {
        Context context = getContext();
        if (context == null) return;

        // Show limit toast
        Object[] args = new Object[1];
        SelectionManager manager = SelectionState.INSTANCE.get();
        args[0] = manager != null ? Integer.valueOf(manager.getMaxSelect()) : null;
        String text = getString(R.string.tips_album_select_maximun, args);
        ImageView leftIcon = (ImageView) findView(R.id.iv_back);
        AlbumToast.makeToast(context,
            text,
            0, leftIcon != null ? leftIcon.getHeight()
                : (int) DimenUtils.dpToPx(context, 50.0F))
        .show();
    }

    @Override
    public void onShowStatus() {
        AlbumSelectPanel holder = bucketPanel;
        if (holder != null) holder.setMode(AlbumSelectPanel.Portrait.INSTANCE);
        AlbumMediaFragment fragment = mediaFragment;
        if (fragment == null) {
            fragment = new AlbumMediaFragment();
            fragment.setPresenter(this);
            fragment.setPreviewDialog(this);
            mediaFragment = fragment;
        }
        refreshTabs();
        // Switch media fragment
        BucketPageFragment renderer = previewFragment;
        if (renderer != null) {
            getChildFragmentManager()
                .beginTransaction().hide(renderer).commitAllowingStateLoss();
        }
        AlbumPortraitFragment portrait = portraitFragment;
        if (portrait != null) {
            getChildFragmentManager().beginTransaction().hide(portrait)
                .commitAllowingStateLoss();
        }
        if (!fragment.isAdded()) {
            getChildFragmentManager().beginTransaction()
                .add(R.id.fl_container, fragment)
                .commitAllowingStateLoss();
        } else {
            getChildFragmentManager().beginTransaction().show(fragment)
                .commitAllowingStateLoss();
        }
        String event = StringKeys.get("");
        SelectionManager manager = SelectionState.INSTANCE.get();
        ImageInfoHolder infoHolder;
        String source;
        if (manager == null || (infoHolder = manager.getHolder()) == null
                || (source = infoHolder.getSource()) == null) {
            source = "";
        }
        AnalyticsEvents.sendScreenEvent$default(event,
            source, null, null, null, StringKeys.get(""), null,
            null, null, null, null, null, 4060, null);
        pendingState = 2;
    }

    public final void onHidePortrait() {
        // Switch portrait fragment
        AlbumSelectPanel holder = bucketPanel;
        if (holder != null) holder.setMode(AlbumSelectPanel.Sticker.INSTANCE);
        AlbumPortraitFragment fragment = portraitFragment;
        if (fragment == null) {
            fragment = new AlbumPortraitFragment();
            fragment.setSelectHelper(this);
            fragment.setPreviewFragment(this);
            portraitFragment = fragment;
        }
        refreshTabs();
        BucketPageFragment renderer = previewFragment;
        if (renderer != null) {
            getChildFragmentManager().beginTransaction().hide(renderer)
                .commitAllowingStateLoss();
        }
        AlbumMediaFragment media = mediaFragment;
        if (media != null) {
            getChildFragmentManager().beginTransaction().hide(media)
                .commitAllowingStateLoss();
        }
        if (!fragment.isAdded()) {
            getChildFragmentManager().beginTransaction()
                .add(R.id.fl_container, fragment)
                .commitAllowingStateLoss();
        } else {
            getChildFragmentManager().beginTransaction().show(fragment)
                .commitAllowingStateLoss();
        }
        String event = StringKeys.get("");
        SelectionManager manager = SelectionState.INSTANCE.get();
        ImageInfoHolder infoHolder;
        String source;
        if (manager == null || (infoHolder = manager.getHolder()) == null
                || (source = infoHolder.getSource()) == null) {
            source = "";
        }
        AnalyticsEvents.sendScreenEvent$default(event,
            source, null, null, null, StringKeys.get(""), null,
            null, null, null, null, null, 4060, null);
        pendingState = 3;
    }

    @Override
    public void deselect(ImageInfo image) {
        if (selectedAdapter.getItems().size() == 1) {
            selectedAdapter.setItems(CollectionsKt.emptyList());
        } else selectedAdapter.removeItem(image);
        SelectionManager manager = SelectionState.INSTANCE.get();
        if (manager != null)
            manager.onItemRemoved(image);
        updateSelectedList();
        updateUi();
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        Activity activity = getActivity();
        if (activity == null) return;

        switch (i) {
            case 1000: {
                boolean result = intent != null && intent.getBooleanExtra(
                    StringKeys.get(""),
                    false);
                if (result) {
                    SelectionManager manager = SelectionState.INSTANCE.get();
                    ArrayList<ImageInfo> selected;
                    if (manager == null || (selected = manager.getSelected()) == null) {
                        selected = new ArrayList<>();
                    }
                    SelectionManager manager1 = SelectionState.INSTANCE.get();
                    if (manager1 != null) {
                        SelectionManager.finish$default(manager1, activity, selected, false, 4, null);
                    }
                }
                break;
            }
            case 1100: {
                EventBusHelper.post(new EventBusHelper.Event<>(1, null));
                break;
            }
            case 2000: {
                if (i2 == 3003) {
                    SelectionManager manager = SelectionState.INSTANCE.get();
                    if (manager != null && manager.isPickerEmpty()) {
                        BucketPageFragment renderer = previewFragment;
                        if (renderer != null) {
                            renderer.addItem(
                                String.valueOf(intent != null ? intent.getData() : null)
                            );
                        }
                    } else {
                        SelectionManager manager1 = SelectionState.INSTANCE.get();
                        if (manager1 != null) {
                            manager1.onPicked(activity,
                                String.valueOf(intent != null ? intent.getData() : null));
                        }
                    }
                }
                break;
            }
            case 4000: {
                if (i2 == 3004) {
                    Intent result = new Intent();
                    result.setData(intent != null ? intent.getData() : null);

                    activity.setResult(3002, result);

                    FragmentActivity fa = getActivity();
                    MainActivity main = fa instanceof MainActivity ? (MainActivity) fa : null;
                    if (main != null) main.finishOnBack = false;
                    activity.finish();
                }
                break;
            }
            case 5000: {
                if (intent != null) {
                    Uri uri = intent.getData();
                    if (uri != null) {
                        ArrayList<ImageInfo> selected = new ArrayList<>();
                        ImageInfo image = new ImageInfo(activity);
                        image.path = uri.toString();
                        selected.add(image);

                        SelectionManager manager = SelectionState.INSTANCE.get();
                        if (manager != null) {
                            SelectionManager.finish$default(manager, activity, selected, false, 4, null);
                        }
                    }
                }
                break;
            }
            default: break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MediaSelectPresenter presenter = new MediaSelectPresenter();
        attachTask(presenter);
        lifecycleHandler = presenter;
    }

    @Override
    public void onHideFragment() {
        // Hide fragment state
        ImageView rightIcon = (ImageView) findView(R.id.iv_right);
        if (rightIcon != null) rightIcon.setVisibility(View.INVISIBLE);
        ImageView backIcon = (ImageView) findView(R.id.iv_back);
        if (backIcon != null) backIcon.setVisibility(View.VISIBLE);
        updateUi();
    }

    @Override
    public void onShowLoading() {
        if (DEBUG) {
            Log.d(TAG, StringKeys.get(""));
        }

        // Update UI
        TextView bucketTv = (TextView) findView(R.id.tv_bucket);
        if (bucketTv != null) bucketTv.setVisibility(View.VISIBLE);
        TextView portraitTv = (TextView) findView(R.id.tv_portrait);
        if (portraitTv != null) portraitTv.setVisibility(View.VISIBLE);
        TextView videoTv = (TextView) findView(R.id.tv_video);
        if (videoTv != null) videoTv.setVisibility(View.GONE);
        RelativeLayout bottomLayout = (RelativeLayout) findView(R.id.ll_bottom_view);
        if (bottomLayout != null) bottomLayout.setVisibility(View.GONE);
        ImageView rightIcon = (ImageView) findView(R.id.iv_right);
        if (rightIcon != null) rightIcon.setVisibility(View.INVISIBLE);

        // Switch media fragment
        BucketPageFragment fragment = previewFragment;
        if (fragment == null) {
            fragment = BucketPageFragment.companion.newInstance(null);
            fragment.setListener(this);
            fragment.setCallback(this);
            previewFragment = fragment;
        }
        getChildFragmentManager().beginTransaction()
            .add(R.id.fl_container, fragment)
            .commitAllowingStateLoss();

        refreshTabs();
    }

    public final void refreshTabs() {
        Activity activity = getActivity();
        if (activity == null) return;

        if (!isAdded() || activity.isFinishing() || activity.isDestroyed()) return;
        AlbumSelectPanel holder = bucketPanel;
        Object mode = holder != null ?
            holder.getMode() : null;

        if (Intrinsics.areEqual(mode, AlbumSelectPanel.Portrait.INSTANCE)) {
            TextView bucketTv = (TextView) findView(R.id.tv_bucket);
            if (bucketTv != null) {
                bucketTv.setSelected(true);
                bucketTv.setAlpha(0.4f);
                bucketTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
            TextView portraitTv = (TextView) findView(R.id.tv_portrait);
            if (portraitTv != null) {
                portraitTv.setSelected(true);
                portraitTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
            TextView stickerTv = (TextView) findView(R.id.tv_sticker);
            if (stickerTv != null) {
                stickerTv.setSelected(false);
                stickerTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        } else if (Intrinsics.areEqual(mode, AlbumSelectPanel.Sticker.INSTANCE)) {
            TextView bucketTv = (TextView) findView(R.id.tv_bucket);
            if (bucketTv != null) {
                bucketTv.setSelected(true);
                bucketTv.setAlpha(0.4f);
                bucketTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
            TextView portraitTv = (TextView) findView(R.id.tv_portrait);
            if (portraitTv != null) {
                portraitTv.setSelected(false);
                portraitTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
            TextView stickerTv = (TextView) findView(R.id.tv_sticker);
            if (stickerTv != null) {
                stickerTv.setSelected(true);
                stickerTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
        } else {
            TextView bucketTv = (TextView) findView(R.id.tv_bucket);
            if (bucketTv != null) {
                bucketTv.setSelected(true);
                bucketTv.setAlpha(1f);
                bucketTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
            TextView portraitTv = (TextView) findView(R.id.tv_portrait);
            if (portraitTv != null) {
                portraitTv.setSelected(false);
                portraitTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
            TextView stickerTv = (TextView) findView(R.id.tv_sticker);
            if (stickerTv != null) {
                stickerTv.setSelected(false);
                stickerTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }

    public final void updateSelectedList() {
        SelectionManager manager = SelectionState.INSTANCE.get();
        List<Long> selectedIds;
        if (manager == null || (selectedIds = manager.getIds()) == null) {
            selectedIds = CollectionsKt.emptyList();
        }
        // Notify child fragments
        if (mediaFragment != null)
            mediaFragment.updateSelectedIds(selectedIds);
        if (previewFragment != null)
            previewFragment.onUpdateList(selectedIds);
        if (portraitFragment != null)
            portraitFragment.refreshAdapter(selectedIds);
    }

    public final void addItem(ImageInfo item) {
        SelectionManager manager = SelectionState.INSTANCE.get();
        List<Long> selectedIds;
        if (manager == null || (selectedIds = manager.getIds()) == null) {
            selectedIds = CollectionsKt.emptyList();
        }
        // Notify child fragments
        if (mediaFragment != null)
            mediaFragment.applySelection(selectedIds, item);
        if (previewFragment != null)
            previewFragment.onAddItems(selectedIds, item);
        if (portraitFragment != null)
            portraitFragment.updateSelection(selectedIds, item);
    }

    @Override
    public int count() {
        SelectionManager manager = SelectionState.INSTANCE.get();
        PickerActivityConfig callback = manager != null ? manager.getCallback() : null;
        return callback != null ?
            callback.getCount() : 0;
    }

    public List<ImageInfo> getSelectedItems() {
        SelectionManager manager = SelectionState.INSTANCE.get();
        List<ImageInfo> selected = manager != null ? manager.getSelected() : null;
        return selected != null ? selected : CollectionsKt.emptyList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_media_select, container, false);
    }

    public final Handler showHandler;
    public final Handler hideHandler;

    // Swallows clicks while the loading animation covers the screen
    public static final void onAnimClick(View view) {

    }

    public final void showIndicator() {
        if (indicatorShown) return;
        indicatorShown = true;

        RelativeLayout layout = (RelativeLayout) findView(R.id.rl_indicate);
        if (layout == null || layout.getVisibility() != View.VISIBLE) return;

        // Animate hide
        layout.setAlpha(0.5f);
        Rect rect = new Rect();
        layout.getGlobalVisibleRect(rect);

        if (hideAnim == null) {
            TranslateAnimation anim = new TranslateAnimation(0,
                DimenUtils.dpToPx(layout.getContext(), 50), 0, 0);
            anim.setDuration(300);
            anim.setFillEnabled(true);
            anim.setFillAfter(true);
            hideAnim = anim;
        }
        Animation anim = hideAnim instanceof Animation ?
            (Animation) hideAnim : null;
        if (anim != null) {
            layout.startAnimation(anim);
        }
    }

    // Next button: finish with the current selection
    public static final void onNextClick(MediaSelectFragment fragment, View v) {
        if (!Throttle.allow()) return;
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) return;

        SelectionManager manager = SelectionState.INSTANCE.get();
        ArrayList<ImageInfo> selected;
        if (manager == null || (selected = manager.getSelected()) == null) {
            selected = new ArrayList<>();
        }
        SelectionManager manager1 = SelectionState.INSTANCE.get();
        if (manager1 != null) {
            SelectionManager.finish$default(manager1, activity, selected, false, 4, null);
        }
    }

    public final void bindViews() {
        ImageView backBtn = (ImageView) findView(R.id.iv_back);
        backBtn.setOnClickListener(v -> onBackClick(this, v));

        ImageView rightBtn = (ImageView) findView(R.id.iv_right);
        if (rightBtn != null) rightBtn.setOnClickListener(v -> onBucketClick(this, v));

        TextView stickerTv = (TextView) findView(R.id.tv_sticker);
        if (stickerTv != null) stickerTv.setOnClickListener(v -> onStickerClick(this, v));

        TextView portraitTv = (TextView) findView(R.id.tv_portrait);
        if (portraitTv != null) portraitTv.setOnClickListener(v -> onPortraitClick(this, v));

        RecyclerView selectedList = (RecyclerView) findView(R.id.rv_selected_list);
        if (selectedList != null) {
            selectedList.setAdapter(selectedAdapter);
            selectedList.addItemDecoration(new AlbumSelectItemDecoration());
            RecyclerView.ItemAnimator anim = selectedList.getItemAnimator();
            SimpleItemAnimator simpleItemAnimator = anim instanceof SimpleItemAnimator ?
                (SimpleItemAnimator) anim : null;
            if (simpleItemAnimator != null) {
                simpleItemAnimator.setSupportsChangeAnimations(false);
            }
            ItemTouchHelper helper = new ItemTouchHelper(
                new ItemTouchHelper.Callback() {
                    @Override
                    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                        // Horizontal drag reorders the selected items
                        int drag = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                        return makeMovementFlags(drag, 0);
                    }

                    @Override
                    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder targetViewHolder) {
                        if (MediaSelectFragment.companion.isDebug()) {
                            Log.d(StringKeys.get(""),
                                StringKeys.get(""));
                        }
                        selectedAdapter.moveItem(viewHolder.getAdapterPosition(), targetViewHolder.getAdapterPosition());
                        return true;
                    }

                    @Override
                    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                        if (MediaSelectFragment.companion.isDebug()) {
                            Log.d(StringKeys.get(""),
                                StringKeys.get(""));
                        }
                    }
                }
            );
            helper.attachToRecyclerView(selectedList);
        }

        RelativeLayout nextLayout = (RelativeLayout) findView(R.id.rl_next);
        if (nextLayout != null) nextLayout.setOnClickListener(v -> onNextClick(this, v));

        SelectionManager manager = SelectionState.INSTANCE.get();
        ImageInfoHolder holder;
        if (manager != null && (holder = manager.getHolder()) != null
            && holder.isVisible()) {
            View indicatorLayout = (RelativeLayout) findView(R.id.rl_indicate);
            if (indicatorLayout != null) indicatorLayout.setVisibility(View.VISIBLE);

            SelectionManager manager1 = SelectionState.INSTANCE.get();
            if (manager1 != null) {
                ImageInfoHolder holder1 = manager1.getHolder();
                if (holder1 != null) {
                    String title = holder1.getTitle();
                    if (title != null) {
                        TextView indicatorTv = (TextView) findView(R.id.iv_indicate_title);
                        if (indicatorTv != null) indicatorTv.setText(title);
                    }
                }
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (DEBUG) {
            Log.d(TAG, StringKeys.get(""));
        }
        bindViews();
        attachLifecycle();
    }

    public final void attachLifecycle() {
        if (DEBUG) {
            Log.e(TAG, String.valueOf(lifecycleHandler));
        }

        // Attach presenter
        LifecycleHandler lifecycle = lifecycleHandler;
        if (lifecycle != null) lifecycle.attach();
    }

    public static final void onPortraitClick(MediaSelectFragment fragment, View v) {
        if (!Throttle.allow()) return;

        AlbumSelectPanel panel = fragment.bucketPanel;
        if (panel != null && panel.isExpanded()) {
            panel.collapse();
        } else {
            AlbumSelectPanel holder = fragment.bucketPanel;
            if (Intrinsics.areEqual(holder != null ? holder.getMode() : null,
                    AlbumSelectPanel.Portrait.INSTANCE)) return;
            fragment.onShowStatus();
        }
    }

    public static final void onBackClick(MediaSelectFragment fragment, View v) {
        fragment.back();
    }

    public static final void onBucketClick(MediaSelectFragment fragment, View v) {
        if (!Throttle.allow()) return;
        SelectionManager manager = SelectionState.INSTANCE.get();
        if (manager != null && manager.isFull()) {
            fragment.showLimitTips();
        } else {
            SelectionManager manager1 = SelectionState.INSTANCE.get();
            if (manager1 != null) {
                PickerActivityConfig callback = manager1.getCallback();
                if (callback != null) callback.onSelectionChanged();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hideHandler.removeCallbacksAndMessages(null);
        RelativeLayout layout = (RelativeLayout) findView(R.id.rl_indicate);
        if (layout != null) layout.clearAnimation();
        clearViewCache();
    }

    @Override
    public void onItemChecked(int item) {
        if (DEBUG) {
            Log.d(TAG, StringKeys.get("") + item);
        }
        if (lifecycleHandler != null)
            lifecycleHandler.onTabChanged(item);
    }

    public static final void onStickerClick(MediaSelectFragment fragment, View v) {
        if (!Throttle.allow()) return;

        AlbumSelectPanel panel = fragment.bucketPanel;
        if (panel != null && panel.isExpanded()) {
            panel.collapse();
        } else {
            AlbumSelectPanel holder = fragment.bucketPanel;
            if (Intrinsics.areEqual(holder != null ? holder.getMode() : null,
                    AlbumSelectPanel.Sticker.INSTANCE)) return;
            fragment.onHidePortrait();
        }
    }

    // Shows the loading animation once the fragment is still alive
    public static final void showLoadingAnimation(MediaSelectFragment fragment) {
        Activity activity = fragment.getActivity();
        if (activity != null && activity.isFinishing()) return;
        Activity activity1 = fragment.getActivity();
        if ((activity1 != null && activity1.isDestroyed()) || !fragment.isAdded()) return;

        RelativeLayout layout = (RelativeLayout) fragment.findView(R.id.rl_anim_container);
        if (layout != null) {
            layout.setVisibility(View.VISIBLE);
            layout.setOnClickListener(MediaSelectFragment::onAnimClick);
        }
        int animationRes = 0;
        SelectionManager manager = SelectionState.INSTANCE.get();
        if (manager != null) {
            LoadingConfig config = manager.getLoadingConfig();
            if (config != null) {
                animationRes = config.getAnimationRes();
            }
        }
        if (animationRes > 0) {
            RetryLottieView loadingView = (RetryLottieView) fragment.findView(R.id.la_loading_view);
            if (loadingView != null) {
                loadingView.setImageAssetsFolder(StringKeys.get(""));
                loadingView.setAnimation(animationRes);
                loadingView.playAnimation();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Check permission
        boolean permission = permissionHelper.requestPermission(
            getActivity(), StringKeys.get(""), true);
        if (lifecycleHandler != null)
            lifecycleHandler.onResumeCheck();
        if (lifecycleHandler != null)
            lifecycleHandler.onResume();
        if (pendingState == 1 && lifecycleHandler != null) {
            lifecycleHandler.onStart();
        }
        selectedAdapter.setItems(getSelectedItems());
        updateUi();
        if (!permission) {
            SelectionManager manager = SelectionState.INSTANCE.get();
            if (manager != null) manager.onDismiss();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        LifecycleHandler lifecycle = lifecycleHandler;
        if (lifecycle != null) lifecycle.onPause();
        SelectionManager manager = SelectionState.INSTANCE.get();
        if (manager != null) {
            ImageInfoHolder holder = manager.getHolder();
            if (holder != null) {
                ImageDecoder decoder = holder.getDecoder();
                if (decoder != null) decoder.isActive();
            }
        }
    }

    @Override
    public void showPreview(ArrayList<ImageInfo> list, int position, String from) {
        SelectionManager manager = SelectionState.INSTANCE.get();
        boolean allSelected = true;
        int showCamera;
        if (manager != null && manager.isAllSelected()) {
            showCamera = 3;
        } else {
            showCamera = 2;
            allSelected = false;
        }

        SelectionManager manager1 = SelectionState.INSTANCE.get();
        ImageInfoHolder holder;
        AdjustView adjustView;
        if (manager1 != null && (holder = manager1.getHolder()) != null) {
            adjustView = holder.getView();
        } else {
            adjustView = null;
        }
        PickerConfig.Builder builder = new PickerConfig.Builder();
        builder.activity(getActivity());
        builder.items(list);
        builder.setLimit(position);
        builder.setShowCamera(showCamera);
        builder.title(StringKeys.get(""));
        builder.setSelectedItems(allSelected);
        builder.setPath(adjustView);

        AlbumPreviewActivity.startPreview(builder.build());
    }

    @Override
    public Context getHostContext() {
        return getContext();
    }

    @Override
    public void onBucketSelected(AdInfo2 bucket) {
        if (DEBUG) {
            Log.e(TAG, StringKeys.get("") + pendingState);
        }
        Fragment fragment = previewFragment;
        if (fragment != null && fragment.isAdded() && fragment.isVisible()) {
            BucketPageFragment renderer = previewFragment;
            if (renderer != null && !renderer.isBusy()) {
                renderer.update(bucket);
            }
            return;
        }
        hideAndShowAction(bucket);
    }

    @Override
    public void showLoading() {
        showHandler.removeCallbacksAndMessages(null);
        showHandler.postDelayed(() -> showLoadingAnimation(this), 1000L);
    }

    @Override
    public boolean isEmpty() {
        SelectionManager manager = SelectionState.INSTANCE.get();
        return manager != null && manager.isFull();
    }

    @Override
    public void onPanelClosed() {
        if (DEBUG) {
            Log.d(TAG, StringKeys.get(""));
        }
        TextView tv = (TextView) findView(R.id.tv_portrait);
        tv.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPanelOpened() {
        if (DEBUG) {
            Log.d(TAG, StringKeys.get(""));
        }
        TextView tv = (TextView) findView(R.id.tv_portrait);
        if (tv != null) tv.setVisibility(View.GONE);
    }

    @Override
    public void updateList(List<? extends AdInfo2> list) {
        Activity activity = getActivity();
        if (activity == null) return;

        if (!isAdded() || activity.isFinishing()
                || activity.isDestroyed()) return;
        AlbumSelectPanel holder = bucketPanel;
        if (holder != null) holder.setBuckets(list);
    }

    @Override
    public void select(ImageInfo item) {
        Activity activity = getActivity();
        if (activity == null) return;

        if (activity.isDestroyed() || activity.isFinishing()) return;
        selectedAdapter.addItem(item);
        ((RecyclerView) findView(R.id.rv_selected_list))
            .scrollToPosition(selectedAdapter.getItemCount() - 1);
        SelectionManager manager = SelectionState.INSTANCE.get();
        if (manager != null) {
            manager.onItemSelected(item, activity);
        }
        updateSelectedList();
        updateUi();
    }

    @Override
    public void clearSelection() {
        SelectionManager manager = SelectionState.INSTANCE.get();
        if (manager != null) {
            PickerActivityConfig callback = manager.getCallback();
            if (callback != null) callback.onSelectionChanged();
        }
    }

    @Override
    public void resumeLoad() {
        hideHandler.removeCallbacksAndMessages(null);
        hideHandler.postDelayed(() -> showBucketPanel(), 1000L);
    }

    @Override
    public void onBucketUpdate(AdInfo2 bucket) {
        if (DEBUG) {
            Log.d(TAG, StringKeys.get(""));
        }
        AlbumSelectPanel holder = bucketPanel;
        if (Intrinsics.areEqual(holder != null ? holder.getMode() : null,
                AlbumSelectPanel.Sticker.INSTANCE)) return;
        AlbumSelectPanel holder1 = bucketPanel;
        if (Intrinsics.areEqual(holder1 != null ? holder1.getMode() : null,
                AlbumSelectPanel.Portrait.INSTANCE)) return;
        Activity activity = getActivity();
        if (activity == null) return;
        if (isAdded() && !activity.isFinishing() && !activity.isDestroyed()) {
            hideAndShowAction(bucket);
        }
    }

    @Override
    public void refresh() {
        SelectionManager manager = SelectionState.INSTANCE.get();
        if (manager == null) return;
        ArrayList<ImageInfo> list = manager.getSelected();
        if (list == null || list.isEmpty()) return;

        Fragment fragment = previewFragment;
        if (fragment != null && fragment.isAdded() && fragment.isVisible()) {
            BucketPageFragment renderer = previewFragment;
            if (renderer != null) renderer.refreshSelection();
        }
        updateUi();
        selectedAdapter.setItems(list);
        ((RecyclerView) findView(R.id.rv_selected_list))
            .scrollToPosition(selectedAdapter.getItemCount() - 1);
    }

    @Override
    public void hideControls() {
        BucketPageFragment renderer = previewFragment;
        if (renderer != null) renderer.setEditable(false);
        ImageView backIcon = (ImageView) findView(R.id.iv_back);
        if (backIcon != null) backIcon.setVisibility(View.INVISIBLE);
        ImageView rightIcon = (ImageView) findView(R.id.iv_right);
        if (rightIcon != null) rightIcon.setVisibility(View.INVISIBLE);
        RelativeLayout bottomLayout = (RelativeLayout) findView(R.id.ll_bottom_view);
        if (bottomLayout != null) bottomLayout.setVisibility(View.GONE);
    }

    @Override
    public void pauseLoad() {
        hideHandler.removeCallbacksAndMessages(null);
        showIndicator();
    }

    @Override
    public void hideLoading() {
        showHandler.removeCallbacksAndMessages(null);
        RetryLottieView loadingView = (RetryLottieView) findView(R.id.la_loading_view);
        if (loadingView != null) loadingView.cancelAnimation();
        View animContainer = (RelativeLayout) findView(R.id.rl_anim_container);
        if (animContainer != null) animContainer.setVisibility(View.GONE);
    }

    public final void hideAndShowAction(AdInfo2 bucket) {
        if (DEBUG) {
            Log.d(TAG, StringKeys.get(""));
        }

        BucketPageFragment fragment = previewFragment;
        if (fragment == null) return;

        // Switch to preview fragment
        AlbumMediaFragment mf = mediaFragment;
        if (mf != null) {
            getChildFragmentManager().beginTransaction().hide(mf)
                .commitAllowingStateLoss();
        }
        AlbumPortraitFragment pf = portraitFragment;
        if (pf != null) {
            getChildFragmentManager().beginTransaction().hide(pf)
                .commitAllowingStateLoss();
        }
        getChildFragmentManager().beginTransaction().show(fragment)
            .commitAllowingStateLoss();

        // Update fragment
        boolean busy = previewFragment != null && previewFragment.isBusy();
        if (!busy) {
            fragment.update(bucket);
        }

        String event = StringKeys.get("");
        SelectionManager manager = SelectionState.INSTANCE.get();
        ImageInfoHolder holder;
        String source;
        if (manager == null || (holder = manager.getHolder()) == null
                || (source = holder.getSource()) == null) {
            source = "";
        }
        AnalyticsEvents.sendScreenEvent$default(
            event,
            source,
            null, null, null,
            StringKeys.get(""),
            null, null, null, null, null, null,
            4060, null);

        pendingState = 1;
    }

    public final void showBucketPanel() {
        if (!indicatorShown) return;
        indicatorShown = false;

        RelativeLayout layout = (RelativeLayout) findView(R.id.rl_indicate);
        if (layout == null || layout.getVisibility() != View.VISIBLE) return;

        // Animate show
        layout.setAlpha(1f);
        Rect rect = new Rect();
        layout.getGlobalVisibleRect(rect);

        if (showAnim == null) {
            TranslateAnimation anim = new TranslateAnimation(
                rect.left - DimenUtils.dpToPx(layout.getContext(), 50), 0, 0, 0);
            anim.setDuration(300);
            anim.setFillEnabled(true);
            anim.setFillAfter(true);
            showAnim = anim;
        }
        Animation anim = showAnim instanceof Animation ?
            (Animation) showAnim : null;
        if (anim != null) {
            layout.startAnimation(anim);
        }
    }

    // Back press handling
    public final void back() {
        SelectionManager manager = SelectionState.INSTANCE.get();
        ImageInfoHolder holder = manager != null ? manager.getHolder() : null;
        ImageDecoder decoder = holder != null ?
            holder.getDecoder() : null;
        if (decoder != null && decoder.isActive()) return;

        AlbumSelectPanel panel = bucketPanel;
        if (panel != null && panel.isExpanded()) {
            panel.collapse();
        } else {
            Activity activity = getActivity();
            if (activity != null) activity.finish();
        }
    }

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public void clearViewCache() {
        viewCache.clear();
    }

    public View findView(int id) {
        View cached = viewCache.get(id);
        if (cached == null) {
            View fragmentView = getView();
            cached = fragmentView != null ? fragmentView.findViewById(id) : null;
            if (cached != null) {
                viewCache.put(id, cached);
            }
        }
        return cached;
    }

    public static final class Companion {
        public Companion() {}

        public final boolean isDebug() {
            return DEBUG;
        }

        public final MediaSelectFragment newInstance() {
            return new MediaSelectFragment();
        }
    }
}
