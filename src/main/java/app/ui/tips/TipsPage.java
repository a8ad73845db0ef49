package app.ui.tips;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bxxjandroid.cameraaccts.R;

import java.util.ArrayList;
import java.util.List;

import app.ads.util.StringKeys;
import app.browser.nav.LayerHistory;
import app.camera.focus.StateSnapshot;
import app.drawing.layer.Sticker;
import app.editor.page.render.SegmentationView;
import app.ui.page.BasePage;
import com.bramerel.editor.app.ui.edit.tips.adapter.TipsAdapter;
import app.ui.tips.model.TipsRow;
import app.ui.tree.TreeNode;

public class TipsPage extends BasePage<SegmentationView>
        implements View.OnClickListener {

    static {
        StringKeys.init("");
    }

    public View moreButton;
    public View helpButton;
    public View tipView;
    public RecyclerView recyclerView;
    public View noItemsView;
    public TipsAdapter adapter;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.am1) {
            showTip();
            if (presenter != null)
                presenter.onHelp();
        } else if (id == R.id.anu) {
            if (presenter != null)
                presenter.onMore();
        }
    }

    @Override
    public void initView() {
        moreButton = rootView.findViewById(R.id.anu);
        helpButton = rootView.findViewById(R.id.am1);
        tipView = rootView.findViewById(R.id.a6z);
        noItemsView = rootView.findViewById(R.id.ek);
        recyclerView = rootView.findViewById(R.id.ali);
        helpButton.setOnClickListener(this);
        moreButton.setOnClickListener(this);
        setupRecyclerView();
        if (presenter != null)
            presenter.onShow();
    }

    @Override
    public void setNode(TreeNode node) {
        this.node = node;
    }

    public void showTip() {
        if (tipView == null)
            return;
        tipView.setVisibility(View.VISIBLE);
        tipView.postDelayed(() -> {
            if (tipView == null)
                return;
            tipView.setVisibility(View.GONE);
        }, 3000);
    }

    public void updateSticker(Sticker sticker, StateSnapshot state) {
        if (adapter == null)
            return;
        adapter.selectBy(sticker, state);
    }

    public final void setupRecyclerView() {
        Context context = recyclerView.getContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context,
                LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new TipsAdapter();
        // first argument is the clicked area (0, 1 or 2), item types are 1, 2 and 3 (footer)
        adapter.setListener((type, item) -> {
            if (presenter == null) return;
            switch (type) {
                case 0:
                    switch (item.getType()) {
                        case 1:
                            presenter.onEmpty();
                            break;
                        case 2:
                            presenter.onItemRemoved(item.getSticker());
                            break;
                        case 3:
                            presenter.onFinish();
                            break;
                    }
                    break;

                case 1:
                    switch (item.getType()) {
                        case 1:
                            presenter.onReset();
                            break;
                        case 2:
                            presenter.onItemUpdated(item.getSticker());
                            break;
                    }
                    break;

                case 2:
                    switch (item.getType()) {
                        case 1:
                            presenter.onLoading();
                            break;
                        case 2:
                            presenter.addItem(item.getSticker());
                            refreshItems(adapter);
                            break;
                    }
                    break;
            }
        });
        recyclerView.setAdapter(adapter);
        refreshItems(adapter);
    }

    public void updateNoItemsView(int state) {
        if (noItemsView == null) return;
        switch (state) {
            case 0:
                noItemsView.setVisibility(View.VISIBLE);
                break;
            case 1:
                noItemsView.setVisibility(View.VISIBLE);
                break;
            case 2:
                noItemsView.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        rootView = null;
    }

    public final void refreshItems(TipsAdapter adapter) {
        if (presenter == null) return;
        List<TipsRow> items = new ArrayList<>();
        TipsRow header = new TipsRow();
        header.setSegment(presenter.getSegment());
        items.add(header);
        List<Sticker> source = presenter.getItems();
        LayerHistory history = presenter.getHistory();
        for (int i = source.size() - 1; i >= 0; i--) {
            Sticker sticker = source.get(i);
            TipsRow item = new TipsRow();
            item.setSticker(sticker);
            BasePage localPage = history.getPage(sticker);
            // page indices start at 21150
            int localPos = localPage != null && localPage.getNode() != null ? localPage.getNode().type :
                    21150;
            int realPos = localPos - 21150;
            String title = rootView.getContext().getResources().getString(
                    R.string.a3q);
            if (realPos > 0) {
                title += " " + realPos;
            }
            item.setTitle(title);
            items.add(item);
        }
        if (source.size() > 0 && presenter.getSegment() != null)
            updateNoItemsView(0);
        else
            updateNoItemsView(1);
        if (source.size() < 10) {
            TipsRow footer = new TipsRow();
            footer.setType(3);
            items.add(footer);
        }
        adapter.setItems(items);
    }

    @Override
    public boolean onBackPressed() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.l8;
    }
}
