package app.ui.menu2;

import android.view.View;
import android.widget.TextView;

import com.bxxjandroid.cameraaccts.R;

import snow.ToneSelectorLayout;

import app.ads.util.StringKeys;
import app.core.base.common.edit.presenter.ToneCurvePresenter;
import app.bitmap.util.DisplayUtils;
import app.ui.anim.AnimationHelper;
import app.ui.page.BasePage;
import app.ui.tree.TreeNode;

public class DetailDialog extends BasePage<ToneCurvePresenter> implements View.OnClickListener {
  public View closeButton;
  public View applyButton;
  public TextView titleView;
  public ToneSelectorLayout toneLayout;

  public ItemClickListener itemClickListener = (index, points) -> {
    if (this.operation != null) {
      this.operation.onItemSelected(index, points);
    }
  };

  static {
    StringKeys.decode("");
  }

  @Override
  public int getLayoutId() {
    return R.layout.gk;
  }

  @Override
  public void initView() {
    closeButton = this.view.findViewById(R.id.ii);
    applyButton = this.view.findViewById(R.id.am1);
    titleView = this.view.findViewById(R.id.azr);
    toneLayout = this.view.findViewById(R.id.p9);
    applyButton.setOnClickListener(this);
    closeButton.setOnClickListener(this);
    if (this.operation != null) {
      this.operation.load();
    }
    attachTouchListener();
    if (node != null && titleView != null) {
      titleView.setText(node.titleRes);
    }
  }

  @Override
  public int calculateDragMinHeight(View view) {
    return DisplayUtils.pxToDp(view.getContext(), 252f);
  }

  @Override
  public void setNode(TreeNode treeNode) {
    this.node = treeNode;
    if (this.node != null && titleView != null) {
      titleView.setText(node.titleRes);
    }
  }

  public final void attachTouchListener() {
    toneLayout.setITouchPointChangeListener(itemClickListener);
    toneLayout.reset();
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.ii:
        AnimationHelper.animateHideUp(view, () -> {
          if (this.operation != null) {
            this.operation.close();
          }
        });
        break;
      case R.id.am1:
        if (this.operation != null) {
          this.operation.apply();
        }
        break;
    }
  }

  @Override
  public void onDismissed() {

  }
}
