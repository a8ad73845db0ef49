package app.story.viewer;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.database.Cursor;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.filter.camera.lite.R;
import com.google.common.eventbus.EventBus;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.face.model.main.StringDecoder;
import app.face.model.FilterViewModel;
import app.face.model.MaterialTemplate;
import app.messages.adapter.ItemListAdapter;
import app.messages.adapter.TabHolder;
import app.net.http.model.ConnectionKey;
import app.net.http.util.ExoPlayerPool;
import app.dialog.image.CachedMediaFactory;
import app.dialog.image.VideoPreviewHolder;
import app.util.core.display.DensityUtils;
import app.tracking.event.PageEvents;


import lang.AdPlatform;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public abstract class StoryViewerFragment extends ManagedFragment {
    public CoroutineScope scope = CoroutineScopeKt.MainScope();

    public Cursor cursor;
    public boolean pendingReload;
    public ItemListAdapter adapter;
    public final ArrayList<MaterialTemplate> materials = new ArrayList();
    public final ArrayList<ConnectionKey> preloadList = new ArrayList();
    public int selectedPage;

    public final List<Integer> scrollStates = new ArrayList();
    public final void setupPager(int position, ArrayList<MaterialTemplate> items) {
        this.currentPosition = position;
        if (this.adapter == null) {
            this.createInstance();
            Function0<Unit> onFinish = new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    this.finishHost();
                    return Unit.INSTANCE;
                }

                private void finishHost() {
                    Activity activity = getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                }
            };

            adapter = new ItemListAdapter(this, onFinish);
        }

        ((ViewPager2)this.findViewCached(R.id.story_viewpager2)).setAdapter(this.adapter);

        ((ViewPager2)this.findViewCached(R.id.story_viewpager2)).setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        this.materials.clear();
        this.materials.addAll(items);
        ItemListAdapter currentAdapter = this.adapter;
        if (currentAdapter != null) {
            currentAdapter.setItems(this.materials);
        }

        ((ViewPager2)this.findViewCached(R.id.story_viewpager2)).setCurrentItem(this.currentPosition, false);
    }

    public final void registerPageCallback() {
        ((ViewPager2)this.findViewCached(R.id.story_viewpager2)).registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                StoryViewerFragment.this.getScrollStates().add(state);
                if (state == 0) {
                    if (StoryViewerFragment.this.getScrollStates().size() == 2) {
                        PageEvents.forKey(StringDecoder.decode("")).send(StoryViewerFragment.this.getSelectedPage());
                    }

                    StoryViewerFragment.this.getScrollStates().clear();
                }

            }

            @Override
            public void onPageSelected(final int index) {
                super.onPageSelected(index);
                StoryViewerFragment.this.setSelectedPage(index);
                final StoryViewerFragment fragment = StoryViewerFragment.this;
                ((ViewPager2)fragment.findViewCached(R.id.story_viewpager2)).post(() -> {
                    runPageChange(fragment, index);
                });
                ItemListAdapter currentAdapter = StoryViewerFragment.this.getAdapter();

                if (currentAdapter != null) {
                    ArrayList<Object> items = currentAdapter.getItems();
                    if (items != null) {
                        items.isEmpty();
                    }
                }

                Object item = null;
                ItemListAdapter pageAdapter = StoryViewerFragment.this.getAdapter();
                if (pageAdapter != null) {
                    ArrayList<Object> pageItems = pageAdapter.getItems();
                    if (pageItems != null) {
                        item = pageItems.get(index);
                    }
                }

                if (item instanceof MaterialTemplate) {
                    FilterViewModel.Companion.getInstance().select((MaterialTemplate)item);
                }

            }

            public static final void runPageChange(StoryViewerFragment fragment, int index) {
                if (fragment.isAdded()) {
                    fragment.showPage(index);
                }

            }
        });
    }

    public final void showPage(final int index) {
        ItemListAdapter currentAdapter = this.adapter;
        if (currentAdapter != null) {
            Object page = currentAdapter.getItem(index);
            if (page != null) {
                this.currentPosition = index;
                currentAdapter = this.adapter;
                if (currentAdapter != null) {
                    int totalPages = currentAdapter.getItemCount();
                    CachedMediaFactory.stopAll();
                    final class PageLoadBlock extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
                        int label;

                        PageLoadBlock(Continuation<? super PageLoadBlock> completion) {
                            super(2, (Continuation)completion);
                        }

                        @Override
                        public final Object invokeSuspend(Object result) {
                            IntrinsicsKt.getCOROUTINE_SUSPENDED();
                            switch (label) {
                                case 0:
                                    AdPlatform.throwOnFailure(result);
                                    preloadPages(index);
                                    return Unit.INSTANCE;
                                default:
                                    throw new IllegalStateException(StringDecoder.decode(""));
                            }
                        }

                        @Override
                        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                            return (Continuation)(new PageLoadBlock((Continuation)completion));
                        }

                        @Override
                        public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> completion) {
                            return ((PageLoadBlock)(Object)this.create(coroutineScope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
                        }
                    }

                    BuildersKt.launch(CoroutineScopeKt.MainScope(), Dispatchers.getIO(), CoroutineStart.DEFAULT, new PageLoadBlock(null));
                    if (page instanceof MaterialTemplate) {
                        currentAdapter = this.adapter;
                        if (currentAdapter == null) {
                            return;
                        }

                        TabHolder holder = currentAdapter.findHolderAt(index);
                        if (holder == null) {
                            return;
                        }

                        MaterialTemplate material = (MaterialTemplate)page;
                        boolean resumed = this.isResumedState();

                        holder.onVisibilityChanged(resumed);
                        holder.updateState(material.getPlayUrl(), material.getDuration());
                        this.onPageStarted(index);
                        this.onPageBound(index, totalPages);

                    }

                    if (this.pendingReload) {
                        this.pendingReload = false;
                    }

                }
            }
        }

    }

    // Rebinds the pages after the editor's image changed.
    public final void reload() {
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
    }

    public final ItemListAdapter getAdapter() {
        return this.adapter;
    }

    public final int getCurrentPosition() {
        return this.currentPosition;
    }

    public final int getSelectedPage() {
        return this.selectedPage;
    }

    public final void setSelectedPage(int i) {
        this.selectedPage = i;
    }

    public final List<Integer> getScrollStates() {
        return this.scrollStates;
    }

    public abstract void loadStories();

    @Override
    public void initData() {
        EventBus eventBus = new EventBus();
        eventBus.register(this);
    }

    // The pages are loaded once the pager's view is there (loadStories fills the ViewPager2).
    @Override
    public void setupContent() {
        this.loadStories();
    }

    public final void playCurrentVideo() {
        ItemListAdapter currentAdapter = this.adapter;
        if (currentAdapter != null) {
            ViewPager2 pager = (ViewPager2)this.findViewCached(R.id.story_viewpager2);
            TabHolder holder = currentAdapter.findHolderAt(pager != null ? Integer.valueOf(pager.getCurrentItem()) : null);
            if (holder != null) {
                VideoPreviewHolder previewHolder = holder.getPreviewHolder();
                if (previewHolder != null) {
                    previewHolder.play();
                }
            }
        }
    }

    public final void pauseCurrentVideo() {
        ItemListAdapter currentAdapter = this.adapter;
        if (currentAdapter != null) {
            ViewPager2 pager = (ViewPager2)this.findViewCached(R.id.story_viewpager2);
            TabHolder holder = currentAdapter.findHolderAt(pager != null ? Integer.valueOf(pager.getCurrentItem()) : null);
            if (holder != null) {
                holder.pause();
            }
        }
    }

    @Override
    public void initViews(android.os.Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setupListeners();
        registerPageCallback();
        initExtras();
    }

    public final void setupListeners() {
    }

    public final void initExtras() {
    }

    public void initEvents() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ItemListAdapter currentAdapter = adapter;
        if (currentAdapter != null) {
            currentAdapter.clear();
        }

        Cursor currentCursor = cursor;
        if (currentCursor != null) {
            currentCursor.close();
        }

        CachedMediaFactory.stopAll();
        CoroutineScopeKt.cancel(scope, null);
        new EventBus().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onPause() {
        super.onPause();
        pauseCurrentVideo();
        ExoPlayerPool.INSTANCE.pauseAll();
        wasPaused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (wasPaused) {
            wasPaused = false;
            final class ResumeBlock extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
                int label;

                ResumeBlock(Continuation<? super ResumeBlock> completion) {
                    super(2, (Continuation)completion);
                }

                @Override
                public final Object invokeSuspend(Object result) {
                    IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    switch (label) {
                        case 0:
                            AdPlatform.throwOnFailure(result);
                            preloadPages(getCurrentPosition());
                            return Unit.INSTANCE;
                        default:
                            throw new IllegalStateException(StringDecoder.decode(""));
                    }
                }

                @Override
                public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                    return (Continuation)(new ResumeBlock((Continuation)completion));
                }

                @Override
                public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> completion) {
                    return ((ResumeBlock)(Object)this.create(coroutineScope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
                }
            }

            BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ResumeBlock(null));
        }

    }

    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public void onStop() {
        super.onStop();
        CachedMediaFactory.stopAll();
    }

    public final boolean isResumedState() {
        return isResumed();
    }

    public final void animateScroll() {
        ValueAnimator animator = ValueAnimator.ofInt(new int[]{0, DensityUtils.dp2px(100.0F), 0});
        animator.setRepeatCount(0);
        animator.setDuration(1500L);
        animator.addUpdateListener(updated -> applyScrollAnimation(this, updated));
        animator.start();
    }

    public static final void applyScrollAnimation(StoryViewerFragment fragment, ValueAnimator animator) {
        Object animatedValue;
        if (animator != null) {
            animatedValue = animator.getAnimatedValue();
        } else {
            animatedValue = null;
        }

        int offset = (Integer)animatedValue;
        ViewPager2 pager = (ViewPager2)fragment.findViewCached(R.id.story_viewpager2);
        if (pager != null) {
            ((ViewPager2)fragment.findViewCached(R.id.story_viewpager2)).scrollTo(0, offset);
        }

    }

    // Collects up to two materials from startPos on and hands them to the preloader.
    public final void preloadPages(int startPos) {
        ItemListAdapter currentAdapter = this.adapter;
        if (currentAdapter != null) {
            ArrayList<Object> items = currentAdapter.getItems();
            if (items != null) {
                int size = items.size();
                preloadList.clear();
                if (startPos <= size) {
                    int i = startPos;

                    while(true) {
                        if (this.preloadList.size() >= 2) {
                            break;
                        }

                        Object item = CollectionsKt.getOrNull(items, i);
                        if (item != null) {
                            if (item instanceof MaterialTemplate) {
                                try {
                                    String url = ((MaterialTemplate)item).getPlayUrl();

                                    ConnectionKey key = new ConnectionKey(url, i == startPos ? -1 : 3, false, 4, null);

                                    this.preloadList.add(key);
                                } catch (Exception e) {
                                }
                            }
                        }

                        if (i == size) {
                            break;
                        }

                        ++i;
                    }
                }

                try {
                    CachedMediaFactory.enqueue(this.preloadList);
                } catch (Exception e) {
                }
            }
        }

    }

    public void onPageBound(int index, int totalPages) {
    }

    public abstract StoryViewerFragment createInstance();

    public void onPageStarted(int index) {
    }

    @Override
    public int getLayoutId() {
        return com.bxxjandroid.cameraaccts.R.layout.ib;
    }

    // Looks up a view by id and caches it for later calls.
    public View findViewCached(int id) {
        View cached = viewCache.get(id);
        View result = cached;
        if (cached == null) {
            View root = this.getView();
            if (root != null) {
                result = root.findViewById(id);
                if (result != null) {
                    viewCache.put(id, result);
                } else {
                    result = null;
                }
            } else {
                result = null;
            }
        }

        return result;
    }

    public int currentPosition;
    public boolean wasPaused;
    public Map<Integer, View> viewCache = (Map)(new LinkedHashMap());
}
