package app.story.viewer;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.filter.camera.lite.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import snow.ExceptionLayout;
import snow.TemplatePager;

import app.launch.ui.core.model.BaseTabFragment;
import app.bitmap.util.DisplayUtils;
import app.ads.util.StringKeys;
import app.story.viewer.SubjectPopupMenu;
import app.face.model.FilterViewModel;
import app.face.model.FragmentTabAdapter;
import app.face.model.VideoClassify;
import app.messages.adapter.TabAdapter;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class VideoSubjectFragment extends BaseTabFragment implements ExceptionLayout.ReloadListener {
    public static final String ARG_TITLE;
    public static final String ARG_INDEX;
    public static final Companion Companion;
    public CopyOnWriteArrayList<Fragment> fragments;
    public int selectedIndex = -1;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    public FragmentTabAdapter pagerAdapter;
    public TabAdapter tabAdapter;

    public VideoSubjectFragment() {
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        super.onCreateContent(savedInstanceState);
        this.setContentLayout(com.bxxjandroid.cameraaccts.R.layout.im);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.parseArguments();
        this.setNeedsLoad(true);
    }

    public final void setupRecycler() {
        TabAdapter adapter = new TabAdapter();
        this.tabAdapter = adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringKeys.decode(""));
            throw null;
        }

        final class ItemClick extends Lambda implements Function2 {
            @Override
            public Object invoke(Object view, Object position) {
                this.onItemClick((View) view, ((Number) position).intValue());
                return Unit.INSTANCE;
            }

            public final void onItemClick(View view, int position) {
                onSubjectSelected(VideoSubjectFragment.this, position);
            }

            public ItemClick() {
                super(2);
            }
        }

        adapter.setItemClickListener(new ItemClick());
        RecyclerView recycler = (RecyclerView) this.findCachedView(R.id.rv_subject);
        TabAdapter currentAdapter = this.tabAdapter;
        if (currentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringKeys.decode(""));
            throw null;
        }
        recycler.setAdapter(currentAdapter);
        // The first and last tabs get the wider outer margin, the others the inner spacing on both sides.
        recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            public final int startOffset = DisplayUtils.pxToDp(VideoSubjectFragment.this.getContext(), 18.0F);
            public final int endOffset = DisplayUtils.pxToDp(VideoSubjectFragment.this.getContext(), 10.0F);

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                if (position >= 0) {
                    if (position > 0) {
                        TabAdapter adapter = getTabAdapter(VideoSubjectFragment.this);
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringKeys.decode(""));
                            throw null;
                        }
                        if (position == CollectionsKt.getLastIndex(adapter.getItems())) {
                            outRect.left = this.endOffset;
                            outRect.right = this.startOffset;
                        } else {
                            outRect.right = outRect.left = this.endOffset;
                        }
                    } else {
                        outRect.left = this.startOffset;
                        outRect.right = this.endOffset;
                    }
                }
            }
        });
    }

    public final void setupListeners() {
        ImageView menuIcon = (ImageView) this.findCachedView(R.id.iv_subject_tab_menu);
        if (menuIcon != null) {
            menuIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    showSubjectMenu(VideoSubjectFragment.this, it);
                }
            });
        }
        ExceptionLayout exceptionLayout = (ExceptionLayout) this.findCachedView(R.id.exception_layout);
        if (exceptionLayout != null) {
            exceptionLayout.setReloadOnclickListener(this);
        }

        ViewPager pager = (TemplatePager) this.findCachedView(R.id.vp_video_template);
        if (pager != null) {
            pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    RecyclerView recycler = (RecyclerView) VideoSubjectFragment.this.findCachedView(R.id.rv_subject);
                    if (recycler != null) {
                        recycler.smoothScrollToPosition(position);
                    }

                    TabAdapter adapter = getTabAdapter(VideoSubjectFragment.this);
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringKeys.decode(""));
                        throw null;
                    }
                    adapter.setSelectedPosition(position);
                    CopyOnWriteArrayList list = getFragments(VideoSubjectFragment.this);
                    if (list != null) {
                        Fragment fragment = (Fragment) list.get(position);
                        if (fragment != null && fragment instanceof VideoTemplateFragment) {
                            ((VideoTemplateFragment) fragment).onPageShown();
                        }
                    }
                }
            });
        }
    }

    public final void loadSubjects() {
        ExceptionLayout exceptionLayout = (ExceptionLayout) this.findCachedView(R.id.exception_layout);
        if (exceptionLayout != null) {
            exceptionLayout.setLayoutState(ExceptionLayout.LayoutState.LOADING);
        }

        final class LoadSubjectsTask extends SuspendLambda
                implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            public int label;

            @Override
            public final Object invokeSuspend(Object result) {
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                ArrayList subjects;
                switch (this.label) {
                    case 0:
                        ResultKt.throwOnFailure(result);
                        subjects = FilterViewModel.Companion.getInstance()
                                .loadFilters(getSelectedIndex(VideoSubjectFragment.this));
                        if (subjects.isEmpty()) {
                            FilterViewModel repository = FilterViewModel.Companion.getInstance();
                            int index = getSelectedIndex(VideoSubjectFragment.this);
                            this.label = 1;
                            result = repository.loadFilter(index, this);
                            if (result == suspended) {
                                return suspended;
                            }
                            subjects = (ArrayList) result;
                        }
                        break;
                    case 1:
                        ResultKt.throwOnFailure(result);
                        subjects = (ArrayList) result;
                        break;
                    default:
                        throw new IllegalStateException(StringKeys.decode(""));
                }

                if (!VideoSubjectFragment.this.isInvalid()) {
                    if (subjects.isEmpty()) {
                        if (VideoSubjectFragment.this.hasError()) {
                            ExceptionLayout errorLayout = (ExceptionLayout) VideoSubjectFragment.this.findCachedView(R.id.exception_layout);
                            if (errorLayout != null) {
                                errorLayout.setLayoutState(ExceptionLayout.LayoutState.ERROR);
                            }
                        } else {
                            ExceptionLayout emptyLayout = (ExceptionLayout) VideoSubjectFragment.this.findCachedView(R.id.exception_layout);
                            if (emptyLayout != null) {
                                emptyLayout.setLayoutState(ExceptionLayout.LayoutState.EMPTY);
                            }
                        }

                        return Unit.INSTANCE;
                    } else {
                        ExceptionLayout contentLayout = (ExceptionLayout) VideoSubjectFragment.this.findCachedView(R.id.exception_layout);
                        if (contentLayout != null) {
                            contentLayout.setLayoutState(ExceptionLayout.LayoutState.CONTENT);
                        }

                        TabAdapter adapter = getTabAdapter(VideoSubjectFragment.this);
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringKeys.decode(""));
                            throw null;
                        }
                        adapter.setItems(subjects);
                        if (!subjects.isEmpty()) {
                            setFragments(VideoSubjectFragment.this, new CopyOnWriteArrayList<>());
                            VideoSubjectFragment owner = VideoSubjectFragment.this;
                            Iterator iterator = subjects.iterator();
                            int index = 0;

                            while (iterator.hasNext()) {
                                Object item = iterator.next();
                                int nextIndex = index + 1;
                                if (index < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }

                                VideoClassify subject = (VideoClassify) item;
                                CopyOnWriteArrayList fragmentList = getFragments(owner);
                                if (fragmentList != null) {
                                    ViewGroup group = (TemplatePager) owner.findCachedView(R.id.vp_video_template);
                                    fragmentList.add(owner.getSwitcherFragment(index,
                                            String.valueOf(group != null ? Integer.valueOf(group.getId()) : null),
                                            VideoTemplateFragment.Companion.newInstance(getSelectedIndex(owner), index)));
                                }
                                index = nextIndex;
                            }

                            VideoSubjectFragment target = VideoSubjectFragment.this;
                            CopyOnWriteArrayList fragmentList = getFragments(target);
                            Intrinsics.checkNotNull(fragmentList);
                            FragmentManager childFragmentManager = VideoSubjectFragment.this.getChildFragmentManager();
                            setPagerAdapter(target, new FragmentTabAdapter(fragmentList, childFragmentManager));
                            ViewPager pager = (TemplatePager) VideoSubjectFragment.this.findCachedView(R.id.vp_video_template);
                            if (pager != null) {
                                pager.setAdapter(getPagerAdapter(VideoSubjectFragment.this));
                            }

                            ViewPager limitPager = (TemplatePager) VideoSubjectFragment.this.findCachedView(R.id.vp_video_template);
                            if (limitPager != null) {
                                CopyOnWriteArrayList pages = getFragments(VideoSubjectFragment.this);
                                Intrinsics.checkNotNull(pages);
                                limitPager.setOffscreenPageLimit(pages.size());
                            }

                            TabAdapter selectAdapter = getTabAdapter(VideoSubjectFragment.this);
                            if (selectAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(StringKeys.decode(""));
                                throw null;
                            }
                            selectAdapter.setSelectedPosition(0);
                        }

                        return Unit.INSTANCE;
                    }
                } else {
                    return Unit.INSTANCE;
                }
            }

            public LoadSubjectsTask(Continuation<? super LoadSubjectsTask> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new LoadSubjectsTask((Continuation) completion);
            }

            @Override
            public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
                return ((LoadSubjectsTask) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            }
        }

        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadSubjectsTask(null));
    }

    public final void parseArguments() {
        Bundle arguments = this.getArguments();
        this.selectedIndex = arguments != null ? arguments.getInt(ARG_INDEX, -1) : -1;
        Bundle titleArguments = this.getArguments();
        if (titleArguments != null) {
            titleArguments.getString(ARG_TITLE, "");
        }

        this.setupRecycler();
        this.setupListeners();
    }

    public final void selectTemplate(int position) {
        TabAdapter adapter = this.tabAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringKeys.decode(""));
            throw null;
        }
        adapter.setSelectedPosition(position);
        ViewPager pager = (TemplatePager) this.findCachedView(R.id.vp_video_template);
        if (pager != null) {
            pager.setCurrentItem(position, true);
        }
    }

    public final void refreshCurrentFragment() {
        CopyOnWriteArrayList<Fragment> list = this.fragments;
        int currentItem = 0;
        int count = list != null ? list.size() : 0;
        ViewPager pager = (TemplatePager) this.findCachedView(R.id.vp_video_template);
        if (pager != null) {
            currentItem = pager.getCurrentItem();
        }
        if (count > currentItem) {
            CopyOnWriteArrayList<Fragment> current = this.fragments;
            if (current != null) {
                Fragment fragment = current.get(currentItem);
                if (fragment != null && fragment instanceof VideoTemplateFragment) {
                    ((VideoTemplateFragment) fragment).onRefresh();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void loadData() {
        // before its view is made the load waits for onResume (setNeedsLoad in onViewCreated)
        if (this.tabAdapter != null) {
            this.loadSubjects();
        }
    }

    @Override
    public void onReload() {
        this.loadSubjects();
    }

    @Override
    public void onRetryClick() {
        this.loadSubjects();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    // Looks a view up once and keeps it until the view hierarchy is destroyed.
    public View findCachedView(int resId) {
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(resId);
        if (view == null) {
            View root = this.getView();
            if (root != null) {
                view = root.findViewById(resId);
                if (view != null) {
                    cache.put(resId, view);
                    return view;
                }
            }
            view = null;
        }

        return view;
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    public static final void onSubjectSelected(VideoSubjectFragment applyVideoSubjectFragment, int position) {
        applyVideoSubjectFragment.selectTemplate(position);
    }

    public static final void resetMenuIcon(VideoSubjectFragment applyVideoSubjectFragment) {
        ImageView menuIcon = (ImageView) applyVideoSubjectFragment.findCachedView(R.id.iv_subject_tab_menu);
        if (menuIcon != null) {
            menuIcon.setImageLevel(0);
        }
    }

    public static final CopyOnWriteArrayList getFragments(VideoSubjectFragment applyVideoSubjectFragment) {
        return applyVideoSubjectFragment.fragments;
    }

    public static final TabAdapter getTabAdapter(VideoSubjectFragment applyVideoSubjectFragment) {
        return applyVideoSubjectFragment.tabAdapter;
    }

    public static final int getSelectedIndex(VideoSubjectFragment applyVideoSubjectFragment) {
        return applyVideoSubjectFragment.selectedIndex;
    }

    public static final void setFragments(VideoSubjectFragment applyVideoSubjectFragment, CopyOnWriteArrayList func) {
        applyVideoSubjectFragment.fragments = func;
    }

    public static final FragmentTabAdapter getPagerAdapter(VideoSubjectFragment applyVideoSubjectFragment) {
        return applyVideoSubjectFragment.pagerAdapter;
    }

    public static final void setPagerAdapter(VideoSubjectFragment applyVideoSubjectFragment, FragmentTabAdapter func) {
        applyVideoSubjectFragment.pagerAdapter = func;
    }

    public static final void showSubjectMenu(VideoSubjectFragment applyVideoSubjectFragment, View it) {
        FragmentActivity activity = applyVideoSubjectFragment.getActivity();
        if (activity != null) {

            final class SelectScroll extends Lambda implements Function1 {
                @Override
                public Object invoke(Object position) {
                    this.scrollTo(((Number) position).intValue());
                    return Unit.INSTANCE;
                }

                public final void scrollTo(int position) {
                    RecyclerView recycler = (RecyclerView) applyVideoSubjectFragment.findCachedView(R.id.rv_subject);
                    if (recycler != null) {
                        recycler.smoothScrollToPosition(position);
                    }

                    onSubjectSelected(applyVideoSubjectFragment, position);
                }

                public SelectScroll() {
                    super(1);
                }
            }

            SubjectPopupMenu menu = new SubjectPopupMenu(activity, new SelectScroll());
            TabAdapter itemsAdapter = applyVideoSubjectFragment.tabAdapter;
            if (itemsAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringKeys.decode(""));
                throw null;
            }
            menu.setItems(itemsAdapter.getItems());
            TabAdapter selectionAdapter = applyVideoSubjectFragment.tabAdapter;
            if (selectionAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringKeys.decode(""));
                throw null;
            }
            menu.setSelected(selectionAdapter.getSelectedPosition());
            menu.show(it);
            menu.setOnDismissListener(() -> resetMenuIcon(applyVideoSubjectFragment));
            ImageView menuIcon = (ImageView) applyVideoSubjectFragment.findCachedView(R.id.iv_subject_tab_menu);
            if (menuIcon != null) {
                menuIcon.setImageLevel(1);
            }
        }
    }

    static {
        StringKeys.decode("");
        ARG_INDEX = StringKeys.decode("");
        ARG_TITLE = StringKeys.decode("");
        Companion = new Companion(null);
    }

    public static final class Companion {
        public Companion() {
        }

        public final VideoSubjectFragment newInstance(int selectedIndex, String title) {
            Bundle args = new Bundle();
            args.putInt(StringKeys.decode(""), selectedIndex);
            args.putString(StringKeys.decode(""), title);
            VideoSubjectFragment fragment = new VideoSubjectFragment();
            fragment.setArguments(args);
            return fragment;
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
