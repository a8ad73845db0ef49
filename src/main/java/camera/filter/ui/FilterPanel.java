package camera.filter.ui;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bxxjandroid.cameraaccts.R;

import java.util.HashMap;
import java.util.Map;

import snow.HorizontalSeekBarView;

import app.ads.util.StringDecoder2;
import app.bitmap.util.DisplayUtils;
import app.camera.focus.Region2;
import app.editor.page.render.PageEditListener;
import app.image.util.EmptyAdapter;
import app.camera.ui.edit.page.seekbar.panel.SeekBarController;
import app.filter.model.FilterParams;
import app.menu.home.provider.FilterSource;
import app.ui.anim.ViewUtils;
import app.ui.bitmap.NodeEntry;
import app.photo.edit.menu.common.base.panel.BitmapSaver;
import app.ui.page.Page;
import app.ui.menu.MenuItem;
import app.ui.tree.TreeNode;
import effect.listener.FilterListener;

public class FilterPanel extends BitmapSaver<FilterListener> implements View.OnClickListener {
    public RecyclerView recyclerView;
    public TextView titleView;
    public FilterAdapter adapter;
    public SeekBarController seekBarController;
    public FilterSource source;
    public Map<TreeNode , NodeEntry> paramsCache;
    public PageEditListener pageEditListener = p -> {
        if (listener != null) {
            applyFilter(listener.getParams(), p);
        }
    };

    static {
        StringDecoder2.decode("");
    }

    public FilterPanel(FilterSource source) {
        this.source = source;
        adapter = new FilterAdapter();
        adapter.setPageEditListener(pageEditListener);
        paramsCache = new HashMap<>();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ii) {
            ViewUtils.AnimationHelper.animateHideUp(rootView, () -> {
                if (listener != null) {
                    listener.close();
                }
            });
            resetHighlight();
        } else if (id == R.id.am1) {
            if (listener != null) {
                listener.onApply();
            }
            resetHighlight();
        }
    }

    @Override
    public void initViews() {
        View view1 = rootView.findViewById(R.id.ii);
        View apply =  rootView.findViewById(R.id.am1);
        titleView = rootView.findViewById(R.id.azr);
        HorizontalSeekBarView hor = rootView.findViewById(R.id.bs);
        apply.setOnClickListener(this);
        view1.setOnClickListener(this);
        recyclerView = rootView.findViewById(R.id.en);
        recyclerView.setLayoutManager(new LinearLayoutManager(rootView.getContext(), RecyclerView.HORIZONTAL, false));
        seekBarController = new SeekBarController(hor);
        recyclerView.setAdapter(adapter);

        adapter.setItemClickListener(itemView -> {
            int centerX = (int) (DisplayUtils.getScreenWidth(itemView.getContext()) / 2f);
            recyclerView.smoothScrollBy(itemView.getLeft() + itemView.getWidth() / 2 - centerX, 0);
        });

        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    int index = parent.getChildAdapterPosition(view);
                    int screenWidth = (int) (DisplayUtils.getScreenWidth(parent.getContext()) / 2f - DisplayUtils.pxToDp(parent.getContext(), 35));
                    if (index == 0) {
                        outRect.left = screenWidth;
                    } else if (parent.getAdapter() != null && index + 1 == parent.getAdapter().getItemCount()) {
                        outRect.right = screenWidth;
                    }
                }
            });
        }

        seekBarController.setCallback((l, value1, position) -> {
            adapter.setHighlightedIndex((int) (position + 0.5f));
            applyValue(l, value1);
            return null;
        });

        if (listener != null) {
            listener.refresh();
        }

        loadGroupItems();
        if (node != null && titleView != null) {
            titleView.setText(((MenuItem) node).title);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.gg;
    }

    @Override
    public int calculateDragMinHeight(View rootView) {
        return DisplayUtils.pxToDp(rootView.getContext(), 198);
    }

    @Override
    public void setNode(TreeNode node) {
        this.node = node;
        if (this.node != null && titleView != null) {
            titleView.setText(((MenuItem) this.node).title);
        }
    }

    public final void applyFilter(FilterParams base, Page item) {
        if (item == null) {
            return;
        }
        TreeNode node = item.getNode();
        Region2 seekBar = new Region2();
        int type;
        switch (node.id) {
            case 10201:
                seekBar.setStartX(-0.5f);
                seekBar.setPeakX(0.5f);
                seekBar.setPivotX(0);
                seekBar.setEndX(base.intensity);
                type = 0;
                break;
            case 10202:
                seekBar.setStartX(0);
                seekBar.setPeakX(2);
                seekBar.setPivotX(1);
                seekBar.setEndX(base.brightness);
                type = 1;
                break;
            case 10203:
                seekBar.setStartX(-2);
                seekBar.setPeakX(2);
                seekBar.setPivotX(0);
                seekBar.setEndX(base.contrast);
                type = 2;
                break;
            case 10204:
                seekBar.setStartX(0);
                seekBar.setPeakX(2);
                seekBar.setPivotX(1);
                seekBar.setEndX(base.sharpness);
                type = 3;
                break;
            case 10205:
                seekBar.setStartX(0);
                seekBar.setPeakX(1);
                seekBar.setPivotX(0);
                seekBar.setEndX(base.saturation);
                type = 4;
                break;
            case 10206:
                seekBar.setStartX(1000);
                seekBar.setPeakX(9000);
                seekBar.setPivotX(5000);
                seekBar.setEndX(base.temperature);
                type = 5;
                break;
            default:
                return;
        }
        seekBar.setType(type);
        seekBarController.setRegion(seekBar);
    }

    public final void resetHighlight() {
        adapter.setHighlightedIndex(-1);
    }

    public final void applyValue(int key, float value) {
        if (listener == null) {
            return;
        }
        FilterParams filterParams = listener.getParams();
        switch (key) {
            case 0:
                filterParams.intensity = value;
                break;
            case 1:
                filterParams.brightness = value;
                break;
            case 2:
                filterParams.contrast = value;
                break;
            case 3:
                filterParams.sharpness = value;
                break;
            case 4:
                filterParams.saturation = value;
                break;
            case 5:
                filterParams.temperature = value;
                break;
        }
        listener.onParamsChanged(filterParams);
    }

    public final void loadGroupItems() {
        adapter.clear();
        if (node == null || node.children == null) {
            return;
        }
        for (TreeNode treeNode : node.children) {
            if (paramsCache.containsKey(treeNode)) {
                continue;
            }
            Page item = source.createPage(treeNode);
            if (item != null) {
                item.setPosition(source.getPosition(treeNode));
                item.setNode(treeNode);
                adapter.addItem(item);
            }
        }
        Page item = adapter.getSelectedOrFirst();
        adapter.notifyDataSetChanged();
        if (listener != null) {
            applyFilter(listener.getParams(), item);
        }
    }

    @Override
    public void release() {
        recyclerView.setAdapter(new EmptyAdapter());
        recyclerView = null;
        seekBarController = null;
    }
}
