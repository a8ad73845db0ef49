package app.transfer.tabs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bxxjandroid.cameraaccts.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import snow.ExceptionLayout;

import app.base.fragment.BaseFragment;
import app.ui.tree.TreeNode;
import app.ui.anim.AnimationHelper;
import app.bitmap.util.DisplayUtils;
import app.ads.util.StringKeys;
import app.analytics.events.ShareIntents;
import app.cache.pages.ListenerDispatcher;
import app.cache.disk.DiskCache;
import app.download2.DownloadListener;
import app.download2.DownloadNotifier;
import app.ui.pager.adapter.PageListener;
import app.ads.model.ParsedItem;
import app.core.module.ui.data.source.module.LoadType;
import app.core.module.ui.data.source.pages.model.AppConfig;
import app.ui.page.BasePage;
import app.core.module.ui.data.source.pages.model.Page;
import app.core.module.ui.data.source.pages.module.LoadCallback;
import app.core.module.ui.data.source.pages.pages.DownloadConfig;
import app.editor.page.render.PreviewController;
import app.downloader.module.DownloadResult;

public class TransferTabsFragment extends BaseFragment<PreviewController>
        implements View.OnClickListener, ExceptionLayout.Callback2 {
    public static final Integer PAGE_SIZE;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public ExceptionLayout loadingLayout;
    public Context context;
    public ListenerDispatcher dispatcher;
    public String fileName;
    public String pendingName = "";
    public boolean viewCreated = false;

    @Override
    public int getLayoutId() {
        return R.layout.l3;
    }

    @Override
    public void setNode(TreeNode node) {
        this.node = node;
        this.fileName = StringKeys.decode("");
    }

    @Override
    public void initView() {
        viewCreated = true;
        context = rootView.getContext();
        tabLayout = rootView.findViewById(R.id.ask);
        loadingLayout = rootView.findViewById(R.id.mz);
        viewPager = rootView.findViewById(R.id.b7p);
        loadingLayout.setReloadOnclickListener(this);
        reload();
        if (presenter != null) {
            presenter.start(4);
        }
    }

    @Override
    public void releaseViews() {
        viewCreated = false;
        rootView = null;
        tabLayout = null;
        loadingLayout = null;
        viewPager = null;
        context = null;
        dispatcher= null;
    }

    public final boolean isViewCreated() {
        return viewCreated;
    }

    public final void reload() {
        loadingLayout.setLayoutState(ExceptionLayout.LayoutState.LOADING);
        loadTabs();
    }

    public final void dispatchLoadType(LoadType loadType, int tabIndex) {
        if (!isViewCreated() || dispatcher == null) {
            return;
        }
        switch (loadType) {
            case REFRESH:
                dispatcher.notifyRefresh(tabIndex);
                break;
            case EMPTY:
                dispatcher.notifyEmpty(tabIndex);
                break;
            case LOAD_MORE:
            case RETRY:
            case PRELOAD:
            case INITIAL:
            case SILENT:
                dispatcher.notifyLoading(tabIndex);
                break;
            default:
                dispatcher.notifyLoading(tabIndex);
        }
    }

    public final void loadTabs() {
        loadingLayout.setLayoutState(ExceptionLayout.LayoutState.LOADING);
        AppConfig.loader.loadTabs(context, 4, new LoadCallback<List<ParsedItem>>() {
            @Override
            public void onLoaded(List<ParsedItem> content, boolean hasMore) {
                if (!isViewCreated()) {
                    return;
                }
                showTabs(content, hasMore);
            }

            @Override
            public void onLoadStateChanged(LoadType loadType) {
                if (!isViewCreated()) {
                    return;
                }
                switch (loadType) {
                    case REFRESH:
                        loadingLayout.setLayoutState(ExceptionLayout.LayoutState.CONTENT);
                        break;
                    case EMPTY:
                        loadingLayout.setLayoutState(ExceptionLayout.LayoutState.EMPTY);
                        break;
                    case INITIAL:
                    case RETRY:
                    case SILENT:
                    case PRELOAD:
                    case LOAD_MORE:
                        loadingLayout.setLayoutState(ExceptionLayout.LayoutState.ERROR);
                        break;
                    default:
                        loadingLayout.setLayoutState(ExceptionLayout.LayoutState.ERROR);
                }
            }
        });
    }

    public final void showTabs(List<ParsedItem> items, Boolean hasMore) {
        if (!isViewCreated()) {
            return;
        }
        loadingLayout.setLayoutState(ExceptionLayout.LayoutState.SHOWING);
        ArrayList<ImageGridFragment> tabList = new ArrayList<>();
        HashMap<Integer, PageListener> listenerMap = new HashMap<>();
        for (ParsedItem tab : items) {
            PageListener pageListener = new PageListener(tab.getId(), tab.getTitle(), true);
            pageListener.setSize(DisplayUtils.pxToDp(context, 64.0F), DisplayUtils.pxToDp(context, 64.0F));
            pageListener.setListener(new TransferEventHandler());
            pageListener.setPath(fileName);
            pageListener.setCheckable(false);
            pageListener.setEnabled(true);
            ImageGridFragment fragment = ImageGridFragment.newInstance();
            fragment.bindListener(pageListener);
            listenerMap.put(tab.getId(), pageListener);
            tabList.add(fragment);
            tabLayout.addTab(tabLayout.newTab());
        }
        tabLayout.setupWithViewPager(viewPager, false);
        FragmentListPagerAdapter adapter = new FragmentListPagerAdapter(
                getChildFragmentManager(), tabList);

        viewPager.setAdapter(adapter);
        if (viewPager.getParent() != null && viewPager.getParent() instanceof ViewGroup) {
            AnimationHelper.removeFromParent((ViewGroup) viewPager.getParent());
        }
        this.dispatcher = new ListenerDispatcher(listenerMap);
        if (items.size() == 1) {
            tabLayout.setVisibility(View.INVISIBLE);
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            View v = LayoutInflater.from(context).inflate(R.layout.u6, tabLayout, false);
            TextView t = v.findViewById(R.id.b2c);
            t.setText(items.get(i).getTitle());
            tabLayout.getTabAt(i).setCustomView(t);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ii) {
            if (presenter != null) {
                presenter.close();
            }
        } else if (id == R.id.am1) {
            if (presenter != null) {
                presenter.onRetry();
            }
        }
    }

    @Override
    public void onRefresh() {
        this.loadingLayout.setLayoutState(ExceptionLayout.LayoutState.LOADING);
        this.loadTabs();
    }

    @Override
    public void onFinish() {

    }

    public class TransferEventHandler implements DiskCache {

        @Override
        public void onPageRequested(int tabIndex, int page) {
            TransferTabsFragment.this.loadPage(tabIndex, page);
        }

        @Override
        public void onPageSelected(int tabIndex, String name, Page page) {
            shareFile(tabIndex, name, page);
        }

        @Override
        public void onShare(String from, String url) {
            String tag = StringKeys.decode("");
            ShareIntents.shareText(StringKeys.decode(""), fileName, tag, url, "" + from);
        }

        @Override
        public void onPageDownloaded(int tabIndex, String name, Page page) {
            pendingName = page.getPath();
            DownloadConfig.downloader.download(context, page, fileName, new DownloadListener() {
                @Override
                public void onProgress(int progress) {
                    if (!isViewCreated() || dispatcher == null) {
                        return;
                    }
                    dispatcher.notifyProgress(tabIndex, page.getPath(), progress);
                }

                @Override
                public void onComplete(DownloadResult result) {
                    String savePath = result.getTargetFilePath();
                    if (!isViewCreated() || dispatcher == null) {
                        return;
                    }
                    if (page.getPath().equals(pendingName)) {
                        pendingName = "";
                        page.setPinned(true);
                        page.setUrl(savePath);
                        shareFile(tabIndex, name, page);
                    }
                    dispatcher.notifyComplete(tabIndex, page.getPath(), savePath);
                }

                @Override
                public void onError(DownloadResult result) {
                    if (!isViewCreated() || dispatcher == null) {
                        return;
                    }
                    dispatcher.notifyError(tabIndex, page.getPath(), result);
                }

                @Override
                public void onCancel(DownloadResult result) {
                    DownloadNotifier.notifyListener(this, result);
                }
            });
        }
    }

    public final void shareFile(int tabIndex, String name, Page page) {
        if (!isViewCreated() || dispatcher == null) {
            return;
        }
        if (presenter != null) {
            presenter.onNodeSelected(page);
        }
        // the node type picks the event tag
        String tag;
        if (node.type == 23105) {
            tag = StringKeys.decode("");
        } else if (node.type == 23106) {
            tag = StringKeys.decode("");
        } else {
            tag = "";
        }
        ShareIntents.shareText(StringKeys.decode(""), fileName, tag, name, "" + page.getPath());
    }

    public final void updateDispatcher(List<BasePage> items, boolean hasMore, int tabIndex) {
        if (!isViewCreated() || dispatcher == null) {
            return;
        }
        dispatcher.notifyLoaded(tabIndex, items, hasMore, false);
    }

    public final void loadPage(final int tabIndex, int page) {
        AppConfig.loader.loadPage(context, 4, tabIndex, PAGE_SIZE, page, new LoadCallback<List<BasePage>>() {
            @Override
            public void onLoadStateChanged(LoadType loadType) {
                dispatchLoadType(loadType, tabIndex);
            }

            @Override
            public void onLoaded(List<BasePage> content, boolean hasMore) {
                updateDispatcher(content, hasMore, tabIndex);
            }
        });
    }

    static {
        StringKeys.decode("");
        PAGE_SIZE = 7;
    }
}
