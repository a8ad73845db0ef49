package app.photo.tab.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import bolts.Task;

import c.x.t.ctl;

import com.bxxjandroid.cameraaccts.R;
import com.bramerel.edit.free.CameraApp;

import java.util.ArrayList;
import java.util.List;

import snow.DragViewLayout;
import snow.NoScrollViewPager;
import snow.TabStateListener;

import app.ads.util.StringKeys;
import app.ads.view.ImageInfo;
import app.photo.edit.main.data.cache.pages.model.Page;
import app.ui.lazy.UploadProgress;
import app.browser.nav.MenuManager;
import app.camera.picker.MediaQuery;
import app.editor.page.render.PageDrawListener;
import app.photo.edit.main.page.tab.fragment.ui.PhotosTab;
import app.photo.edit.main.page.tab.fragment.ui.RenderTab;
import app.ui.util.ViewUtils;
import app.ui.page.BasePage;
import app.photo.tablayout.listener.OnTabSelectListener;
import app.photo.tablayout.listener.TabInfo;
import app.photo.tablayout.entity.TabItem;
import app.widget.view.pager.adapter.menu.EmptyPagerAdapter;

public class MainTabFragment extends BasePage<PageDrawListener> implements View.OnClickListener {
    static {
        StringKeys.init("");
    }

    public ctl tabLayout;
    public DragViewLayout dragView;
    public NoScrollViewPager viewPager;
    public List<Fragment> fragments = new ArrayList<>();
    public PagerAdapter2 pagerAdapter;
    public Context context;
    public int pageType;
    public boolean hasCameraTab;
    public boolean attached;
    public boolean barVisible = false;

    public PageEventListener pageListener = new PageEventListener() {
        @Override
        public void onItemClick(Page treeNode) {
            if (attached && operation != null && treeNode != null) {
                operation.onPageClick(treeNode, MainTabFragment.this);
            }
        }

        @Override
        public void onItemChange(Page treeNode, int types) {
            if (attached && operation != null) {
                operation.onPageChange(treeNode, pageType, types);
            }

            if (pagerAdapter != null) {
                pagerAdapter.onPageChanged(viewPager.getCurrentItem());
            }
        }

        @Override
        public void onRelease() {
            PageEvents.release(this);
        }
    };

    public MainTabFragment(int pageType2) {
        pageType = pageType2;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id != R.id.ii) {
            if (id == R.id.am1 && operation != null) {
                operation.onRefresh();
            }
        } else if (node.type == 23105) {
            ViewUtils.animateHide(view, () -> {
                if (operation != null) {
                    operation.close();
                }
            });
        } else if (operation != null) {
            operation.close();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.e8;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initView() {
        context = view.getContext();
        tabLayout = view.findViewById(R.id.er);
        dragView = view.findViewById(R.id.b7e);

        viewPager = new NoScrollViewPager(view.getContext());
        viewPager.setId(View.generateViewId());
        viewPager.setNoScroll(true);
        viewPager.setBackgroundColor(ContextCompat.getColor(context, R.color.tg));
        dragView.setContentView(viewPager);


        dragView.setDragEnable(true);
        dragView.setOnStateChangeListener(new TabStateListener.Callback2() {
            @Override
            public void onStateChange(int state) {
                if (operation != null) {
                    operation.onDragStateChanged(state);
                }
                if (state != 0 && viewPager != null) {
                    PagerAdapter adapter = viewPager.getAdapter();
                    if (adapter instanceof PagerAdapter2) {
                        ((PagerAdapter2) adapter).refresh();
                    }
                }
            }

            @Override
            public void onScrolled(int dragViewTop, float ratio, int swipeDirection) {
                if (operation != null) {
                    operation.onScrolled(dragViewTop, ratio, swipeDirection);
                }
            }
        });
        dragView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (dragView == null) {
                    return;
                }
                dragView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        View ii = view.findViewById(R.id.ii);
        view.findViewById(R.id.am1).setOnClickListener(this);
        ii.setOnClickListener(this);
        if (node != null) {
            if (node.type == 23105) {
                if (barVisible) {
                    ii.setVisibility(View.VISIBLE);
                } else {
                    ii.setVisibility(View.GONE);
                }
            } else {
                ii.setVisibility(View.VISIBLE);
            }
        }
        view.findViewById(R.id.ek).setBackgroundColor(context.getResources().getColor(R.color.tg));

        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int tab) {
                viewPager.setCurrentItem(tab);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position <= 0) {
                    tabLayout.setCurrentTab(0);
                    trackPage(0);
                } else if (position == 1) {
                    tabLayout.setCurrentTab(1);
                    trackPage(1);
                } else {
                    tabLayout.setCurrentTab(2);
                    trackPage(2);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });


        if (operation != null) {
            operation.onTypeSet(pageType);
        }
        attached = true;


        if (hasLocalPhotos) {
            setupTabs();
        } else {
            checkLocalPhotos();
        }
    }

    public boolean hasLocalPhotos = false;

    public final void checkLocalPhotos() {
        Task.callInBackground(() -> {
            ArrayList<ImageInfo> imageInfos = MediaQuery.getPhotos(CameraApp.getGlobalContext());
            hasLocalPhotos = imageInfos != null && imageInfos.size() > 0;
            return null;
        }).continueWith(task -> {
            if (task.isFaulted() || !attached) return null;
            setupTabs();
            return null;
        }, Task.UI_THREAD_EXECUTOR);
    }

    public void setPageType(int type) {
        pageType = type;
    }

    @Override
    public int calculateDragMinHeight(View dragView) {
        return MenuManager.getMinHeight(dragView.getContext());
    }

    public final void trackPage(int pos) {
        if (pageType != 0) return;

        if (pagerAdapter.getItem(pos) instanceof PhotosTab) {
            UploadProgress.tracker.get().trackTab(0);
        } else {
            UploadProgress.tracker.get().trackTab(2);
        }
    }


    public void setBarVisible(boolean flag) {
        barVisible = flag;
    }

    public void notifyCurrentTab() {
        if (pagerAdapter != null) {
            pagerAdapter.onTabSelected(viewPager.getCurrentItem());
        }
    }

    public final void setupTabs() {
        fragments.clear();
        ArrayList<TabInfo> titles = new ArrayList<>();
        Resources resources = context.getResources();
        switch (pageType) {
            case 0:
                if (hasCameraTab) {
                    PhotosTab fragment = new PhotosTab();
                    fragment.setType(10);
                    fragment.setListener(pageListener);
                    fragments.add(fragment);
                    titles.add(new TabItem(1,
                            resources.getString(R.string.cv), 0, 0));
                } else {
                    PhotosTab fragment = new PhotosTab();
                    fragment.setType(10);
                    fragment.setListener(pageListener);
                    fragments.add(fragment);

                    RenderTab emptyFragment = new RenderTab();
                    emptyFragment.setType(14);
                    emptyFragment.setListener(pageListener);
                    fragments.add(emptyFragment);

                    titles.add(new TabItem(1,
                            resources.getString(R.string.cv), 0, 0));
                    titles.add(new TabItem(1,
                            resources.getString(R.string.q7), 0, 0));
                }
                break;
            case 2:
                PhotosTab adUtils = new PhotosTab();
                adUtils.setType(13);
                adUtils.setListener(pageListener);
                fragments.add(adUtils);

                titles.add(new TabItem(1,
                        resources.getString(R.string.a2o), 0, 0));
                break;
            case 3:
                RenderTab renderTab = new RenderTab();
                renderTab.setType(16);
                renderTab.setListener(pageListener);
                fragments.add(renderTab);

                titles.add(new TabItem(1,
                        resources.getString(R.string.adx), 0, 0));
                break;
            case 1:
                PhotosTab adUtils2 = new PhotosTab();
                adUtils2.setType(13);
                adUtils2.setListener(pageListener);
                fragments.add(adUtils2);

                if (hasLocalPhotos) {
                    RenderTab renderTab1 = new RenderTab();
                    renderTab1.setType(16);
                    renderTab1.setListener(pageListener);
                    fragments.add(renderTab1);

                    titles.add(new TabItem(1,
                            resources.getString(R.string.a2o), 0, 0));
                    titles.add(new TabItem(1,
                            resources.getString(R.string.adx), 0, 0));
                } else {
                    titles.add(new TabItem(1,
                            resources.getString(R.string.a2o), 0, 0));
                }
                break;
        }

        tabLayout.setTabData(titles);
        pagerAdapter = new PagerAdapter2(fragments, ((FragmentActivity) context).getSupportFragmentManager());
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(pagerAdapter);
    }

    public void onDestroyView() {
        attached = false;
        view = null;
        if (viewPager != null) {
            dragView.removeView(viewPager);
            viewPager.removeAllViews();
            viewPager.setAdapter(new EmptyPagerAdapter());
            viewPager = null;
            pagerAdapter = null;
        }
        context = null;
        UploadProgress.tracker.get().trackExit();
    }

    @Override
    public void refresh() {
        if (pagerAdapter != null) {
            pagerAdapter.refresh();
        }
    }
}
