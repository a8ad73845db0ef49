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
import app.data.effect.filter.lib.listener.FilterClickListener;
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
            titleView.setText(node.title);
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
        View back = contentView.findViewById(R.id.ii);
        View done = contentView.findViewById(R.id.am1);
        titleView = (TextView) contentView.findViewById(R.id.azr);
        filterListView = (FilterListViewLayout) contentView.findViewById(R.id.p7);
        exceptionLayout = (ExceptionLayout) contentView.findViewById(R.id.mz);

        // The exception view set the reload click listener.
        exceptionLayout.setReloadOnclickListener(this::loadFilters);
        // Overlay view, hidden by default.
        overlayView = contentView.findViewById(R.id.an0);
        overlayView.setVisibility(View.GONE);

        filterListView.setMode(FilterListViewLayout.Mode.EDIT );

        // SeekBar and listener.
        SeekBar seekBar = (SeekBar) contentView.findViewById(R.id.ao8);
        seekBar.setProgress(70);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener != null) listener.setIntensity(progress);
            }
            @Override public void onStartTrackingTouch(SeekBar seekBar) {
                if (listener != null) listener.onStartAdjust();
            }
            @Override public void onStopTrackingTouch(SeekBar seekBar) {
                if (listener != null) listener.onStopAdjust();
            }
        });

        done.setOnClickListener(this);
        back.setOnClickListener(this);
        if (node != null) titleView.setText(node.title);
        loadFilters();
        if (listener != null) listener.onShow();
    }

    public final void loadFilters(){
        // Load the filter list, passing the pending filter.
        filterListView.load(exceptionLayout, pendingFilter);
        // The pending filter is used only once.
        pendingFilter = null;

        filterListView.setFilterClickListener(new FilterClickListener<Filter>() {
            @Override
            public void onIntensityChanged(int progress) {
                if (listener != null) listener.setIntensity(progress);
            }

            /**
             * Hides the overlay when the default filter is selected, shows it otherwise,
             * and passes the filter on.
             */

            @Override public void onFilterClick(int effectId, final Filter data) {
                if(data == FilterManager.INSTANCE.getDefaultFilter() ){
                    overlayView.setVisibility(View.GONE);
                }else{
                    overlayView.setVisibility(View.VISIBLE);
                }
                if (listener != null) listener.selectFilter(data);
            }
        });
    }

    @Override
    public void onPause(){

    }
    @Override public void onDestroyView() {
        AnimationHelper.animate(contentView);
    }

    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ii:
                filterListView.resetSelection();
                overlayView.setVisibility(View.GONE);
                if (listener != null) listener.close();
                break;
            case R.id.am1:
                if (listener != null) listener.confirm();
                filterListView.resetSelection();
                overlayView.setVisibility(View.GONE);
                break;
        }
    }
}
