package app.studio.core.module.editor.feature.filter;

import android.graphics.PorterDuff;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bxxjandroid.cameraaccts.R;

import java.util.Arrays;
import java.util.List;

import snow.ExceptionLayout;
import snow.SpiralSelectorView;
import snow.HorizontalSelectView;

import app.ads.util.StringKeys;
import app.studio.core.module.resource.data.material.ActionCallback;
import app.studio.core.module.resource.data.material.FlatBufferHelper;
import app.editor.page.render.PopupView;
import app.ui.tree.TreeNode;
import app.ui.page.BasePage;
import app.editor.core.core.core.app.AppConfig;
import app.studio.core.module.editor.feature.model.FilterState;

public class FilterPanelPage extends BasePage<PopupView>
        implements View.OnClickListener, AppConfig {
    static {
        StringKeys.decode("");
    }
    public TextView subtitleView;                                    // Shows the node's text
    public HorizontalSelectView selectView;                          // Option selector
    public SpiralSelectorView spiralView;                            // Spiral material picker
    public ExceptionLayout exceptionLayout;                          // Loading state of the spiral view
    public SeekBar seekBar;                                          // Adjusts the filter progress
    public LinearLayout menuContainer;                               // Container for the menu
    public TextView valueText;                                       // Shows the seek bar progress
    public FilterState filterState;                                  // Current filter state
    public boolean useAltOptions;                                    // Uses alternative options
    public ActionCallback selectedAction = null;                     // Current selected action
    public boolean isShown = false;                                  // Indicates if the panel is shown
    public FilterPanelPage(boolean useAltOptions) { this.useAltOptions = useAltOptions; }
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ii) {
            if (presenter != null) presenter.close();
        } else if (id == R.id.am1) {
            if (presenter != null) {
                presenter.onConfirm();
            }
        }
    }
    @Override
    public void initView() {
        View closeButton = rootView.findViewById(R.id.ii);          // Close button
        View confirmButton = rootView.findViewById(R.id.am1);      // Confirm button
        subtitleView = rootView.findViewById(R.id.azr);            // Shows the node's text
        selectView = rootView.findViewById(R.id.tp);               // Option selector
        spiralView = rootView.findViewById(R.id.ap1);              // Spiral material picker
        spiralView.setMResourceType(FlatBufferHelper.RESOURCE_TYPE);
        exceptionLayout = rootView.findViewById(R.id.mz);          // Loading state of the spiral view
        seekBar = rootView.findViewById(R.id.ao8);                 // Adjusts the filter progress
        menuContainer = rootView.findViewById(R.id.a5q);           // Container for the menu
        valueText = rootView.findViewById(R.id.b1u);               // Shows the seek bar progress
        exceptionLayout.setReloadOnclickListener(this::setupSpiral);
        setupSelectList();
        confirmButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        valueText.setText(String.valueOf(seekBar.getProgress()));
        seekBar.setOnSeekBarChangeListener(seekListener);
        if (node != null) subtitleView.setText(node.text);
        if (presenter != null) presenter.onShow();
        setupSpiral();
        isShown = true;
    }
    @Override
    public void setNode(TreeNode node) {
        this.node = node;
        if (node != null && subtitleView != null) {
            subtitleView.setText(node.text);
        }
    }
    @Override
    public void onItemClick(String url, View view) {
        if (presenter != null) presenter.onUrlSelected(url, this);
    }
    public final void setupSelectList() {
        List<String> dataList = Arrays.asList(useAltOptions
                ? rootView.getContext().getResources().getStringArray(R.array.h)
                : rootView.getContext().getResources().getStringArray(R.array.i));
        selectView.setData(dataList);
        selectView.setOnItemSelectListener(position -> {
            if (filterState == null) filterState = new FilterState();
            filterState.update(position, useAltOptions);
            if (presenter != null) presenter.onStatus(filterState);
        });
    }
    public void refreshSpiral() {
        if (spiralView != null) {
            spiralView.refresh();
        }
    }
    @Override
    public int calculateDragMinHeight(View rootView) {
        return rootView.getHeight() * 30 / 100;
    }
    @Override
    public void onHide() {
        selectView.setOnItemSelectListener(null);
        menuContainer.setVisibility(View.GONE);
        isShown = false;
    }
    @Override
    public int getLayoutResId() { return R.layout.kl; }
    public final void setupSpiral() {
        spiralView.loadGroups(exceptionLayout, 0);
        exceptionLayout.setLayoutState(ExceptionLayout.LayoutState.CONTENT);
        spiralView.setOnSpiralClick(callback -> {
            if (!isShown) return null;
            if (StringKeys.decode("").equals(callback.getKey())) {
                if (presenter != null) presenter.onClearSelection();
                selectedAction = callback;
                menuContainer.setVisibility(View.GONE);
                return null;
            }
            if (callback == selectedAction) {
                if (menuContainer.getVisibility() == View.VISIBLE) {
                    menuContainer.setVisibility(View.GONE);
                } else {
                    menuContainer.setVisibility(View.VISIBLE);
                }
            } else {
                menuContainer.setVisibility(View.VISIBLE);
                selectedAction = callback;
            }
            if (presenter != null) {
                presenter.onSpiralSelected(callback);
                if (filterState == null) filterState = new FilterState();
                if (filterState.mode == 0 && filterState.progress == 100) {
                    selectView.setSelectItem(1);
                    filterState.mode = PorterDuff.Mode.SCREEN.ordinal();
                    presenter.onStatus(filterState);
                    seekBar.setProgress(filterState.progress);
                }
            }
            return null;
        });
        spiralView.setPayAdvanceMaterialClickListener(this);
        if (presenter != null) {
            filterState = presenter.loadFilterState();
            if (filterState != null) {
                int selectIndex = filterState.getIndex(useAltOptions);
                selectView.setSelectItem(selectIndex);
                seekBar.setProgress(filterState.progress);
            }
        }
        spiralView.setCloseMenu(() -> {
            if (presenter != null) presenter.close();
            return null;
        });
        if (presenter != null) {
            String spiralSelectId = presenter.getSpiralSelectId();
            spiralView.setSpiralSelectId(spiralSelectId);
        }
    }
    public SeekBar.OnSeekBarChangeListener seekListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            valueText.setText(String.valueOf(progress));
            if (presenter != null) {
                if (filterState == null) filterState = new FilterState();
                filterState.progress = progress;
                if (presenter != null) presenter.onStatus(filterState);
            }
        }
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {}
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {}
    };
}
