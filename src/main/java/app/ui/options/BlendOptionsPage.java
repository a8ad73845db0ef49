package app.ui.options;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bxxjandroid.cameraaccts.R;

import java.util.Arrays;
import java.util.List;

import snow.HorizontalSeekBarView;
import snow.HorizontalSelectView;

import app.core.base.common.StringDecoder2;
import app.ads.config.StartupCheck;
import app.camera.shape.TooltipPopup;
import app.core.common.module.editor.page.BlendOptionsPresenter;
import app.image.util.FilterConfig;
import app.ui.page.BasePage;
import app.ui.tree.TreeNode;
import app.common.util.DensityUtil;

public class BlendOptionsPage extends BasePage<BlendOptionsPresenter> implements View.OnClickListener {

    public ImageView iconView;
    public TextView titleView;
    public HorizontalSeekBarView seekBarView;
    public HorizontalSelectView selectView;
    public View dividerView;
    public LayerBlendSettings config;
    public boolean useSecondList;
    public TooltipPopup tooltip;
    // Message 2 dismisses the tooltip shown from initView.
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 2) {
                if (tooltip != null) {
                    tooltip.dismiss();
                }
            }
        }
    };

    static {
        StringDecoder2.decode("");
    }

    public BlendOptionsPage(boolean useSecondList) {
        this.useSecondList = useSecondList;
    }

    /** The operation under the name this page reads (set with it by setOperation). */
    public BlendOptionsPresenter adSwitch;

    @Override
    public void setOperation(BlendOptionsPresenter operation) {
        super.setOperation(operation);
        this.adSwitch = operation;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ii: {
                if (adSwitch != null) {
                    adSwitch.close();
                }
                break;
            }
            case R.id.am1: {
                if (adSwitch != null) {
                    adSwitch.reset();
                }
                break;
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.go;
    }

    @Override
    public void initView() {
        View closeView = rootView.findViewById(R.id.ii);
        iconView = rootView.findViewById(R.id.am1);
        titleView = rootView.findViewById(R.id.azr);
        seekBarView = rootView.findViewById(R.id.af3);
        dividerView = rootView.findViewById(R.id.ek);
        dividerView.setVisibility(View.VISIBLE);

        iconView.setOnClickListener(this);
        closeView.setOnClickListener(this);
        selectView = rootView.findViewById(R.id.af4);
        if (adSwitch != null) {
            adSwitch.init();
        }
        setupViews();

        if (node != null && titleView != null) {
            titleView.setText(node.titleRes);
            if (FilterConfig.values.contains(String.valueOf(node.id))) {
                iconView.setImageResource(R.drawable.afj);
                showTooltip(iconView);
                handler.sendEmptyMessageDelayed(2, 3000);
            } else {
                iconView.setImageResource(R.drawable.zk);
            }
        }
    }

    @Override
    public void setNode(TreeNode node) {
        this.node = node;
        if (node != null && titleView != null) {
            titleView.setText(node.titleRes);
        }
    }

    public final List<String> getItems() {
        return Arrays.asList(useSecondList ? rootView.getContext().getResources().getStringArray(R.array.h)
                : rootView.getContext().getResources().getStringArray(R.array.i));

    }

    public final void showTooltip(View anchor) {
        if (anchor.getVisibility() != View.VISIBLE) {
            return;
        }
        StartupCheck.check();
        TooltipPopup.TooltipPopupBuilder builder = new TooltipPopup.TooltipPopupBuilder(anchor.getContext());
        builder.setAnchor(anchor);
        builder.setVerticalOffset(48);
        builder.setBackgroundColor(ContextCompat.getColor(anchor.getContext(), R.color.cc));
        builder.setLayout(R.layout.k0);
        builder.setText(R.string.aim);
        builder.setTextSize(DensityUtil.dpToPx(13));
        builder.setRadius(DensityUtil.dpToPx(6));
        builder.setOutsideTouchable(true);
        builder.setAlpha(1.0f);
        builder.setArrowHeight(R.dimen.dy);
        builder.setShowArrow(true);
        builder.setFocusable(true);
        builder.setShadow(true);
        tooltip = builder.build();
        tooltip.show();
    }

    // 30% of the view height.
    @Override
    public int calculateDragMinHeight(View view) {
        return view.getHeight() * 30 / 100;
    }

    public final void setupViews() {
        List<String> list = getItems();
        selectView.setData(list);
        config = adSwitch != null ? adSwitch.getConfig() : null;
        if (config != null) {
            selectView.setSelectItem(config.getPorterDuffCode(useSecondList));
            seekBarView.setProgress(config.opacity);
        } else {
            seekBarView.setProgress(100.0f);
        }

        selectView.setOnItemSelectListener(new HorizontalSelectView.OnItemSelectListener() {

            @Override
            public void onItemSelect(int pos) {
                if (adSwitch != null) {
                    if (config == null) {
                        config = new LayerBlendSettings();
                    }
                    config.setBlendMode(pos, useSecondList);
                    adSwitch.saveConfig(config);
                }
            }

        });


        seekBarView.setOnSeekBarListener(new HorizontalSeekBarView.OnSeekBarListener() {

            @Override
            public void onSeekEnd() {
                if (adSwitch != null) {
                    adSwitch.onSeekEnd();
                }
            }

            @Override
            public void onProgressChanged(float progress) {
                if (adSwitch != null) {
                    if (config == null) {
                        config = new LayerBlendSettings();
                    }
                    config.opacity = (int) progress;
                    adSwitch.saveConfig(config);
                }
            }
        });
    }


    @Override
    public void onDestroyView() {
        if (tooltip != null) {
            tooltip.dismiss();
        }
        handler.removeMessages(2);

        seekBarView.setOnSeekBarListener(null);
        selectView.setOnItemSelectListener(null);
    }


}
