package app.photo.tab.fragment.editor.background.ui.background;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import java.util.List;

import snow.EditStoreView;

import com.bxxjandroid.cameraaccts.R;

import app.downloader.tab.DownloadResult;
import app.editor.tab.tab.tab.app.MenuItem;
import app.ads.util.StringKeys;
import app.photo.tab.fragment.core.adapter.Callback2;
import app.ui.lazy.LazyFragment;
import app.photo.tab.fragment.core.data.model.CategoryInfo;
import app.photo.tab.fragment.core.data.store.model.AppConfig;
import app.cache.pages2.Page;
import app.photo.tab.fragment.core.data.store.model.PageEntry;
import app.photo.tab.fragment.core.data.store.store.PageDownloader;
import app.photo.tab.fragment.core.data.store.tab.LoadCallback;
import app.photo.tab.fragment.core.data.tab.LoadType;
import app.download2.DownloadListener;
import app.download2.DownloadNotifier;
import app.photo.tab.fragment.PageEventListener;
import app.ads.util.EventTracker;

public class AdUtils extends LazyFragment implements StorePageHost, EditStoreView.TabChangedListener, MenuItem {

    public final static String ARG_KEY = StringKeys.decode("");
    public final static Integer AD_COUNT = 7;
    public final static Integer AD_SIZE = 80;

    static {
        // decoded once more at class load; the result is not kept
        StringKeys.decode("");
    }

    public View rootView;

    public EditStoreView storeView;

    public boolean showAds;

    public String pageKey;

    //  title of the page
    public String pageTitle;
    //  tab whose title is applied once its page has loaded
    public int pendingPage = -1;

    public int selPage = -1;

    public int selPosition = -1;

    public String selTag = null;

    public Page selItem = null;

    public int mode;

    public int adType = 0;

    public String pendingId = "";

    public PageEventListener listener;

    public AdUtils() {
        super();
    }

    public static String getPageKey(AdUtils fragment) {
        return fragment.pageKey;
    }

    public static int setPendingPage(AdUtils fragment, int page) {
        fragment.pendingPage = page;
        return page;
    }

    public static PageEventListener getListener(AdUtils fragment) {
        return fragment.listener;
    }

    public static void requestPage(AdUtils fragment, int position, int page) {
        fragment.loadPage(position, page);
    }

    public static int getAdType(AdUtils fragment) {
        return fragment.adType;
    }

    public static String getPageTitle(AdUtils fragment) {
        return fragment.pageTitle;
    }

    public static boolean checkNotAdded(AdUtils fragment) {
        return fragment.isNotAdded();
    }

    public static String setPendingId(AdUtils fragment, String id) {
        fragment.pendingId = id;
        return id;
    }

    public static String getPendingId(AdUtils fragment) {
        return fragment.pendingId;
    }

    public static void requestPageData(AdUtils fragment, int mode, int key, int page, int position, boolean notify, boolean fromCache) {
        fragment.loadPageData(mode, key, page, position, notify, fromCache);
    }

    public static int getMode(AdUtils fragment) {
        return fragment.mode;
    }

    public static int getPendingPage(AdUtils fragment) {
        return fragment.pendingPage;
    }

    public static EditStoreView getStoreView(AdUtils fragment) {
        return fragment.storeView;
    }

    public static void deliverPages(AdUtils fragment, List list, Boolean fromCache) {
        fragment.loadPages(list, fromCache);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //  page key
        pageKey = StringKeys.decode("");

        Bundle arguments = getArguments();
        if (arguments != null) {
            this.showAds = arguments.getBoolean(ARG_KEY, false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.i3, group, false);
            storeView = rootView.findViewById(R.id.ma);
            storeView.setShowAds(showAds);
            storeView.setReloadOnclickListener(view -> onReloadClicked());
            storeView.setTabChangedListener(this);

        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (storeView != null) {
            storeView.clearAllPages();
        }
    }

    @Override
    public void onShuffleClicked() {
        if (listener != null) {
            listener.onReset();
        }
    }

    public final void onReloadClicked() {
        switch (adType) {
            case 0:
                loadInitial();
                break;
            case 2:
            case 4:
                loadInitial();
                break;
        }
    }

    @Override
    public void onHide() {
        if (storeView != null) {
            storeView.showEmpty();
        }
    }

    public final void loadPages(List<CategoryInfo> pages, Boolean fromCache) {
        if (isNotAdded()) {
            return;
        }

        storeView.loadPages(pages, fromCache, new CacheListener(), this, pageKey, adType, getChildFragmentManager());
    }

    @Override
    public void onPageChanged(int position) {

    }

    public void setListener(PageEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFragmentPause() {

    }

    @Override
    public void onRetry() {
        if (storeView != null) {
            storeView.refreshPage(selPage, selPosition, selTag, selItem);
        }
    }

    @Override
    public void onRefresh() {
        if (!isRefreshing()) {
            onReloadClicked();
            setRefreshing(true);
        }
    }

    public final void loadPageData(int mode, int key, int page, int position, boolean notify, boolean fromCache) {
        AppConfig.INSTANCE.loadPageData(requireContext(), mode, key, page, position, AD_SIZE, notify, fromCache, new LoadCallback<List<Page>>() {
            @Override
            public void onSuccess(LoadType loadType) {
                if (checkNotAdded(AdUtils.this)) {
                    return;
                }
                getStoreView(AdUtils.this).showPage(loadType, page);
            }

            @Override
            public void onFailure(List<Page> pagedata, boolean fromCache) {
                getStoreView(AdUtils.this).setPageData(page, pagedata, fromCache);
            }
        });
    }

    @Override
    public void onTabSelected(int position, String tag) {
        pendingPage = position;
        pageTitle = tag;
        if (storeView != null) {
            storeView.setPageTitle(position, tag);
        }

    }

    public final boolean isNotAdded() {
        return !this.isAdded();
    }

    @Override
    public void onItemSelected(int index, int position, String tag, Page data) {
        this.selPage = index;
        this.selPosition = position;
        this.selTag = tag;
        this.selItem = data;

        if (this.listener != null) {
            this.listener.onItemChanged(data);
        }
    }

    public void setMode(int mode) {
        this.mode = mode;
        switch (mode) {
            case 13:
                adType = 4;
                break;
            case 10:
                adType = 0;
                break;
            case 12:
                adType = 2;
                break;
        }
    }

    public final void loadPage(int position, int page) {
        AppConfig.INSTANCE.loadPage(requireContext(), adType, position, AD_COUNT, page, new LoadCallback<List<PageEntry>>() {
            @Override
            public void onSuccess(LoadType loadType) {
                if (checkNotAdded(AdUtils.this)) {
                    return;
                }
                getStoreView(AdUtils.this).showPage(loadType, position);
            }

            @Override
            public void onFailure(List<PageEntry> fragments, boolean cached) {
                if (checkNotAdded(AdUtils.this)) {
                    return;
                }

                EditStoreView view = getStoreView(AdUtils.this);
                view.updateShuffleVisibility();
                view.addPageData(position, fragments, cached);
                if (getPendingPage(AdUtils.this) == position) {
                    view.postDelayed(() -> {
                        view.setPageTitle(position, getPageTitle(AdUtils.this));
                    }, 100);
                    setPendingPage(AdUtils.this, -1);
                }
            }
        });
    }

    public final void loadInitial() {
        AppConfig.INSTANCE.loadList(requireContext(), adType, new LoadCallback<List<CategoryInfo>>() {
            @Override
            public void onSuccess(LoadType loadType) {
                if (checkNotAdded(AdUtils.this)) {
                    return;
                }
                getStoreView(AdUtils.this).showList(loadType);
            }

            @Override
            public void onFailure(List<CategoryInfo> pages, boolean cached) {
                if (checkNotAdded(AdUtils.this)) {
                    return;
                }
                loadPages(pages, cached);
            }
        });
    }

    public class CacheListener implements Callback2 {

        public CacheListener() {

        }

        @Override
        public void onSlotClick(int category, int index) {
            switch (adType) {
                case 0:
                    loadPage(category, index);
                    break;
                case 2:
                    loadPageData(800000, 8020, category, index, true, true);
                    break;
                case 4:
                    loadPage(category, index);
                    break;

            }
        }

        @Override
        public void onPageShown(int position, String tag, Page data) {
            if (listener != null) {
                listener.onPageSelected(data, getMode(AdUtils.this));
            }
            if (getAdType(AdUtils.this) == 0
                    || 7 == getAdType(AdUtils.this)
                    || 8 == getAdType(AdUtils.this)) {
                storeView.setPageTitle(position, data.getTitle());
                EventTracker.shareWithSubject(StringKeys.decode(""), getPageKey(AdUtils.this), StringKeys.decode(""), tag, data.getTitle());
            } else if (2 == getAdType(AdUtils.this)) {
                EventTracker.shareWithSubject(StringKeys.decode(""), getPageKey(AdUtils.this), StringKeys.decode(""), tag, data.getTitle());
            }
        }


        @Override
        public void onTextChanged(String text, String tag) {
            pendingId = text;
            if (2 == getAdType(AdUtils.this)) {
                EventTracker.shareWithSubject(StringKeys.decode(""), getPageKey(AdUtils.this), StringKeys.decode(""), tag, "" + text);
            } else if (getAdType(AdUtils.this) == 0
                    || 7 == getAdType(AdUtils.this)
                    || 8 == getAdType(AdUtils.this)) {
                EventTracker.shareWithSubject(StringKeys.decode(""), getPageKey(AdUtils.this), StringKeys.decode(""), tag, "" + text);
            }
        }

        @Override
        public void onDownload(int position, String path, Page data) {
            PageDownloader.INSTANCE.download(AdUtils.this.requireContext(), data, getPageKey(AdUtils.this), new DownloadListener() {
                @Override
                public void onProgress(int progress) {
                    if (checkNotAdded(AdUtils.this)) {
                        return;
                    }

                    getStoreView(AdUtils.this).setProgress(position, data.getTitle(), progress);
                }

                @Override
                public void onSuccess(DownloadResult result) {
                    String localPath = result.getTargetFilePath();
                    if (checkNotAdded(AdUtils.this)) {
                        return;
                    }
                    if (data.getTitle().equals(getPendingId(AdUtils.this))) {
                        setPendingId(AdUtils.this, "");
                        data.setSelected(true);
                        data.setPath(localPath);
                        CacheListener.this.onPageShown(position, path, data);
                    }
                    getStoreView(AdUtils.this).setDownloaded(position, data.getTitle(), localPath);
                }

                @Override
                public void onError(DownloadResult result) {
                    if (checkNotAdded(AdUtils.this)) {
                        return;
                    }
                    getStoreView(AdUtils.this).setFailed(position, data.getTitle(), result);
                }

                @Override
                public void onFinish(DownloadResult result) {
                    DownloadNotifier.notifyResult(this, result);
                }
            });
        }
    }
}
