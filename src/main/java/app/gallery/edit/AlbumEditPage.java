package app.gallery.edit;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import bolts.Task;

import com.bxxjandroid.cameraaccts.R;

import java.util.List;

import snow.DragViewLayout;
import snow.EditDisplayView;
import snow.TabStateListener;

import app.ads.util.StringKeys;
import app.photo.core.gallery.edit.listener.AlbumPageHost;
import app.cache.model.AlbumInfo;
import app.cache.model.PazzleItem;
import app.cache.model.PhotoRepository;
import app.ui.page.BasePage;
import app.ui.tree.TreeNode;

public class AlbumEditPage extends BasePage<AlbumPageHost> implements EditAdapter.Listener2 {

    public DragViewLayout dragView;
    public EditDisplayView editDisplay;
    public EditAdapter adapter;
    public Context context;
    public boolean skipReload = true;
    public boolean resumed;

    static {
        StringKeys.decode("");
    }

    @Override
    public int getLayoutId() {
        return R.layout.gs;
    }

    @Override
    public void initView() {
        dragView = view.findViewById(R.id.lv);
        context = view.getContext();
        resumed = true;

        if (editDisplay == null) {
            editDisplay = new EditDisplayView(context);
            dragView.setContentView(editDisplay);
            ViewGroup.LayoutParams params = editDisplay.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            editDisplay.setLayoutParams(params);
        }


        dragView.setOnStateChangeListener(new TabStateListener.Callback2() {
            @Override
            public void onStateChange(int index) {

                if (operation != null) {
                    operation.onStateChanged(index);
                }
            }

            @Override
            public void onScrolled(int index, float state, int offset) {
                if (!resumed) return;

                if (operation != null) {
                    operation.onScrolled(index, state, offset);
                }
            }
        });

        if (!skipReload) {
            dragView.refresh();
        } else {
            skipReload = false;
        }
        loadData();
    }

    @Override
    public void setNode(TreeNode node) {
        this.node = node;
    }

    public final void applyItems(List<AlbumInfo> items) {
        if (items == null) {
            editDisplay.setEditDisplayStatus(EditDisplayView.Status.ERROR);
            return;
        }

        if (adapter == null) {
            editDisplay.setFragmentManager(((FragmentActivity) context).getSupportFragmentManager());
            adapter = new EditAdapter();
        }

        adapter.setItems(items);
        adapter.setListener(this);
        editDisplay.setEditDisplayAdapter(adapter);

        if (items.isEmpty()) {
            editDisplay.setEditDisplayStatus(EditDisplayView.Status.EMPTY);
        } else {
            editDisplay.setEditDisplayStatus(EditDisplayView.Status.CONTENT);
        }

    }

    @Override
    public void onSelected(PazzleItem item, int position) {
        if (operation != null) {
            operation.onItemSelected(item);
        }
    }

    @Override
    public void onResume() {
        resumed = true;
        super.onResume();
        loadData();
    }

    /**
     * 刷新 DragPanel
     */
    public void refreshDragView() {
        if (dragView != null) {
            dragView.refresh();
        }
    }

    @Override
    public void onPause() {
        resumed = false;
        if (!skipReload) {
            dragView.refresh();
        }
    }

    @Override
    public void onDestroy() {

    }

    /**
     * 加载数据并显示
     */
    public final void loadData() {
        editDisplay.setEditDisplayStatus(EditDisplayView.Status.LOADING);
        Task.callInBackground(() -> PhotoRepository.getAlbums(context))
                .continueWith(task -> {
                    if (task.isFaulted()) {
                        applyItems(null);
                        return null;
                    }
                    List<AlbumInfo> items = task.getResult();
                    applyItems(items);
                    return null;
                }, Task.UI_THREAD_EXECUTOR);
    }

}
