package app.editor.filter.ui;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bxxjandroid.cameraaccts.R;

import java.util.List;

import snow.HorizontalSeekBarView;

import app.editor.filter.ui.panel.common.AdjustPanelManager;
import app.editor.callback.EditorHost;
import app.ads.util.StringDecoder2;
import camera.filter.ui.FilterAdapter;
import app.bitmap.util.DisplayUtils;
import app.camera.ui.edit.page.seekbar.panel.SeekBarController;
import app.editor.page.render.PageEditListener;
import app.camera.focus.Region2;
import app.ui.page.BasePage;
import app.ui.page.Page;
import app.ui.tree.TreeNode;
import app.ui.filter.ColorAdjustment;

public class AdjustPanel extends BasePage<EditorHost> implements View.OnClickListener {

    static {
        StringDecoder2.decode("");
    }

    public View panelView;
    public View confirmView;
    public View cancelView;
    public TextView titleView;
    public RecyclerView recyclerView;

    public SeekBarController seekBarHelper;
    public FilterAdapter adapter;

    public AdjustPanelManager manager;

    public ColorAdjustment adjustment;
    public TreeNode currentNode;
    public boolean hasChanged = false;

    public PageEditListener pageEditListener = page -> {

        if (host != null) {
            currentNode = page.getNode();
            updateSelection();

            host.onNodeSelected(currentNode);
        }
    };

    public AdjustPanel(AdjustPanelManager manager) {
        this.manager = manager;
        adapter = new FilterAdapter();
        adapter.setPageEditListener(pageEditListener);
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();

        if (id != R.id.ii) {

            if (id == R.id.am1) {

                if (host != null) {

                    host.onBack();
                }

                panelView.setVisibility(View.GONE);
                hasChanged = false;
            }

        } else {

            if (host != null) {

                host.close();
                adjustment = host.getEditRendererBean();
                updateSelection();
            }

            panelView.setVisibility(View.GONE);
            hasChanged = false;
        }
    }

    @Override
    public void initView() {

        confirmView = rootView.findViewById(R.id.ii);
        cancelView = rootView.findViewById(R.id.am1);
        titleView = rootView.findViewById(R.id.azr);

        titleView.setText(R.string.ao);
        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);

        HorizontalSeekBarView progressBar = rootView.findViewById(R.id.bs);
        seekBarHelper = new SeekBarController(progressBar);
        seekBarHelper.setCallback((index, region, value) -> {

            adapter.setHighlightedIndex((int) (value + 0.5f));

            updateValue((int) (value + 0.5f));

            if(host != null && !hasChanged) {

                host.beginEdit();
                hasChanged = true;
            }

            panelView.setVisibility(View.VISIBLE);

            return null;
        });

        recyclerView = rootView.findViewById(R.id.en);
        recyclerView.setLayoutManager(new LinearLayoutManager(rootView.getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);

        panelView = rootView.findViewById(R.id.ek);
        panelView.setVisibility(View.GONE);

        if(host != null) {

            host.refresh();
        }

        adapter.setItemClickListener(view -> {

            int width = (int) DisplayUtils.getScreenWidth(view.getContext());
            int itemOffset = view.getLeft() + view.getWidth() / 2;
            int offset = itemOffset - (int) (width / 2.0f);

            recyclerView.smoothScrollBy(offset, 0);
        });

        if(recyclerView.getItemDecorationCount() == 0) {

            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    int position = parent.getChildAdapterPosition(view);
                    int width  = (int) DisplayUtils.getScreenWidth(parent.getContext());
                    int offset = (int) (width / 2.0f - DisplayUtils.pxToDp(parent.getContext(), 35.0f));
                    if (position == 0)
                        outRect.left = offset;
                    else if (parent.getAdapter() != null && position + 1 == parent.getAdapter().getItemCount())
                        outRect.right = offset;
                }
            });
        }

        loadItems();
    }

    public void onShown() {

    }

    public void onHidden() {

    }

    @Override
    public void onDestroyView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.cz;
    }

    @Override
    public void setNode(TreeNode node) {
        this.node = node;
    }

    public void setAdjustment(ColorAdjustment adjustment) {

        this.adjustment = adjustment;
        updateSelection();
    }

    public final void loadItems() {

        adapter.clear();

        if (node != null && node.children != null) {

            for (TreeNode child : node.children) {

                Page page = manager.createPage(child);

                if (page != null) {

                    page.setAdjustment(manager.getAdjustment(child));
                    page.setNode(child);

                    adapter.addItem(page);
                }
            }

            adapter.notifyDataSetChanged();

            if(host != null) {

                host.refresh();
                this.adjustment = host.getEditRendererBean();
                updateSelection();
            }
        }
    }

    public final void updateSelection() {

        Page page = adapter.getSelectedOrFirst();
        int position;

        if (page != null) {

            currentNode = page.getNode();
            position = configureRegion(this.adjustment, page.getNode().type);

        } else {

            position = configureRegion(this.adjustment, 0);
        }

        adapter.setHighlightedIndex(position);
    }

    public int configureRegion(ColorAdjustment gpuImageLayer, int type) {

        if (gpuImageLayer == null) {
            gpuImageLayer = new ColorAdjustment();
        }

        int position;
        final Region2 region = new Region2();
        region.setStartX(0f);
        region.setPeakX(2f);

        int layer;

        switch (type) {

            case 72002: { // 对比度

                position = toProgress(gpuImageLayer.contrast);
                region.setPivotX(1f);
                region.setEndX(gpuImageLayer.contrast);
                layer = 1;

                break;
            }

            case 72001: { // 亮度

                position = toProgress(gpuImageLayer.brightness);
                region.setPivotX(1f);
                region.setEndX(gpuImageLayer.brightness);
                layer = 0;

                break;
            }

            case 72004: { // 清晰度

                position = toProgress(gpuImageLayer.sharpen);
                region.setPivotX(1f);
                region.setEndX(gpuImageLayer.sharpen);
                layer = 2;

                break;
            }

            case 72003: { // 饱和度

                position = toProgress(gpuImageLayer.saturation);
                region.setPivotX(1f);
                region.setEndX(gpuImageLayer.saturation);
                layer = 3;

                break;
            }

            case 72007: { // 阴影

                position = toProgress(gpuImageLayer.shadows);
                region.setPivotX(0f);
                region.setEndX(gpuImageLayer.shadows);
                layer = 9;

                break;
            }

            case 72008: { // 高光

                position = toProgress(gpuImageLayer.highlights);
                region.setPivotX(0f);
                region.setEndX(gpuImageLayer.highlights);
                layer = 10;

                break;
            }

            case 72005: { // 晕映

                position = toProgress(gpuImageLayer.softness);
                region.setPivotX(1f);
                region.setEndX(gpuImageLayer.softness);
                layer = 5;

                break;
            }

            case 72006: { // 色调

                position = toProgress(gpuImageLayer.hue);
                region.setPivotX(1f);
                region.setEndX(gpuImageLayer.hue);
                layer = 8;

                break;
            }

            default:
                return 0;
        }

        region.setType(layer);
        seekBarHelper.setRegion(region);

        return position;
    }

    public final void updateValue(int value) {

        if(host == null) {
            return;
        }

        if(adjustment == null) {
            return;
        }

        if(currentNode == null) {
            return;
        }

        switch (currentNode.type) {

            case 72001: {

                adjustment.brightness = value / 100.0f * 2.0f;
                break;
            }

            case 72002: {

                adjustment.contrast = value / 100.0f * 2.0f;
                break;
            }

            case 72004: {

                adjustment.sharpen = value / 100.0f * 2.0f;
                break;
            }

            case 72003: {

                adjustment.saturation = value / 100.0f * 2.0f;
                break;
            }

            case 72007: {

                adjustment.shadows = value / 100.0f * 2.0f;
                break;
            }

            case 72008: {

                adjustment.highlights = value / 100.0f * 2.0f;
                break;
            }

            case 72005: {

                adjustment.softness = value / 100.0f * 2.0f;
                break;
            }

            case 72006: {

                adjustment.hue = value / 100.0f * 2.0f;
                break;
            }

            default:
                return;
        }

        host.setEditRendererBean(adjustment);
    }

    public final int toProgress(float value) {
        return (int) (value * 100 / 2.0f);
    }
}
