package app.filter.panel;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bxxjandroid.cameraaccts.R;
import com.l.camera.lite.business.view.FilterListViewLayout;

import snow.ExceptionLayout;

import app.ads.util.StringKeys;
import app.editor.page.render.PageActionListener;
import app.filter.Filter;
import app.filter.FilterManager;
import app.filter.edit.edit.edit.listener.FilterClickListener;
import app.ui.anim.AnimationHelper;
import app.ui.page.BasePage;
import app.ui.tree.TreeNode;

/**
 * Page that shows the filter list with an intensity bar.
 */

public class FilterPanel extends BasePage<PageActionListener> implements View.OnClickListener {

    public FilterListViewLayout filterListView;
    public TextView titleView;
    public ExceptionLayout exceptionLayout;
    public View overlayView;
    public String pendingFilter;

    static {
        StringKeys.decode("");
    }

    @Override public int getLayoutId() { return R.layout.ko; }

    @Override public int calculateDragMinHeight(View rootView) {
        return rootView.getHeight() * 35 / 100;
    }

    /**
     * Sets the node and updates the title view if available.
     */
    @Override public void setNode(TreeNode node) {
        this.node = node;
        if (node != null && titleView != null) {
            titleView.setText(node.titleRes);
        }
    }

    /**
     * Sets the filter to select the next time the list is loaded.
     */
    public void setPendingFilter(String filterName) {
        this.pendingFilter = filterName;
    }

    @Override
    public void initView() {
        View back = view.findViewById(R.id.ii);
        View done = view.findViewById(R.id.am1);
        titleView = (TextView) view.findViewById(R.id.azr);
        filterListView = (FilterListViewLayout) view.findViewById(R.id.p7);
        exceptionLayout = (ExceptionLayout) view.findViewById(R.id.mz);

        // The exception view set the reload click listener.
        exceptionLayout.setReloadOnclickListener(this::loadFilters);
        // Overlay view, hidden by default.
        overlayView = view.findViewById(R.id.an0);
        overlayView.setVisibility(View.GONE);

        filterListView.setMode(FilterListViewLayout.EventTracker.EDIT );

        // SeekBar and listener.
        SeekBar seekBar = (SeekBar) view.findViewById(R.id.ao8);
        seekBar.setProgress(70);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (operation != null) operation.onValueChanged(progress);
            }
            @Override public void onStartTrackingTouch(SeekBar seekBar) {
                if (operation != null) operation.onStartAdjust();
            }
            @Override public void onStopTrackingTouch(SeekBar seekBar) {
                if (operation != null) operation.onStopAdjust();
            }
        });

        done.setOnClickListener(this);
        back.setOnClickListener(this);
        if (node != null) titleView.setText(node.titleRes);
        loadFilters();
        if (operation != null) operation.onShow();
    }

    public final void loadFilters(){
        // Load the filter list, passing the pending filter.
        filterListView.loadFilters(exceptionLayout, pendingFilter);
        // The pending filter is used only once.
        pendingFilter = null;

        filterListView.setFilterClickListener(new FilterClickListener<Filter>() {
            @Override
            public void onFilterProgress(int progress) {
                if (operation != null) operation.onValueChanged(progress);
            }

            /**
             * Hides the overlay when the default filter is selected, shows it otherwise,
             * and passes the filter on.
             */

            @Override public void onFilterClick(int effectId, final Filter data) {
                if(data == FilterManager.INSTANCE.getOriginalFilter() ){
                    overlayView.setVisibility(View.GONE);
                }else{
                    overlayView.setVisibility(View.VISIBLE);
                }
                if (operation != null) operation.onFilterSelected(data);
            }
        });
    }

    @Override
    public void onPause(){

    }
    @Override public void onDestroy() {
        AnimationHelper.animateHideDown(view, null);
    }

    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ii:
                filterListView.reset();
                overlayView.setVisibility(View.GONE);
                if (operation != null) operation.close();
                break;
            case R.id.am1:
                if (operation != null) operation.onConfirm();
                filterListView.reset();
                overlayView.setVisibility(View.GONE);
                break;
        }
    }
}
