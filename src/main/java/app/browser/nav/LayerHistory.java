package app.browser.nav;

import java.util.LinkedHashMap;
import java.util.Map;

import app.camera.focus.StateSnapshot;
import app.drawing.layer.Sticker;
import app.ui.page.BaseFragment;
import app.ui.page.BasePage;
import app.ui.tree.TreeNode;

/** Which editor part (fragment) and menu page each layer (sticker) of the editor belongs to. */
public class LayerHistory {
    public final Map<Sticker, BaseFragment> views = new LinkedHashMap<>();
    public final Map<Sticker, BasePage> pages = new LinkedHashMap<>();
    /** The saved states of the background and of each layer that the sticker container restores (StickerContainerView.applyRenderBean); nothing in the tree saves one yet. */
    public StateSnapshot backgroundState;
    public final Map<Sticker, StateSnapshot> states = new LinkedHashMap<>();

    public StateSnapshot getLayerState(Sticker sticker) {
        return sticker != null ? states.get(sticker) : null;
    }

    public StateSnapshot getBackgroundState() {
        return backgroundState;
    }

    public void putView(Sticker sticker, BaseFragment fragment) {
        if (sticker != null) views.put(sticker, fragment);
    }

    public void putPage(Sticker sticker, BasePage page) {
        if (sticker != null) pages.put(sticker, page);
    }

    public void remove(Sticker sticker) {
        views.remove(sticker);
        pages.remove(sticker);
    }

    public Map<Sticker, BaseFragment> getViews() {
        return views;
    }

    public BaseFragment findView(Sticker sticker) {
        return sticker != null ? views.get(sticker) : null;
    }

    public BasePage getPage(Sticker sticker) {
        return sticker != null ? pages.get(sticker) : null;
    }

    public BasePage findPage(Sticker sticker) {
        return getPage(sticker);
    }

    /** The layer whose editor part is bound to the node. */
    public Sticker findSticker(TreeNode node) {
        if (node == null) return null;
        for (Map.Entry<Sticker, BaseFragment> e : views.entrySet()) {
            if (e.getValue() != null && e.getValue().getNode() == node) {
                return e.getKey();
            }
        }
        for (Map.Entry<Sticker, BasePage> e : pages.entrySet()) {
            if (e.getValue() != null && e.getValue().getNode() == node) {
                return e.getKey();
            }
        }
        return null;
    }
}
