package app.common.core.editor.filter.ui.panel;

import android.content.res.Resources;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import c.x.t.ctl;

import com.bxxjandroid.cameraaccts.R;
import com.l.camera.lite.business.view.CFilterListViewLayout;
import com.l.camera.lite.business.view.FilterListViewLayout;

import java.util.ArrayList;

import snow.ExceptionLayout;

import app.ads.util.StringKeys;
import app.editor.page.render.PageActionListener;
import app.feed.content.model.item.Bounds;
import app.cache.image.Throttle;
import app.photo.tablayout.entity.TabItem;
import app.photo.tablayout.listener.OnTabSelectListener;
import app.photo.tablayout.listener.TabInfo;
import app.filter.edit.edit.edit.listener.FilterClickListener;
import app.filter.Filter;
import app.filter.FilterManager;
import app.ui.filter.FilterSettings;
import app.ui.page.BasePage;
import app.ui.tree.TreeNode;

public class FilterPanelPage extends BasePage<PageActionListener> implements View.OnClickListener {
    public TextView titleView;
    public SeekBar seekBar;
    public CFilterListViewLayout cFilterListView;
    public ctl tabLayout;
    public ExceptionLayout exceptionLayout;
    public FilterListViewLayout filterListView;
    public View seekBarContainer;
    public boolean viewReady = false;

    static {
        StringKeys.load("");
    }

    @Override
    public void onClick(View view) {
        if (!Throttle.allow()) {
            return;
        }
        switch (view.getId()) {
            case R.id.am1:
                if (listener != null) {
                    listener.onConfirm();
                }
                filterListView.reset();
                cFilterListView.unselectAll();
                seekBarContainer.setVisibility(View.GONE);
                break;
            case R.id.ii:
                filterListView.reset();
                cFilterListView.unselectAll();
                seekBarContainer.setVisibility(View.GONE);
                if (listener != null) {
                    listener.close();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.ko;
    }

    @Override
    public void initView() {
        View closeBtn = contentView.findViewById(R.id.ii);
        View sureBtn = contentView.findViewById(R.id.am1);

        titleView = contentView.findViewById(R.id.azr);
        tabLayout = contentView.findViewById(R.id.er);

        filterListView = contentView.findViewById(R.id.p7);
        cFilterListView = contentView.findViewById(R.id.gs);
        exceptionLayout = contentView.findViewById(R.id.mz);
        exceptionLayout.setReloadOnclickListener(this::onReload);

        seekBarContainer = contentView.findViewById(R.id.an0);
        seekBarContainer.setVisibility(View.GONE);
        filterListView.setMode(FilterListViewLayout.EventTracker.CUT_EDIT);
        seekBar = contentView.findViewById(R.id.ao8);
        seekBar.setProgress(70);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener != null) {
                    listener.onValueChanged(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    listener.onStartAdjust();
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    listener.onStopAdjust();
                }
            }
        });
        sureBtn.setOnClickListener(this);
        closeBtn.setOnClickListener(this);
        setupTabs();
        onReload();
        if (listener != null) {
            listener.onShow();
        }
        viewReady = true;
    }

    public void resetFilterList() {
        if (filterListView != null) {
            filterListView.reset();
        }
    }

    public void resetCustomFilterList() {
        if (cFilterListView != null) {
            cFilterListView.unselectAll();
        }
    }

    @Override
    public void setNode(TreeNode node) {
        this.node = node;
        if (node != null && titleView != null) {
            titleView.setText(node.titleRes);
        }
    }

    public final void onReload() {
        filterListView.loadFilters(exceptionLayout, "");
        Bounds bounds = null;
        if (listener != null) {
            bounds = listener.getSelection();
        }

        filterListView.setFilterClickListener(new FilterClickListener<Filter>() {
            @Override
            public void onFilterProgress(int pos) {
                if (listener != null) {
                    listener.onValueChanged(pos);
                }
            }

            @Override
            public void onFilterClick(int pos, Filter data) {
                // The intensity bar is hidden for the "no filter" entry
                if (data == FilterManager.INSTANCE.getOriginalFilter()) {
                    seekBarContainer.setVisibility(View.GONE);
                } else {
                    seekBarContainer.setVisibility(View.VISIBLE);
                }
                if (listener != null && viewReady) {
                    listener.onFilterSelected(data);
                }
                cFilterListView.unselectAll();
            }
        });
        filterListView.setPayAdvanceClickListener((pos, item) -> {
            if (listener != null) {
                listener.onPayAdvanceClick(0, String.valueOf(item.id), this);
            }
        });
        cFilterListView.setFilterClickListener(new FilterClickListener<FilterSettings>() {
            @Override
            public void onFilterProgress(int pos) {
                if (listener != null) {
                    listener.onValueChanged(pos);
                }
            }

            @Override
            public void onFilterClick(int pos, FilterSettings data) {
                boolean ret = false;
                if (listener != null && viewReady) {
                    ret = listener.onCustomFilterSelected(data);
                }
                if (ret) {
                    filterListView.reset();
                } else {
                    cFilterListView.unselectAll();
                }
            }
        });
        cFilterListView.setPayAdvanceClickListener((pos, item) -> {
            if (listener != null) {
                listener.onPayAdvanceClick(1, String.valueOf(item.id), this);
            }
        });
        if (bounds != null) {
            // Type 0 restores a regular filter, anything else a custom one
            if (bounds.y == 0) {
                cFilterListView.unselectAll();
                filterListView.setFilterSelected(bounds.x);
                filterListView.setVisibility(View.VISIBLE);
                cFilterListView.setVisibility(View.GONE);
                seekBarContainer.setVisibility(View.VISIBLE);
                seekBar.setProgress((int) (bounds.scale * 100));
            } else {
                filterListView.reset();
                filterListView.setVisibility(View.GONE);
                cFilterListView.setVisibility(View.VISIBLE);
                cFilterListView.setFilterSelected(bounds.x);
                tabLayout.setCurrentTab(1);
            }
        } else {
            cFilterListView.unselectAll();
        }
    }

    @Override
    public int calculateDragMinHeight(View rootView) {
        // 30% of the root view's height
        return (rootView.getHeight() * 30 / 100);
    }

    public void initData() {

    }

    @Override
    public void onDestroyView() {
        viewReady = false;
        contentView = null;
        if (seekBar != null) {
            seekBar.setOnSeekBarChangeListener(null);
        }
    }

    public final void setupTabs() {
        titleView.setVisibility(View.GONE);
        tabLayout.setVisibility(View.VISIBLE);
        int txtFilter = R.string.oa;
        if (node != null) {
            txtFilter = node.titleRes;
        }
        ArrayList<TabInfo> list = new ArrayList<>();
        Resources resources = contentView.getContext().getResources();
        list.add(new TabItem(1, resources.getString(txtFilter), 0, 0));
        list.add(new TabItem(2, resources.getString(R.string.ea), 0, 0));
        tabLayout.setTabData(list);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position == 0) {
                    filterListView.setVisibility(View.VISIBLE);
                    filterListView.updateLayoutState();
                    cFilterListView.setVisibility(View.GONE);
                } else if (position == 1) {
                    filterListView.setVisibility(View.GONE);
                    exceptionLayout.setVisibility(View.GONE);
                    cFilterListView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }
}
