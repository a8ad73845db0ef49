package app.browser.nav;

import android.content.Context;
import android.util.SparseArray;

import androidx.annotation.Nullable;

import bolts.Task;

import com.bxxjandroid.cameraaccts.R;
import com.bramerel.edit.free.CameraApp;

import java.util.ArrayList;
import java.util.List;

import app.editor.core.feature.menu.graffiti.GraffitiEditFragment;
import app.editor.core.feature.menu.render.FooterPanelListener;
import app.editor.core.feature.menu.render.RenderCallback;
import app.editor.core.feature.menu.render.RenderHandler;
import app.editor.core.feature.menu.ui.marker.DefaultMarker;
import app.reader.pages.PageTabFragment;
import app.editor.core.feature.menu.ui.panel.AdLogger;
import app.photo.tab.fragment.MainTabFragment;
import app.photo.tab.fragment.EditTabFragment;
import app.ui.widget.dialog.MenuDialog;
import app.editor.core.feature.menu.ui.base.AppConfig;
import app.editor.core.feature.menu.ui.base.CameraMenuPage;
import app.editor.core.feature.menu.ui.holder.AdUtils;
import app.editor.core.feature.menu.ui.options.OptionsPage;
import app.editor.core.feature.menu.ui.tracker.EditMenuPage;
import app.browser.nav.GroupLayer;
import app.editor.core.feature.menu.ui.toggle.ToggleTracker;
import app.editor.core.feature.menu.ui.footer.FooterPanel;
import app.editor.core.feature.menu.ui.footer.FooterTabPanel;
import app.editor.core.feature.menu.ui.popup.PopupPage;
import app.editor.core.feature.menu.ui.gallery.GalleryHolder;
import app.bitmap.util.DisplayUtils;
import app.cache.prefs2.SharedPrefsHelper;
import app.ads.util.StringKeys;
import app.camera.picker.MediaQuery;
import app.ads.view.ImageInfo;
import app.ui.common.Callback2;
import app.ui.menu.MenuItem;
import app.ui.page.Page;
import app.ui.page.simple.SimplePage;

public class MenuManager extends MenuTreeSource
{
    public MenuItemList listAdapter;
    public static boolean cameraAvailable;
    public MenuItem wqItem;
    public MenuItem wrItem;

    public boolean showAll;

    public AdUtils eventTracker;
    public MenuDialog groupLayer;
    public ToggleTracker toggleTracker;
    public CameraMenuPage cameraHandler;
    public EditMenuPage pageTracker;
    public AppConfig menuItem;
    public MenuItem moreItem;
    public GraffitiEditFragment graffitiFragment;
    public AdLogger adLogger;
    public MainTabFragment adUtils;
    public MenuItem cvItem;
    public MenuItem bgItem;
    public MenuItem uyItem;
    public EditTabFragment adjustItem;
    public MenuItem ackItem;
    public EditTabFragment adjustView;
    public SparseArray<Callback2> listeners;
    public OptionsPage pageItem;
    public DefaultMarker marker;
    public SimplePage footerTab;
    public GalleryHolder galleryHolder;
    public app.cache.pages2.Page source;
    public GroupLayer shareLayer;
    public PageTabFragment callbackItem;
    public FooterPanel footerPanel;
    public PopupPage popupPage;

    public MenuManager()
    {
        showAll = false;
        listeners = new SparseArray<>();
        listAdapter = new MenuItemList();

        // Flags the camera as available once the media query finds any images
        Task.callInBackground(() -> {
            ArrayList<ImageInfo> images = MediaQuery.getCachedDcimImages(CameraApp.getGlobalContext());

            if (null != images && images.size() > 0)
            {
                cameraAvailable = true;
            }
            return null;
        });
    }

    public static int getMinHeight(Context paramContext)
    {
        return (int) DisplayUtils.getScreenWidth(paramContext) / 3;
    }

    public static boolean isCameraEnabled()
    {
        return SharedPrefsHelper.getBoolean(StringKeys.getKey(""), false);
    }

    public Page getItemHandler(MenuItem item)
    {
        if (null == item)
            return null;
        else
        {
            switch (item.id)
            {
            case 22006:
                if (null == this.adjustView)
                {
                    this.adjustView = new EditTabFragment(0);
                }
                
                this.adjustView.setNode(item);
                return this.adjustView;

            case 22013:
                if (null == this.toggleTracker)
                {
                    this.toggleTracker = new ToggleTracker(true);
                }

                this.toggleTracker.setNode(item);
                return this.toggleTracker;

            case 22018:
                if (null == this.popupPage)
                {
                    this.popupPage = new PopupPage(true);
                }

                this.popupPage.setNode(item);
                return this.popupPage;

            case 22019:
                if (null == this.footerTab)
                {
                    this.footerTab = new SimplePage();
                }

                this.footerTab.setNode(item);
                return this.footerTab;

            case 22022:
                if (null == this.adLogger)
                {
                    this.adLogger = new AdLogger(this);
                }

                this.adLogger.setNode(item);
                return this.adLogger;

            case 22025:
                if (null == this.galleryHolder)
                {
                    this.galleryHolder = new GalleryHolder();
                }

                this.galleryHolder.setNode(item);
                return this.galleryHolder;

            case 22024:
                if (null == this.groupLayer)
                {
                    this.groupLayer = new MenuDialog();
                }

                this.groupLayer.setNode(item);
                return this.groupLayer;

            case 22005:
                if (null == this.adjustItem)
                {
                    this.adjustItem = new EditTabFragment(4);
                }

                this.adjustItem.setNode(item);
                return this.adjustItem;

            case 22021:
                if (null == this.pageItem)
                {
                    this.pageItem = new OptionsPage();
                }

                this.pageItem.setNode(item);
                return this.pageItem;

            case 22008:
                if (null == this.pageTracker)
                {
                    this.pageTracker = new EditMenuPage();
                }

                this.pageTracker.setNode(item);
                return this.pageTracker;

            case 22007:
                if (null == this.shareLayer)
                {
                    this.shareLayer = new GroupLayer();
                }

                this.shareLayer.setNode(item);
                return this.shareLayer;

            }
        }

        return new SimplePage(item);
    }

    public EditTabFragment getAdjustView()
    {
        return adjustView;
    }

    public MenuItem getBgItem()
    {
        if (null == bgItem)
        {
            bgItem = new MenuItem(21100);
            bgItem.title = R.string.bg;
        }

        return bgItem;
    }

    public MenuItem getAckItem()
    {
        if (null == ackItem)
        {
            ackItem = new MenuItem(23103);
            ackItem.title = R.string.ack;
            ackItem.iconRes = R.drawable.abk;
        }

        return ackItem;
    }

    public CameraMenuPage getCameraItem()
    {
        if (null == this.cameraHandler)
        {
            MenuItem item = new MenuItem(22033);
            item.title = R.string.afl;
            item.iconRes = R.drawable.a0e;
            item.selectedIconRes = R.drawable.a0e;
            this.cameraHandler = new CameraMenuPage();
            this.cameraHandler.setNode(item);
            Callback2 callback = getListener(item);
            this.cameraHandler.putListener((RenderCallback) callback);
        }

        return this.cameraHandler;
    }

    public MenuItem getCvItem()
    {
        if (null == cvItem)
        {
            cvItem = new MenuItem(21101);
            cvItem.title = R.string.cv;
        }

        return cvItem;
    }

    public void setShowAll(boolean value)
    {
        showAll = value;
    }

    public AdUtils getEventTracker()
    {
        if (null == eventTracker)
        {
            MenuItem item = new MenuItem(21001);
            item.title = R.string.kl;
            item.iconRes = R.drawable.a1i;
            item.selectedIconRes = R.drawable.a1i;
            eventTracker = new AdUtils(this);
            eventTracker.setNode(item);
        }

        return eventTracker;
    }

    public DefaultMarker getMarker()
    {
        if (null == marker)
        {
            marker = new DefaultMarker();
            MenuItem item = new MenuItem(21004);
            item.title = R.string.kl;
            item.iconRes = R.drawable.a20;
            marker.setNode(item);
        }

        return marker;
    }

    public FooterPanel getPageTracker()
    {
        if (null == footerPanel)
        {
            MenuItem item = new MenuItem(22032);
            item.title = R.string.afl;
            item.iconRes = R.drawable.a0e;
            item.selectedIconRes = R.drawable.a0e;
            footerPanel = new FooterTabPanel();
            ((FooterTabPanel) footerPanel).setEnabled(showAll);
            footerPanel.setNode(item);
            Callback2 callback = getListener(item);
            footerPanel.putListener((FooterPanelListener) callback);
        }

        return footerPanel;
    }

    public Callback2 getListener(MenuItem item)
    {
        return listeners.get(item.id);
    }

    @Nullable
    public GalleryHolder getGalleryHolder()
    {
        return galleryHolder;
    }

    public MainTabFragment getBaseFragment()
    {
        if (null == adUtils)
        {
            adUtils = new MainTabFragment(1);
            MenuItem item = new MenuItem(23105);
            item.title = R.string.adx;
            item.iconRes = R.drawable.a2n;
            adUtils.setNode(item);
        }

        return adUtils;
    }

    public final MenuItem getWqItem()
    {
        if (null == wqItem)
        {
            wqItem = new MenuItem(22012);
            wqItem.title = R.string.wq;
            wqItem.iconRes = R.drawable.a05;
        }
        return wqItem;
    }

    public MenuItemList getListAdapter() { return listAdapter; }

    public MenuItem getUyItem()
    {
        if (null == uyItem)
        {
            uyItem = new MenuItem(21102);
            uyItem.title = R.string.uy;
        }

        return uyItem;
    }

    public AppConfig getMenuBaseItem()
    {
        if (null == menuItem)
        {
            MenuItem item = new MenuItem(22035);
            item.title = R.string.afl;
            item.iconRes = R.drawable.a0e;
            item.selectedIconRes = R.drawable.a0e;
            menuItem = new AppConfig();
            menuItem.setNode(item);
            Callback2 callback = getListener(item);
            menuItem.putListener((RenderHandler) callback);
        }

        return menuItem;
    }

    public GraffitiEditFragment getGraffitiFragment()
    {
        if (null == graffitiFragment)
        {
            graffitiFragment = new GraffitiEditFragment();
            graffitiFragment.setNode(getAckItem());
        }

        return graffitiFragment;
    }

    @Override
    public List<MenuItem> getItems(int tag)
    {
        List<MenuItem> items = new ArrayList<>();

        switch(tag)
        {              
        case 21100:
            {
                MenuItem item = new MenuItem(22019);
                item.title = R.string.afl;
                item.iconRes = R.drawable.a0e;
                items.add(item);

                item = new MenuItem(22006);
                item.title = R.string.cv;
                item.iconRes = R.drawable.a03;
                items.add(item);

                item = new MenuItem(22018);
                item.title = R.string.kw;
                item.iconRes = R.drawable.a08;
                items.add(item);

                item = new MenuItem(22021);
                item.title = R.string.oa;
                item.iconRes = R.drawable.a24;
                items.add(item);

                item = new MenuItem(22022);
                item.title = R.string.ao;
                item.iconRes = R.drawable.a1p;
                items.add(item);

                item = new MenuItem(22025);
                item.title = R.string.amd;
                item.iconRes = R.drawable.a2s;
                items.add(item);
            }

            break;

        case 21101:
            {
                MenuItem item = new MenuItem(22019);
                item.title = R.string.afl;
                item.iconRes = R.drawable.a0e;
                items.add(item);

                item = new MenuItem(22006);
                item.title = R.string.cv;
                item.iconRes = R.drawable.a03;
                items.add(item);

                item = new MenuItem(22018);
                item.title = R.string.kw;
                item.iconRes = R.drawable.a08;
                items.add(item);

                item = new MenuItem(22021);
                item.title = R.string.oa;
                item.iconRes = R.drawable.a24;
                items.add(item);

                item = new MenuItem(22024);
                item.title = R.string.uy;
                item.iconRes = R.drawable.a0b;
                items.add(item);

                item = new MenuItem(22025);
                item.title = R.string.amd;
                item.iconRes = R.drawable.a2s;
                items.add(item);

                item = new MenuItem(22022);
                item.title = R.string.ao;
                item.iconRes = R.drawable.a1p;
                items.add(item);

                item = new MenuItem(22007);
                item.title = R.string.d5;
                item.iconRes = R.drawable.a04;
                items.add(item);
            }

            break;

        case 21102:
            addCommonItems(items);
            break;

        case 22022:
            {
                MenuItem item = new MenuItem(22001);
                item.title = R.string.d_;
                item.iconRes = R.drawable.a1p;
                items.add(item);

                item = new MenuItem(22002);
                item.title = R.string.hf;
                item.iconRes = R.drawable.a1r;
                items.add(item);

                item = new MenuItem(22003);
                item.title = R.string.a_w;
                item.iconRes = R.drawable.a2f;
                items.add(item);

                item = new MenuItem(12032);
                item.title = R.string.aca;
                item.iconRes = R.drawable.a2j;
                items.add(item);

                item = new MenuItem(12034);
                item.title = R.string.su;
                item.iconRes = R.drawable.a2_;
                items.add(item);

                item = new MenuItem(12035);
                item.title = R.string.sc;
                item.iconRes = R.drawable.a29;
                items.add(item);

                item = new MenuItem(12036);
                item.title = R.string.ac2;
                item.iconRes = R.drawable.a2h;
                items.add(item);

                item = new MenuItem(12033);
                item.title = R.string.afk;
                item.iconRes = R.drawable.a2p;
                items.add(item);
            }

            break;
        }

        if (tag >= 21150 && tag < 21450)
        {
            addRangeItems(items, tag);
        }
        else if (tag >= 21450 && tag < 21500)
        {
            addCommonItems(items);
        }

        return items;
    }

    public final MenuItem getWrItem()
    {
        if (null == wrItem)
        {
            wrItem = new MenuItem(22011);
            wrItem.title = R.string.wr;
            wrItem.iconRes = R.drawable.a06;
        }
        
        return wrItem;
    }

    public void addRangeItems(List<MenuItem> items, int tag)
    {  
        MenuItem item = new MenuItem(22019);
        item.title = R.string.afl;
        item.iconRes = R.drawable.a0e;
        items.add(item);

        item = new MenuItem(22006);
        item.title = R.string.cv;
        item.iconRes = R.drawable.a03;
        items.add(item);

        item = new MenuItem(22013);
        item.title = R.string.d4;
        item.iconRes = R.drawable.a0c;
        items.add(item);

        item = new MenuItem(22018);
        item.title = R.string.kw;
        item.iconRes = R.drawable.a08;
        items.add(item);

        item = new MenuItem(22021);
        item.title = R.string.oa;
        item.iconRes = R.drawable.a24;
        items.add(item);

        item = new MenuItem(22024);
        item.title = R.string.uy;
        item.iconRes = R.drawable.a0b;
        items.add(item);

        item = new MenuItem(22025);
        item.title = R.string.amd;
        item.iconRes = R.drawable.a2s;
        items.add(item);

        item = new MenuItem(22022);
        item.title = R.string.ao;
        item.iconRes = R.drawable.a1p;
        items.add(item);

        if (tag >= 21150 && tag < 21200)
        {
            item = new MenuItem(22026);
            item.title = R.string.qb;
            item.iconRes = R.drawable.a07;
            items.add(item);
        }

        item = new MenuItem(22008);
        item.title = R.string.da;
        item.iconRes = R.drawable.a22;
        items.add(item);

        item = new MenuItem(22007);
        item.title = R.string.d5;
        item.iconRes = R.drawable.a04;
        items.add(item);

        item = new MenuItem(22009);
        item.title = R.string.aa_;
        item.iconRes = R.drawable.a0d;
        items.add(item);

        items.add(getWrItem());
        items.add(getWqItem());
    }

    public void reset()
    {
        adUtils = null;
        callbackItem = null;
        adLogger = null;
        eventTracker = null;
        listeners.clear();
    }

    public SimplePage getFooterTab() { return footerTab; }

    public PageTabFragment getCallbackItem()
    {
        if (null == callbackItem)
        {
            callbackItem = new PageTabFragment(5);
            MenuItem item = new MenuItem(23106);
            item.title = R.string.adv;
            item.iconRes = R.drawable.a2m;
            callbackItem.setNode(item);
        }

        return callbackItem;
    }

    public EditTabFragment getAdjustItem()
    {
        if (null == adjustItem)
        {
            adjustItem = new EditTabFragment(4);
            MenuItem item = new MenuItem(22005);
            item.title = R.string.b7;
            item.iconRes = R.drawable.a25;
            item.selectedIconRes = R.drawable.a25;
            adjustItem.setNode(item);
        }

        return adjustItem;
    }

    public MenuItem getMoreItem()
    {
        if (null == moreItem)
        {
            moreItem = new MenuItem(21500);
            moreItem.title = R.string.kw;
        }

        return moreItem;
    }

    /** The page the editor was opened for. */
    public void setSource(app.cache.pages2.Page page)
    {
        source = page;
    }

    public MenuManager instance()
    {
        return this;
    }

    /** Drops the pages, listeners and source. */
    public void release()
    {
        reset();
        source = null;
    }

    public void putListener(int id, Callback2 callback)
    {
        listeners.put(id, callback);
    }

    public final void addCommonItems(List<MenuItem> items)
    {
        MenuItem item = new MenuItem(22019);
        item.title = R.string.afl;
        item.iconRes = R.drawable.a0e;
        items.add(item);

        item = new MenuItem(22006);
        item.title = R.string.cv;
        item.iconRes = R.drawable.a03;
        items.add(item);

        item = new MenuItem(22013);
        item.title = R.string.d4;
        item.iconRes = R.drawable.a0c;
        items.add(item);

        item = new MenuItem(22018);
        item.title = R.string.kw;
        item.iconRes = R.drawable.a08;
        items.add(item);

        item = new MenuItem(22021);
        item.title = R.string.oa;
        item.iconRes = R.drawable.a24;
        items.add(item);

        item = new MenuItem(22024);
        item.title = R.string.uy;
        item.iconRes = R.drawable.a0b;
        items.add(item);

        item = new MenuItem(22025);
        item.title = R.string.amd;
        item.iconRes = R.drawable.a2s;
        items.add(item);

        item = new MenuItem(22022);
        item.title = R.string.ao;
        item.iconRes = R.drawable.a1p;
        items.add(item);

        item = new MenuItem(22007);
        item.title = R.string.d5;
        item.iconRes = R.drawable.a04;
        items.add(item);
    }

    public void addExtraItems(List<MenuItem> items)
    {
        MenuItem item = new MenuItem(22019);
        item.title = R.string.afl;
        item.iconRes = R.drawable.a0e;
        items.add(item);

        item = new MenuItem(22006);
        item.title = R.string.cv;
        item.iconRes = R.drawable.a03;
        items.add(item);

        item = new MenuItem(22013);
        item.title = R.string.d4;
        item.iconRes = R.drawable.a0c;
        items.add(item);

        item = new MenuItem(22018);
        item.title = R.string.kw;
        item.iconRes = R.drawable.a08;
        items.add(item);

        item = new MenuItem(22021);
        item.title = R.string.oa;
        item.iconRes = R.drawable.a24;
        items.add(item);

        item = new MenuItem(22024);
        item.title = R.string.uy;
        item.iconRes = R.drawable.a0b;
        items.add(item);

        item = new MenuItem(22025);
        item.title = R.string.amd;
        item.iconRes = R.drawable.a2s;
        items.add(item);

        item = new MenuItem(22022);
        item.title = R.string.ao;
        item.iconRes = R.drawable.a1p;
        items.add(item);

        item = new MenuItem(22007);
        item.title = R.string.d5;
        item.iconRes = R.drawable.a04;
        items.add(item);

        item = new MenuItem(22026);
        item.title = R.string.qb;
        item.iconRes = R.drawable.a07;
        items.add(item);

        item = new MenuItem(22009);
        item.title = R.string.aa_;
        item.iconRes = R.drawable.a0d;
        items.add(item);

        items.add(getWrItem());
        items.add(getWqItem());
    }

    public static boolean isSpecialItem(int id)
    {
        return id == 22013;
    }
}
