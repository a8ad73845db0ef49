package app.photo.tab.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import bolts.Task;

import ui.tab.widget.TabBarLayout;

import com.bxxjandroid.cameraaccts.R;
import com.bramerel.edit.free.CameraApp;

import java.util.ArrayList;
import java.util.List;

import snow.DragViewLayout;
import snow.NoScrollViewPager;
import snow.TabStateListener;

import app.ads.util.StringKeys;
import app.cache.pages2.Page;
import app.ui.lazy.EventTracker;
import app.browser.nav.MenuManager;
import app.editor.page.render.PageDrawListener;
import app.camera.picker.MediaQuery;
import app.ads.view.ImageInfo;
import app.ui.anim.ViewUtils;
import app.ui.page.BasePage;
import app.photo.widget.tab.OnTabSelectListener;
import app.photo.widget.tab.TabEntity;
import app.photo.widget.model.TabItem;
import app.base.ui.view.pager.adapter.EmptyPagerAdapter;
import app.photo.tab.fragment.pages.AlbumFragment;
import app.photo.tab.fragment.EditTabFragment;

public class AdjustView extends BasePage<PageDrawListener> implements View.OnClickListener {

    static {
        StringKeys.getKey("");
    }

    public TabBarLayout tabLayout;

    public PhotoTabListener listener = new PhotoTabListener() {
        @Override
        public void onLoaded() {
            if (presenter != null) {
                presenter.onReady();
            }
        }

        @Override
        public void onPageClick(Page page) {
            if (attached && presenter != null) {
                if (page != null) {
                    presenter.onPageSelect(page, AdjustView.this);
                }
            }
        }

        @Override
        public void onPageTabChanged(Page page, int step) {
            if (attached && presenter != null) {
                presenter.onPageMoved(page, type, step);
            }
            if (pagerAdapter != null) {
                pagerAdapter.notifyPageChanged(viewPager.getCurrentItem());
            }
        }
    };
    public boolean attached;
    public Context context;
    public NoScrollViewPager viewPager;
    public TabPagerAdapter pagerAdapter;

    public List<Fragment> fragments = new ArrayList<>();
    public int type;
    public DragViewLayout dragLayout;

    public AdjustView(int type) {
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.am1:
                if (presenter != null) {
                    presenter.onCancel();
                }
                break;
            case R.id.ii:
                if (DeviceFlags.value == 23105) {
                    ViewUtils.animateHideUp(rootView, () -> {
                        if (presenter != null) {
                            presenter.close();
                        }
                    });
                } else {
                    if (presenter != null) {
                        presenter.close();
                    }
                }
                break;
        }
    }

    @Override
    public int calculateDragMinHeight(View contentView) {
        return MenuManager.calculateMinHeight(contentView.getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initView() {
        this.context = rootView.getContext();
        tabLayout = rootView.findViewById(R.id.er);
        dragLayout = rootView.findViewById(R.id.b7e);

        viewPager = new NoScrollViewPager(rootView.getContext());
        viewPager.setId(View.generateViewId());
        viewPager.setNoScroll(true);
        viewPager.setBackgroundColor(ContextCompat.getColor(context, R.color.tg));
        dragLayout.setContent(viewPager);

        View btn_back = rootView.findViewById(R.id.ii);
        View cancel = rootView.findViewById(R.id.am1);
        cancel.setOnClickListener(this);
        btn_back.setOnClickListener(this);

        dragLayout.setDragEnable(true);
        dragLayout.setOnStateChangeListener(new TabStateListener.Callback2() {
            @Override
            public void onStateChanged(int state) {
                if (presenter != null) {
                    presenter.onDragStateChanged(state);
                }
                if (state != 0 && viewPager != null) {
                    PagerAdapter adapter = viewPager.getAdapter();
                    if (adapter instanceof TabPagerAdapter) {
                        ((TabPagerAdapter) adapter).refresh();
                    }
                }
            }

            @Override
            public void onScrolled(int state, float offsetY, int maxOffsetY) {
                if (presenter != null) {
                    presenter.onDragScrolled(state, offsetY, maxOffsetY);
                }
            }
        });
        dragLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (dragLayout == null) {
                    return;
                }
                dragLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        View topView = rootView.findViewById(R.id.ek);
        topView.setBackgroundColor(context.getResources().getColor(R.color.tg));

        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelected(int position) {
                if (viewPager != null) {
                    viewPager.setCurrentItem(position);
                }
            }

            @Override
            public void onTabReselected(int position) {
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                if (position <= 0) {
                    tabLayout.setCurrentTab(0);
                    selectTab(0);
                } else if (position == 1) {
                    tabLayout.setCurrentTab(1);
                    selectTab(1);
                } else {
                    tabLayout.setCurrentTab(2);
                    selectTab(2);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        if (presenter != null) {
            presenter.setPageType(type);
        }
        attached = true;
        if (hasImages) {
            setupTabs();
        } else {
            checkImagesAndSetup();
        }

    }

    public final void selectTab(int position) {
        switch (type) {
            case 0:
                if (pagerAdapter.getItem(position) instanceof AlbumFragment) {
                    EventTracker.instance.get().track(0);
                } else {
                    EventTracker.instance.get().track(2);
                }
                break;
            default:
                break;
        }
    }

    public boolean albumEnabled = false;

    public final void setupTabs() {
        fragments.clear();
        ArrayList<TabEntity> tabIndicators = new ArrayList<>();
        Resources resources = context.getResources();
        switch (type) {
            case 0:
                if (albumEnabled) {
                    AlbumFragment albumFragment2 = new AlbumFragment();
                    Bundle args2 = new Bundle();
                    args2.putBoolean(StringKeys.getKey(""), true);
                    albumFragment2.setArguments(args2);
                    albumFragment2.setType(10);
                    albumFragment2.setListener(listener);
                    fragments.add(albumFragment2);
                    tabIndicators.add(new TabItem(1, resources.getString(R.string.cv), 0, 0));
                } else {
                    AlbumFragment albumFragment2 = new AlbumFragment();
                    Bundle args2 = new Bundle();
                    args2.putBoolean(StringKeys.getKey(""), true);
                    albumFragment2.setArguments(args2);
                    albumFragment2.setType(10);
                    albumFragment2.setListener(listener);
                    fragments.add(albumFragment2);
                    EditTabFragment editFragment = new EditTabFragment();
                    editFragment.setType(14);
                    editFragment.setListener(listener);
                    fragments.add(editFragment);
                    tabIndicators.add(new TabItem(1, resources.getString(R.string.cv), 0, 0));
                    tabIndicators.add(new TabItem(1, resources.getString(R.string.q7), 0, 0));
                }
                break;
            case 1:
                AlbumFragment albumFragment = new AlbumFragment();
                albumFragment.setType(13);
                albumFragment.setListener(listener);
                fragments.add(albumFragment);
                if (hasImages) {
                    EditTabFragment editFragment = new EditTabFragment();
                    editFragment.setType(16);
                    editFragment.setListener(listener);
                    fragments.add(editFragment);
                    tabIndicators.add(new TabItem(1, resources.getString(R.string.a2o), 0, 0));
                    tabIndicators.add(new TabItem(1, resources.getString(R.string.adx), 0, 0));
                } else {
                    tabIndicators.add(new TabItem(1, resources.getString(R.string.a2o), 0, 0));
                }
                break;
            case 4:
                EditTabFragment editFragment = new EditTabFragment();
                editFragment.setType(14);
                editFragment.setListener(listener);
                fragments.add(editFragment);
                tabIndicators.add(new TabItem(1, resources.getString(R.string.b7), 0, 0));
                break;
            default:
                break;
        }
        tabLayout.setTabData(tabIndicators);
        pagerAdapter = new TabPagerAdapter(fragments, ((FragmentActivity) context).getSupportFragmentManager());
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(pagerAdapter);
    }

    public boolean hasImages = false;

    @Override
    public void onDestroyView() {
        attached = false;
        rootView = null;
        if (viewPager != null) {
            dragLayout.removeView(viewPager);
            viewPager.removeAllViews();
            viewPager.setAdapter(new EmptyPagerAdapter());
            viewPager = null;
            pagerAdapter = null;
        }
        fragments.clear();
        context = null;
        EventTracker.instance.get().flush();
    }

    public final void checkImagesAndSetup() {
        Task.callInBackground(() -> {
            ArrayList<ImageInfo> images = MediaQuery.getImages(CameraApp.getGlobalContext());
            hasImages = images != null && images.size() > 0;
            return null;
        }).continueWith(task -> {
            if (task.isFaulted() || !attached) {
                return null;
            }
            setupTabs();
            return null;
        }, Task.UI_THREAD_EXECUTOR);
    }

    public void setTabTitle(int index, String title) {
        if (pagerAdapter != null) {
            pagerAdapter.updateTitle(index, title);
        }
    }

    public void notifyCurrentPage() {
        if (pagerAdapter != null) {
            pagerAdapter.notifyPageSelected(viewPager.getCurrentItem());
        }
    }

    public void refreshTabs() {
        if (pagerAdapter != null) {
            pagerAdapter.reset();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.e8;
    }

}
