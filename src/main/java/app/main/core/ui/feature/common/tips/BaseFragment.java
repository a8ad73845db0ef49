package app.main.core.ui.feature.common.tips;

import android.text.TextUtils;
import android.view.View;

import com.bxxjandroid.cameraaccts.R;

import snow.TemplateStripView;

import app.ui.page.BasePage;
import app.ui.tree.TreeNode;
import app.editor.core.tree.info.PageInfo2;
import app.ads.util.StringKeys;
import app.main.core.ui.analytics.events.EventTracker;
import app.main.core.ui.data.remote.events.tree.Page;
import app.main.core.ui.feature.common.template.handle.AdItem;
import app.editor.page.render.OverlayListener;

public class BaseFragment extends BasePage<OverlayListener> implements View.OnClickListener, AdItem {

  static {
    StringKeys.init("");
  }

  public TemplateStripView templateStrip;
  public View closeButton;
  public String title = "";

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.am1:
        if (presenter != null) {
          presenter.onDismissed();
        }
        break;
    }
  }

  @Override
  public void initView() {
    closeButton = rootView.findViewById(R.id.am1);
    templateStrip = rootView.findViewById(R.id.aho);
    closeButton.setOnClickListener(this);
    templateStrip.setOnTemplateHandleListener(this);
    updateInfo();
    if (presenter != null) {
      presenter.onShow();
    }
    EventTracker.sendEvent(StringKeys.init(""),null, StringKeys.init(""),null,null, null);
  }

  @Override
  public void setNode(TreeNode pageInfo) {
    this.item = pageInfo;
  }

  @Override
  public int getLayoutId() {
    return R.layout.l9;
  }

  @Override
  public boolean onBackPressed() {
    return true;
  }

  @Override
  public void onDismissed() {

  }

  public void setButtonState(int state) {
    if (closeButton == null) {
      return;
    }
    switch (state)
    {
      case 0:
      case 1:
        closeButton.setVisibility(View.VISIBLE);
        break;
      case 2:
        closeButton.setVisibility(View.INVISIBLE);
        break;
    }
  }

  public void onTemplateSelected(Page page) {
    if (page != null && templateStrip != null) {
      templateStrip.setSelectTemplate(page.getId());
      EventTracker.sendEventWithItem(StringKeys.init(""), null, null, StringKeys.init(""), null,
          null, null, page.getId());
    }
  }

  public final void updateInfo() {
    if (pageInfo == null || templateStrip == null) {
      return;
    }
    long id = 0;
    try {
      id = Long.parseLong(pageInfo.id);
    } catch (NumberFormatException ignored) {
    }
    if (TextUtils.isEmpty(title)) {
      title = pageInfo.subtitle;
    }
    templateStrip.setTemplateId(id, title);
  }

  @Override
  public void setPageInfo(PageInfo2 info) {
    pageInfo = info;
    updateInfo();
  }

  @Override
  public void onHandle(Page item) {
    if (presenter != null) {
      title = item != null ? item.getId() : "";
      presenter.onHandle(item);
    }
  }
}
