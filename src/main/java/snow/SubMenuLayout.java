package snow;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bxxjandroid.cameraaccts.R;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.ui.tree.listener.Listener2;
import app.ui.page.Page;
import app.ui.tree.TreeNode;
import app.shared.util.strings.StringDecoder2;
import app.analytics.events.AnalyticsEvents;
import app.menu.home.provider.FilterSource;
import app.filter.model.FilterParams;
import camera.filter.ui.FilterAdapter;
import app.camera.focus.Region2;
import app.camera.ui.edit.page.seekbar.panel.SeekBarController;
import app.bitmap.util.DisplayUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class SubMenuLayout extends FrameLayout {
    public HorizontalSeekBarView seekBarView;
    public RecyclerView recyclerView;
    public FilterAdapter adapter;
    public FilterSource editMenuManager;
    public PortraitListener portraitListener;
    public List<? extends TreeNode> subMenu;
    public SeekBarController scrollHelper;
    public boolean pendingUpdate;

    public final HashMap<TreeNode, Listener2> listeners = new HashMap<>();


    public interface PortraitListener {
        FilterParams getPortrait();
        void applyPortrait(FilterParams params);
        void onReset();
    }

    public SubMenuLayout(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
        initViews();
    }

    public final void setEditMenuManager(FilterSource manager) {
        this.editMenuManager = manager;
    }

    public final void setPortraitListener(PortraitListener listener) {
        this.portraitListener = listener;
    }

    public final void setSubMenu(List<? extends TreeNode> list) {
        this.subMenu = list;
        loadItems();
    }

    public final void initViews() {
        if (this.getChildCount() == 0) {
            FrameLayout.inflate(this.getContext(), R.layout.gq, this);
        }

        HorizontalSeekBarView seekView = findViewById(R.id.bs);
        seekView.setVisibility(View.GONE);
        if (this.scrollHelper == null) {
            this.scrollHelper = new SeekBarController(seekView);
        }
        this.seekBarView = seekView;

        RecyclerView listView = this.findViewById(R.id.en);
        listView.setLayoutManager(new LinearLayoutManager(listView.getContext(), 0, false));
        if (listView.getItemDecorationCount() == 0) {
            // pad the first and last items so they can be scrolled to the centre
            listView.addItemDecoration(new RecyclerView.ItemDecoration() {

                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    int pos = parent.getChildAdapterPosition(view);
                    if (pos == 0) {
                        outRect.left = (int)(DisplayUtils.getScreenWidth(parent.getContext()) / 2 - DisplayUtils.pxToDp(parent.getContext(), 35.0F));
                    } else if (parent.getAdapter() != null) {
                        RecyclerView.Adapter adapter = parent.getAdapter();
                        boolean isLast = adapter != null && pos + 1 == adapter.getItemCount();

                        if (isLast) {
                            outRect.right = (int)(DisplayUtils.getScreenWidth(parent.getContext()) / 2 - DisplayUtils.pxToDp(parent.getContext(), 35.0F));
                        }
                    }

                }
            });
        }

        if (this.adapter == null) {
            this.adapter = new FilterAdapter();
        }

        this.recyclerView = listView;
        FilterAdapter adapter = this.adapter;
        if (adapter != null) {
            adapter.setPageEditListener(page -> onResultCallback(this, page));
        }

        adapter = this.adapter;
        if (adapter != null) {
            adapter.setItemClickListener(view -> scrollToCenter(this, view));
        }

        // seek bar changes update the selection and the portrait values
        SeekBarController helper = this.scrollHelper;
        if (helper != null) {
            helper.setCallback(new SeekListener());
        }

    }

    public static final void onResultCallback(SubMenuLayout layout, Page page) {
        layout.handleResultCode(page);
        PortraitListener portraitListener = layout.portraitListener;
        layout.handleEvent(portraitListener != null ? portraitListener.getPortrait() : null, page);
    }

    public final void handleResultCode(Page<Object> page) {
        String event;
        switch(page.getNode().id) {
            case 10201:
                event = StringDecoder2.decode("");
                break;
            case 10207:
                event = StringDecoder2.decode("");
                break;
            case 10208:
                event = StringDecoder2.decode("");
                break;
            default:
                return;
        }

        // 130806 is the default-argument mask
        AnalyticsEvents.sendEvent(StringDecoder2.decode(""), null, null, StringDecoder2.decode(""), null, null, null, null, event, null, null, null, null, null, null, null, null, 130806, null);
    }

    public final void reset() {
        FilterAdapter resetAdapter = this.adapter;
        if (resetAdapter != null) {
            resetAdapter.setHighlightedIndex(-1);
        }

        resetAdapter = this.adapter;
        if (resetAdapter != null) {
            resetAdapter.clear();
        }

        this.listeners.clear();
        View seekBar = this.seekBarView;
        if (seekBar != null) {
            seekBar.setVisibility(View.GONE);
        }

    }

    public final void loadItems() {
        FilterAdapter currentAdapter = this.adapter;
        if (currentAdapter != null) {
            currentAdapter.clear();
        }
        Iterable listIterable = this.subMenu;
        if (listIterable != null) {
            Iterator loadIter = listIterable.iterator();

            while(loadIter.hasNext()) {
                TreeNode treeNode = (TreeNode)loadIter.next();
                if (!this.listeners.containsKey(treeNode)) {
                    FilterSource source = this.editMenuManager;
                    if (source != null) {
                        Page page = source.createPage(treeNode);
                        if (page != null) {
                            FilterSource dataSource = this.editMenuManager;
                            page.setOperation(dataSource != null ? dataSource.getItemData(treeNode) : null);
                            page.setNode(treeNode);
                            FilterAdapter itemAdapter = this.adapter;
                            if (itemAdapter != null) {
                                itemAdapter.addItem(page);
                            }
                        }
                    }
                }
            }
        }

        RecyclerView listView = this.recyclerView;
        if (listView != null) {
            listView.setAdapter(this.adapter);
        }

        FilterAdapter selectAdapter = this.adapter;
        if (selectAdapter != null && selectAdapter.getSelectedOrFirst() != null) {
            RecyclerView.Adapter dataAdapter = this.adapter;
            if (dataAdapter != null) {
                dataAdapter.notifyDataSetChanged();
            }

            View seekBar = this.seekBarView;
            if (seekBar != null) {
                seekBar.setVisibility(View.GONE);
            }

            this.pendingUpdate = true;
        }

    }

    // code 0 edits the exposure, code 7 the contrast
    public final void applyParam(int code, float value) {
        PortraitListener portraitListener = this.portraitListener;
        if (portraitListener == null) {
            return;
        }
        FilterParams params = portraitListener.getPortrait();
        if (params == null) {
            return;
        }
        float raw = value;
        float shifted = raw + 0.5F;
        int valueInt = (int)shifted;
        if (code != 0) {
            if (code == 7) {
                params.contrast = valueInt;
            }
        } else {
            params.exposure = valueInt;
        }

        portraitListener.applyPortrait(params);

    }

    public final void applyPendingUpdate() {
        if (this.pendingUpdate) {
            FilterAdapter refreshAdapter = this.adapter;
            if (refreshAdapter != null) {
                refreshAdapter.notifyDataSetChanged();
            }

            this.pendingUpdate = false;
        }

    }

    // 10201 and 10208 show the seek bar for a value, 10207 resets the portrait
    public final void handleEvent(FilterParams param, Page<?> t) {
        TreeNode node = t.getNode();
        if (param == null) {
            return;
        }

        Region2 region = new Region2();
        switch(node.id) {
            case 10201:
                this.pendingUpdate = false;
                View seekBarView = this.seekBarView;
                if (seekBarView != null) {
                    seekBarView.setVisibility(View.VISIBLE);
                }

                region.setStartX(0.0F);
                region.setEndY(100.0F);
                region.setStartY(50.0F);
                region.setEndX(param.exposure);
                region.setType(0);
                break;

            case 10207:
                this.pendingUpdate = true;
                seekBarView = this.seekBarView;
                if (seekBarView != null) {
                    seekBarView.setVisibility(View.GONE);
                }

                PortraitListener listener = this.portraitListener;
                if (listener != null) {
                    listener.onReset();
                }
                return;

            case 10208:
                this.pendingUpdate = false;
                seekBarView = this.seekBarView;
                if (seekBarView != null) {
                    seekBarView.setVisibility(View.VISIBLE);
                }

                region.setStartX(0.0F);
                region.setEndY(100.0F);
                region.setStartY(0.0F);
                region.setEndX(param.contrast);
                region.setType(7);
                break;

            default:
                return;
        }

        SeekBarController helper = this.scrollHelper;
        if (helper != null) {
            helper.setRegion(region);
        }

    }

    // static callbacks

    public static final void scrollToCenter(SubMenuLayout layout, View view) {

        int tapScreenCenterX = (int)(DisplayUtils.getScreenWidth(view.getContext()) / 2);
        int tapViewCenterX = view.getLeft() + view.getWidth() / 2;
        int distance = tapViewCenterX - tapScreenCenterX;
        RecyclerView recView = layout.recyclerView;
        if (recView != null) {
            recView.smoothScrollBy(distance, 0);
        }

    }

    public static final FilterAdapter adapterOf(SubMenuLayout layout) {
        return layout.adapter;
    }

    public static final void notifyParamChanged(SubMenuLayout layout, int code, float value) {
        layout.applyParam(code, value);
    }

    final class SeekListener extends Lambda implements Function3 {
        public final void onProgressChanged(int code, float progress, float position) {
            FilterAdapter adapter = SubMenuLayout.adapterOf(SubMenuLayout.this);
            if (adapter != null) {
                float progressIntValue = position;
                float progressInt = progressIntValue + 0.5F;
                adapter.setHighlightedIndex((int)(progressInt));
            }

            SubMenuLayout.notifyParamChanged(SubMenuLayout.this, code, progress);
        }

        @Override
        public Object invoke(Object code, Object progress, Object position) {
            this.onProgressChanged(((Number) code).intValue(), ((Number) progress).floatValue(), ((Number) position).floatValue());
            return Unit.INSTANCE;
        }

        public SeekListener() {
            super(3);
        }
    }
}
