/*
 * Builds the ordered page list for the current editing state: the edit page first, then the
 * background page and its mask page, then pages for each sticker layer. Pages for the fixed nodes
 * come from pageMap, which addPage fills. Sticker and mask pages are created by the loader on each
 * getPages call. The same pages list is cleared and refilled on every call, so a list returned
 * earlier changes with the next call.
 */
package app.browser.core.edit.panel.nav;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.drawing.layer.ProxyBitmapSticker;
import app.drawing.layer.MaskDrawable;
import app.drawing.layer.Sticker;
import app.canvas.layer.StickerView;
import app.watermark.layer.core.WatermarkPresenter;
import app.ui.tree.TreeNode;
import app.ui.page.BasePage;
import app.ui.page.Page;

public class AdSwitch {

    public WatermarkPresenter presenter;

    public ApiClient apiClient;

    /**
     * Keyed by each page's own TreeNode; getPages looks pages up with nodes from apiClient, so
     * those pages need to have been added beforehand.
     */
    public Map<TreeNode, Page> pageMap = new HashMap<>();

    public List<Page> pages;

    public AdLoader2 loader;

    public AdSwitch(WatermarkPresenter presenter, ApiClient apiClient, AdLoader2 loader) {
        this.presenter = presenter;
        this.apiClient = apiClient;
        this.loader = loader;
    }

    /**
     * 添加 页面
     */

    public void addPage(Page page) {
        // Pages with no node are ignored, and a later page for the same node replaces the earlier
        // one.
        if (page != null && page.getNode() != null) {
            pageMap.put(page.getNode(), page);
        }
    }

    public Page getPage(TreeNode node) {
        return pageMap.get(node);
    }


    public int getCount() {
        return 0;
    }

    public List<Page> getPages() {

        boolean hasBackground = presenter.hasBackground();
        StickerView stickerView = presenter.getView().getStickerLayout().getStickerView();

        if (pages == null) {
            pages = new ArrayList<>();
        }
        // Clearing the reused list keeps pages from earlier calls out of the result.
        pages.clear();
        TreeNode editPageRoot = apiClient.getEditNode();
        Page editPage = pageMap.get(editPageRoot);
        // The edit page is always at index 0 and is added even when the lookup returns null; the
        // background page is handled the same way below.
        pages.add(editPage);

        if (hasBackground) {
            TreeNode node = apiClient.getBackgroundNode();
            Page backgroundPage = pageMap.get(node);
            pages.add(backgroundPage);
            // The mask page is listed only when a background exists and the sticker view reports a
            // background mask. It takes the background page's node id and title as its parent when
            // it is a BasePage and that node exists.
            if (stickerView.getBackgroundLayerMask() != null) {
                TreeNode backgroundMaskNode = apiClient.getBackgroundMaskNode();
                Page backgroundMaskPage = pageMap.get(backgroundMaskNode);

                if (backgroundMaskPage != null) {
                    if (backgroundMaskPage instanceof BasePage) {
                        if (backgroundPage != null && backgroundPage.getNode() != null) {
                            ((BasePage) backgroundMaskPage).setParentId(backgroundPage.getNode().id);
                            ((BasePage) backgroundMaskPage).setParentTitle(backgroundPage.getNode().title);
                        }
                    }
                    pages.add(backgroundMaskPage);
                }
            }

        }

        List<Sticker> stickers = stickerView.getLayersList();
        if (stickers != null) {
            for (Sticker sticker : stickers) {
                if (sticker == null || sticker.getElement() == null) {
                    continue;
                }
                // elements of type 6 get no page
                if (sticker.getElement().type == 6) {
                    continue;
                }
                //跳過加入
                if (sticker instanceof ProxyBitmapSticker) {
                    if (((ProxyBitmapSticker) sticker).isPremium()) {
                        boolean isSubscribed = ApiClient.isSubscribed();
                        if (!isSubscribed) {
                            continue;
                        }
                    }
                    BasePage stickerPage = loader.createPage(sticker);
                    if (stickerPage != null) {
                        pages.add(stickerPage);
                    }

                    // The mask page follows its sticker page directly. If the sticker page is
                    // null, the mask page is still added, but with no parent id or title.
                    MaskDrawable maskDrawable = ((ProxyBitmapSticker) sticker).getMask();
                    if (maskDrawable != null) {
                        BasePage maskPage = loader.createPage(maskDrawable);
                        if (maskPage != null) {
                            if (stickerPage != null && stickerPage.getNode() != null) {
                                maskPage.setParentId(stickerPage.getNode().id);
                                maskPage.setParentTitle(stickerPage.getNode().title);
                            }
                            pages.add(maskPage);
                        }
                    }
                } else {
                    // Stickers that are not proxy stickers get a single page and no mask handling.
                    BasePage stickerPage = loader.createPage(sticker);
                    if (stickerPage != null) {
                        pages.add(stickerPage);
                    }
                }

            }
        }
        // Returns the shared field itself rather than a separate list.
        return pages;
    }
}
