/*
 * Shows the children of the current tree node as a horizontal row of tiles. updateNode stores the
 * node, and refresh turns each child into a Page through the MenuManager, pairing it with that
 * child's listener before swapping the adapter's contents. Tile taps come back through
 * onPageChanged, which forwards them to this page's listener and redraws all tiles.
 */
package app.photo.picker.ui.list.data.grid;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bxxjandroid.cameraaccts.R;

import java.util.ArrayList;
import java.util.List;

import app.bitmap.util.DisplayUtils;
import app.browser.nav.MenuManager;
import app.editor.page.render.PageItemBaseListener;
import app.ui.menu.MenuItem;
import app.ui.page.BasePage;
import app.ui.page.Page;
import app.ui.page.PageListener;
import app.ui.tree.TreeNode;

public class PhotoPage extends BasePage<PageItemBaseListener> implements PageListener {
    public PhotoAdapter adapter;
    public RecyclerView recyclerView;
    public TreeNode node;
    public MenuManager menuManager;

    public PhotoPage(MenuManager menuManager) {
        this.menuManager = menuManager;
    }

    @Override
    public void onResume() {
        refresh();
    }

    @Override
    public void initView() {
        this.recyclerView = (RecyclerView) this.view.findViewById(R.id.ahq);
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, so tiles scroll sideways.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.view.getContext(), 0, false));
        // The adapter survives repeated initView calls and keeps its items; on a 1080 px wide
        // screen each tile is 1080 / 4.5 = 240 px.
        if (this.adapter == null) {
            // four and a half items fit across the screen width
            int itemWidth = (int) (DisplayUtils.getScreenWidth(this.view.getContext()) / 4.5d);
            this.adapter = new PhotoAdapter(itemWidth);
        }
        this.recyclerView.setAdapter(this.adapter);
        // Holders created after this report clicks to this page; holders built earlier keep the
        // listener they were created with.
        this.adapter.setPageListener(this);
        refresh();
    }

    @Override
    public void setNode(TreeNode curNode) {
        super.setNode(curNode);
    }

    public void updateNode(TreeNode curNode) {
        // The same-node check is by reference and skips a full rebuild.
        if (this.node == curNode) {
            return;
        }
        this.node = curNode;
        refresh();
    }

    public final void refresh() {
        // Nothing is shown until updateNode supplies a node; both this node and each child are
        // cast to MenuItem.
        if (this.node == null) {
            return;
        }
        PageItemBaseListener handler = (PageItemBaseListener) this.menuManager.getListener((MenuItem) this.node);
        if (handler != null) {
            setOperation(handler);
        }
        if (this.adapter != null && this.node != null) {
            // Clearing first means a node with null children ends up with an empty strip rather
            // than stale tiles.
            this.adapter.clearItems();
            List<TreeNode> children = this.node.children;
            if (children != null) {
                List<Page> pages = new ArrayList<>();
                for (TreeNode treeNode : children) {
                    Page page = this.menuManager.getItemHandler((MenuItem) treeNode);
                    page.setOperation(this.menuManager.getListener((MenuItem) treeNode));
                    pages.add(page);
                }
                this.adapter.addItems(pages);
            }
        }
    }

    public void setHighlighted(boolean b) {
        PhotoAdapter photoAdapter = this.adapter;
        if (photoAdapter != null) {
            photoAdapter.setHighlighted(b);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.l6;
    }

    @Override
    public int calculateDragMinHeight(View v) {
        return DisplayUtils.pxToDp(v.getContext(), 64.0f);
    }

    @Override
    public void onPageChanged(Page page) {
        if (this.listener != null) {
            ((PageItemBaseListener) this.listener).onItemClick(page);
            // Rebinds every tile so any selection change made by onItemClick is redrawn.
            this.adapter.notifyDataSetChanged();
        }
        afterPageChanged();
    }

    public void refreshAdapter() {
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDestroy() {
        if (this.adapter != null) {
            // Holders created after this get no listener; holders already built keep theirs.
            this.adapter.setPageListener(null);
        }
    }

    public void afterPageChanged() {
    }
}
