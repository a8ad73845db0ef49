package app.filter.dialog;

import android.view.View;
import android.widget.TextView;

import com.bxxjandroid.cameraaccts.R;

import java.util.Locale;

import snow.RotationWheelView;

import app.ads.util.StringKeys;
import app.editor.module.page.effect.adjust.AdjustView;
import app.render.adjust.model.AdjustModel;
import app.ui.anim.AnimationHelper;
import app.ui.page.BasePage;
import app.ui.tree.TreeNode;

/**
 * Page with a rotation wheel that adjusts the current value and shows it as text.
 */

public class FilterDialog extends BasePage<AdjustView> implements View.OnClickListener {

    public View closeButton;
    public View saveButton;
    public View resetButton;
    public View confirmButton;
    public TextView titleView;
    public TextView percentView;
    public RotationWheelView wheelView;

    static {
        StringKeys.decode("");
    }

    @Override
    public int getLayoutId() {
        return R.layout.kx;
    }

    @Override public int calculateDragMinHeight(View rootView) {
        return rootView.getHeight() * 28 / 100;
    }

    @Override public void setNode(TreeNode node) {
        this.node = node;
        if (node != null && titleView != null) {
            titleView.setText(node.titleRes);
        }
    }

    @Override
    public void initView() {

        closeButton = contentView.findViewById(R.id.ii);
        confirmButton = contentView.findViewById(R.id.am1);
        resetButton = contentView.findViewById(R.id.a47);
        saveButton = contentView.findViewById(R.id.ai9);

        percentView = (TextView) contentView.findViewById(R.id.aro);
        percentView.setText(StringKeys.decode(""));
        wheelView = (RotationWheelView) contentView.findViewById(R.id.ake);
        titleView = (TextView) contentView.findViewById(R.id.azr);

        confirmButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        resetButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        wheelView.setScrollingListener(new RotationWheelView.ScrollListener() {
            @Override
            public void onScrolled(float xOffset, float deltaX) {
                if (listener != null) listener.adjustBy(xOffset / 42);
            }


            @Override
            public void onScrollFinished() {
                if (listener != null) listener.onAdjustEnd();
            }

            @Override
            public void onScrollStarted() {
                if (listener != null) listener.onAdjustStart();
            }
        });
        refreshDisplay();
    }

    @Override
    public void onPause() {
    }

    public final void refreshDisplay() {
        if (node != null && titleView != null) {
            titleView.setText(node.titleRes);
        }
        if (listener != null) {
            listener.setValueListener(adjustCallback);
        }
    }

    @Override public void onDestroyView() {
        AnimationHelper.animateOut(contentView);
    }

    @Override public void onClick(View v) {

        switch (v.getId()) {

            case R.id.ai9:
                if (listener != null) {
                    listener.save();
                }
                break;

            case R.id.a47:
                if (listener != null) {
                    listener.reset();
                }
                break;

            case R.id.am1:
                if (listener != null) {
                    listener.confirm();
                }

                break;

            case R.id.ii:
                AnimationHelper.animateHideUp(contentView, () -> {
                    if (listener != null) {
                        listener.close();
                    }
                });
                break;

            default:
                break;
        }
    }

    public AdjustModel.OnValueChangeListener adjustCallback = new AdjustModel.OnValueChangeListener() {
        @Override
        public void onValueChanged(float value) {

            // Values just below zero are shown as zero.
            if (value > -0.1f && value <= 0.0f) {
                value = 0.0f;
            }
            if (percentView != null) {
                if (value >= 0) {
                    percentView.setText(String.format(Locale.getDefault(), StringKeys.decode(""), value));
                } else {
                    percentView.setText(String.format(Locale.getDefault(),StringKeys.decode(""), value));
                }
            }

        }

        @Override
        public void onValueApplied(float value) {
        }

        @Override
        public void onFinish() {
        }
    };
}
