package app.story.viewer;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewpager.widget.ViewPager;

import com.filter.camera.common.pref.CommonSharedPrefs;
import com.filter.camera.lite.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import snow.ExceptionLayout;
import snow.NoScrollViewPager;
import snow.TemplateTabLayout;

import app.ads.util.SdkConfig;
import app.ads.util.StringKeys;
import app.face.model.ClassifyItem;
import app.face.model.FilterViewModel;
import app.face.model.FragmentTabAdapter;
import app.dialog.image.GuideDialogFragment;
import app.launch.ui.core.model.BaseTabFragment;
import app.launch.ui.core.model.LaunchFlags;
import app.launch.ui.core.base.config.ConsentGate;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class TemplateFragment
        extends BaseTabFragment
        implements ExceptionLayout.Callback2 {
    public FragmentTabAdapter adapter;
    public int currentTab;
    public CopyOnWriteArrayList<Fragment> fragments;
    public CopyOnWriteArrayList<String> titles;

    public java.util.Map<Integer, android.view.View> viewCache = new java.util.LinkedHashMap<Integer, android.view.View>();

    static {
        StringKeys.decode("");
        StringKeys.decode("");
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        super.onCreateContent(savedInstanceState);
        setContentLayout(com.bxxjandroid.cameraaccts.R.layout.ik);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        String currentPath = StringKeys.decode("");
        long currentTime = System.currentTimeMillis();
        
        int navTabMark = CommonSharedPrefs.getInt(StringKeys.decode(""), getContext(), StringKeys.decode(""), 0);
        
        if (navTabMark == 1) {
            currentPath = StringKeys.decode("");
            currentTime = CommonSharedPrefs.getLong(StringKeys.decode(""), getContext(), StringKeys.decode(""), currentTime);
        } else if (navTabMark == 2) {
            currentPath = StringKeys.decode("");
            currentTime = CommonSharedPrefs.getLong(StringKeys.decode(""), getContext(), StringKeys.decode(""), currentTime);
        }
        
        FilterViewModel.Companion.getInstance().setCurrentPath(currentPath);
        FilterViewModel.Companion.getInstance().setSelectionTime(currentTime);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews(view);
        setNeedsLoad(true);
    }
    
    @Override
    public void onResume() {
        super.onResume();
        triggerGuide();
        restoreTabSelection();
    }
    
    @Override
    public void onPause() {
        super.onPause();
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
    
    public final void restoreTabSelection() {
        int navTab = CommonSharedPrefs.getInt(StringKeys.decode(""), getContext(), StringKeys.decode(""), 0);
        if (navTab == 0) return;
        
        TemplateTabLayout tabLayout = (TemplateTabLayout) findViewCached(R.id.template_tab_layout);
        if (tabLayout == null || tabLayout.getTabCount() == 0) return;
        if (navTab == 1) {
            tabLayout.selectTab(tabLayout.getTabAt(0));
        } else if (navTab == 2) {
            tabLayout.selectTab(tabLayout.getTabAt(1));
        }
        // 清除标记
        CommonSharedPrefs.saveInt(StringKeys.decode(""), getContext(), StringKeys.decode(""), 0);
    }

    public final void setupViews(View view) {
        ExceptionLayout exceptionLayout = (ExceptionLayout) findViewCached(R.id.exception_layout);
        if (exceptionLayout != null) {
            exceptionLayout.setReloadOnclickListener(this);
        }

        NoScrollViewPager vp = (NoScrollViewPager) findViewCached(R.id.template_vp);
        if (vp != null) {
            vp.setNoScroll(true);
        }

        TemplateTabLayout tabLayout = (TemplateTabLayout) findViewCached(R.id.template_tab_layout);
        if (tabLayout != null) {
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    LaunchFlags.INSTANCE.setColdStartEnabled(false);
                    CopyOnWriteArrayList<String> titleList = titles;
                    if (titleList != null) {

                        int index2 = 0;
                        int n = titleList.size();

                        for (int i = 0; i < n; ++i) {
                            // 标签的 id 与标题的 hashCode 对应
                            if (tab != null && titleList.get(index2).hashCode() == tab.getId()) {
                                NoScrollViewPager vp = (NoScrollViewPager) findViewCached(R.id.template_vp);
                                if (vp != null) {
                                    vp.setCurrentItem(index2, true);
                                }

                                FragmentActivity act = getActivity();
                                if (act != null && index2 != getCurrentTab()) {
                                    LaunchFlags.INSTANCE.setShowing(true);
                                    ConsentGate.INSTANCE.checkConsent(
                                            act,
                                            ConsentGrantedCheck.instance,
                                            NoOpAction.instance,
                                            RefreshAction.instance,
                                            SilentAction.instance
                                    );

                                    setCurrentTab(index2);
                                }

                                CopyOnWriteArrayList<Fragment> fragList = fragments;
                                if (fragList != null) {
                                    Fragment fragment = fragList.get(index2);
                                    if (fragment != null && fragment instanceof VideoSubjectFragment) {
                                        ((VideoSubjectFragment) fragment).loadData();
                                        break;
                                    }
                                }

                                break;
                            }

                            ++index2;
                        }
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {}

                @Override
                public void onTabReselected(TabLayout.Tab tab) {}
            });
        }
    }

    public final void loadContent() {
        ExceptionLayout exceptionLayout = (ExceptionLayout) findViewCached(R.id.exception_layout);
        if (exceptionLayout != null) {
            exceptionLayout.setLayoutState(ExceptionLayout.LayoutState.LOADING);
        }

        // 加载分类列表，为每个分类建立标签和页面
        final class LoadContentBlock
                extends SuspendLambda
                implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            public int label;

            @Override
            public final Object invokeSuspend(Object $result) {
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                ArrayList content;
                switch(this.label) {
                    case 0:
                        ResultKt.throwOnFailure($result);
                        ArrayList categories = FilterViewModel.Companion.getInstance().getCategories();
                        if (categories.isEmpty()) {
                            FilterViewModel viewModel = FilterViewModel.Companion.getInstance();
                            this.label = 1;
                            Object it = viewModel.fetchCategories(true, this);
                            if (it == suspended) {
                                return suspended;
                            }

                            content = (ArrayList)it;
                            break;
                        }

                        content = categories;
                        break;
                    case 1:
                        ResultKt.throwOnFailure($result);
                        content = (ArrayList)$result;
                        break;
                    default:
                        throw new IllegalStateException(StringKeys.decode(""));
                }

                if (TemplateFragment.this.isInvalid()) {
                    return Unit.INSTANCE;
                } else {
                    ExceptionLayout exceptionLayout;
                    if (content.isEmpty()) {
                        if (TemplateFragment.this.hasError()) {
                            exceptionLayout = (ExceptionLayout)TemplateFragment.this.findViewCached(R.id.exception_layout);
                            if (exceptionLayout != null) {
                                exceptionLayout.setLayoutState(ExceptionLayout.LayoutState.NO_NETWORK);
                            }
                        } else {
                            exceptionLayout = (ExceptionLayout)TemplateFragment.this.findViewCached(R.id.exception_layout);
                            if (exceptionLayout != null) {
                                exceptionLayout.setLayoutState(ExceptionLayout.LayoutState.EMPTY);
                            }
                        }

                        return Unit.INSTANCE;
                    } else {
                        exceptionLayout = (ExceptionLayout)TemplateFragment.this.findViewCached(R.id.exception_layout);
                        if (exceptionLayout != null) {
                            exceptionLayout.setLayoutState(ExceptionLayout.LayoutState.CONTENT);
                        }

                        setTitles(TemplateFragment.this, new CopyOnWriteArrayList<String>());
                        setFragments(TemplateFragment.this, new CopyOnWriteArrayList<Fragment>());

                        int index = 0;

                        for (Object item : content) {
                            int index2 = index++;
                            if (index2 < 0) {
                                CollectionsKt.throwIndexOverflow();
                            }

                            ClassifyItem tpl = (ClassifyItem)item;
                            CopyOnWriteArrayList titleList = getTitles(TemplateFragment.this);
                            if (titleList != null) {
                                titleList.add(tpl.getClassifyName());
                            }

                            CopyOnWriteArrayList fragmentList = getFragments(TemplateFragment.this);
                            if (fragmentList != null) {
                                NoScrollViewPager vp = (NoScrollViewPager)findViewCached(R.id.template_vp);
                                Integer id = vp != null ? vp.getId() : null;
                                String tag = String.valueOf(id);
                                VideoSubjectFragment fragment = VideoSubjectFragment.Companion.newInstance(tpl.getClassifyId(), tpl.getClassifyName());
                                Fragment created = getSwitcherFragment(index2, tag, fragment);
                                fragmentList.add(created);
                            }
                        }

                        TemplateTabLayout tabLayout = (TemplateTabLayout)findViewCached(R.id.template_tab_layout);
                        if (tabLayout != null) {
                            tabLayout.setTitle(getTitles(TemplateFragment.this));
                        }

                        CopyOnWriteArrayList pages = getFragments(TemplateFragment.this);
                        Intrinsics.checkNotNull(pages);
                        FragmentManager fm = getChildFragmentManager();
                        setAdapter(TemplateFragment.this, new FragmentTabAdapter(pages, fm));

                        ViewPager pager = (NoScrollViewPager)findViewCached(R.id.template_vp);
                        if (pager != null) {
                            pager.setAdapter(getAdapter(TemplateFragment.this));
                        }

                        ViewPager limitPager = (NoScrollViewPager)findViewCached(R.id.template_vp);
                        if (limitPager != null) {
                            CopyOnWriteArrayList pageList = getFragments(TemplateFragment.this);
                            Intrinsics.checkNotNull(pageList);
                            limitPager.setOffscreenPageLimit(pageList.size());
                        }

                        if (!content.isEmpty()) {
                            CopyOnWriteArrayList firstPages = getFragments(TemplateFragment.this);
                            if (firstPages != null) {
                                Fragment first = (Fragment)firstPages.get(0);
                                if (first != null && first instanceof VideoSubjectFragment) {
                                    ((VideoSubjectFragment)first).loadData();
                                }
                            }
                        }

                        restoreTabSelection();
                        triggerGuide();
                        return Unit.INSTANCE;
                    }
                }
            }

            public LoadContentBlock(Continuation<? super LoadContentBlock> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new LoadContentBlock((Continuation) completion);
            }

            @Override
            public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
                return ((LoadContentBlock) (Object) this.create(p1, p2)).invokeSuspend(Unit.INSTANCE);
            }
        }

        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadContentBlock(null));
    }

    public android.view.View findViewCached(int id) {
        java.util.Map<Integer, android.view.View> map = viewCache;
        android.view.View cached = (android.view.View) map.get(Integer.valueOf(id));

        if (cached != null) {
            return cached;
        }

        android.view.View root = getView();
        android.view.View v = (root != null) ? root.findViewById(id) : null;

        if (v != null) {
            map.put(Integer.valueOf(id), v);
        }

        return v;
    }

    public final void setCurrentTab(int i) {
        this.currentTab = i;
    }

    public final int getCurrentTab() {
        return this.currentTab;
    }

    public final void triggerGuide() {
        if (FilterViewModel.Companion.getInstance().isOn() && Intrinsics.areEqual(SdkConfig.INSTANCE.isDelegateReady(), false)) {
            GuideDialogFragment dialog = GuideDialogFragment.Companion.newInstance();
            dialog.show(getChildFragmentManager(), StringKeys.decode(""));
            FilterViewModel.Companion.getInstance().disableAutoPlay();
        }
    }

    @Override
    public void loadData() {
        this.loadContent();
    }

    @Override
    public void onReload() {
        this.loadContent();
    }

    @Override
    public void onRetry() {
        this.loadContent();
    }

   public static final void setTitles(TemplateFragment $this, CopyOnWriteArrayList titles) {
        $this.titles = titles;
    }

    public static final CopyOnWriteArrayList getTitles(TemplateFragment $this) {
        return $this.titles;
    }

    public static final void setFragments(TemplateFragment $this, CopyOnWriteArrayList fragments) {
        $this.fragments = fragments;
    }

    public static final CopyOnWriteArrayList getFragments(TemplateFragment $this) {
        return $this.fragments;
    }

    public static final FragmentTabAdapter getAdapter(TemplateFragment $this) {
        return $this.adapter;
    }

    public static final void setAdapter(TemplateFragment $this, FragmentTabAdapter adapter1) {
        $this.adapter = adapter1;
    }

    public static final void callTriggerGuide(TemplateFragment $this) {
        $this.triggerGuide();
    }
}
