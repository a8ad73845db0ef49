package app.core.base.common.edit.ui.tabs;

import android.content.Context;
import android.view.View;

import ext.widget.tab.TabBarLayout;

import com.bxxjandroid.cameraaccts.R;

import java.util.ArrayList;
import java.util.List;

import snow.BlurPanelView;
import snow.EditMenuView;

import app.ads.util.StringKeys;
import app.analytics.events.AnalyticsEvents;
import app.core.base.common.edit.model.Callback2;
import app.core.base.common.edit.presenter.DpUtils;
import app.core.base.common.edit.provider.Unit;
import app.ui.base.DimenUtils;
import app.bitmap.util.DisplayUtils;
import app.core.widget.entity.TabItem;
import app.core.widget.listener.OnTabSelectListener;
import app.core.widget.listener.TabEntity;
import app.ui.tree.listener.ClosableListener;
import app.ui.page.BasePage;
import app.ui.tree.TreeNode;
import support.collections.ListFactory;

public final class ActionCallback extends BasePage<DpUtils> implements EditMenuView.PortraitListener, BlurPanelView.BlurListener {
  public final Unit provider;

  public EditMenuView editMenuView;
  public BlurPanelView blurPanel;
  public TabBarLayout tabLayout;

  public ActionCallback(Unit editMenuManager) {
    this.provider = editMenuManager;
  }

  @Override
  public void initView() {
    this.rootView.findViewById(R.id.ii).setOnClickListener(v -> ActionCallback.this.onCloseMenu());
    this.rootView.findViewById(R.id.am1).setOnClickListener(v -> ActionCallback.this.sendApplyEvent());

    tabLayout = this.rootView.findViewById(R.id.er);
    updateTabs();
    EditMenuView editMenuView = (EditMenuView)this.rootView.findViewById(R.id.ado);
    editMenuView.setVisibility(View.VISIBLE);
    editMenuView.setEditMenuManager(this.provider);
    editMenuView.setPortraitListener(ActionCallback.this);
    TreeNode meunItem = this.menuItem;
    List<TreeNode> children = null;
    if (meunItem != null) {
      Iterable<TreeNode> nodes = meunItem.children;
      if (nodes != null) {
        // the sub menu comes from the child with id 10210
        TreeNode mainRecommended = null;
        for (TreeNode node : nodes) {
          if (node.id == 10210) {
            mainRecommended = node;
            break;
          }
        }
        if (mainRecommended != null) {
          children = mainRecommended.children;
        }
      }
    }

    editMenuView.setSubMenu(children);

    this.editMenuView = editMenuView;
    BlurPanelView blurPanel = (BlurPanelView)this.rootView.findViewById(R.id.ee);
    blurPanel.setVisibility(View.GONE);
    blurPanel.setBlurListener((BlurPanelView.BlurListener)ActionCallback.this);
    blurPanel.resetSize();

    this.blurPanel = blurPanel;
    DpUtils presenter = this.presenter;
    if (presenter != null) {
      presenter.load();
    }
  }

  @Override
  public void setCallback(Callback2 portrait) {
    if (this.presenter != null) {
      this.presenter.setCallback(portrait);
    }
  }

  @Override
  public Callback2 getPortrait() {
    DpUtils presenter = this.presenter;
    return presenter != null ? presenter.getPortrait() : null;
  }

  @Override
  public int getLayoutId() {
    return R.layout.l1;
  }

  @Override
  public void reset() {
    if (this.presenter != null) {
      this.presenter.reset();
    }
    if (this.blurPanel != null) {
      this.blurPanel.resetSize();
    }
  }

  @Override
  public void onCancel() {
    if (this.editMenuView != null) {
      this.editMenuView.hideMenu();
    }
    if (this.presenter != null) {
      this.presenter.onCancel();
    }
  }

  @Override
  public void onItemSelected(int unitId) {
    if (this.editMenuView != null) {
      this.editMenuView.hideMenu();
    }
    if (this.presenter != null) {
      this.presenter.onItemSelected(unitId);
    }
  }

  @Override
  public void onHide() {
    if (this.presenter != null) {
      this.presenter.onHide();
    }
  }

  @Override
  public void onDismissed() {

  }

  /**
   * 更新工具栏
   */
  public final void updateTabs() {
    TabBarLayout tabLayout = this.tabLayout;
    if (tabLayout != null) {
      TreeNode menuItem = this.menuItem;
      List<TreeNode> children = menuItem != null ? menuItem.children : null;
      if (children == null) {
        children = ListFactory.create();
      }
      if (children.isEmpty()) {
        return;
      }
      ArrayList<TabEntity> data = new ArrayList<>();
      for (TreeNode item : children) {
        data.add(new TabItem(item.id, this.rootView.getResources().getString(item.title), 0, 0));
      }
      tabLayout.setTabData(data);
      tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
        @Override
        public void onTabSelect(int position) {
          TreeNode menuItem = ActionCallback.this.menuItem;
          if (menuItem != null) {
            List<TreeNode> children = menuItem.children;
            if (children != null) {
              TreeNode item = children.get(position);
              if (item != null) {
                String tabId = "";
                switch (item.id) {
                  case 10209:
                    {
                      EditMenuView editMenuView2 = ActionCallback.this.editMenuView;
                      if (editMenuView2 != null) {
                        editMenuView2.setVisibility(View.GONE);
                      }
                      BlurPanelView blurPanelView = ActionCallback.this.blurPanel;
                      if (blurPanelView != null) {
                        blurPanelView.setVisibility(View.GONE);
                      }
                      tabId = StringKeys.decode("");
                      break;
                    }
                  case 10210:
                    {
                      EditMenuView editMenuView2 = ActionCallback.this.editMenuView;
                      if (editMenuView2 != null) {
                        editMenuView2.setVisibility(View.VISIBLE);
                      }
                      BlurPanelView blurPanelView = ActionCallback.this.blurPanel;
                      if (blurPanelView != null) {
                        blurPanelView.setVisibility(View.GONE);
                      }
                      tabId = StringKeys.decode("");
                      break;
                    }
                  case 10211:
                    {
                      EditMenuView editMenuView2 = ActionCallback.this.editMenuView;
                      if (editMenuView2 != null) {
                        editMenuView2.setVisibility(View.GONE);
                      }
                      BlurPanelView blurPanelView = ActionCallback.this.blurPanel;
                      if (blurPanelView != null) {
                        blurPanelView.setVisibility(View.VISIBLE);
                      }
                      tabId = StringKeys.decode("");
                      break;
                    }
                  default:
                    return;
                }
                AnalyticsEvents.sendFullEventDefaults(StringKeys.decode(""), null, null, tabId, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, 131062, null);
              }
            }
          }
        }

        @Override
        public void onTabReselect(int position) {

        }
      });
      int index = -1;
      int currentTab = 0;
      for (TreeNode item : children) {
        if (item.id == 10210) {
          index = currentTab;
          break;
        }
        currentTab++;
      }
      tabLayout.setCurrentTab(index);
    }
  }

  public final void sendApplyEvent() {
    AnalyticsEvents.sendFullEventDefaults(StringKeys.decode(""), null, null, null, null, null, null, null, null, StringKeys.decode(""),
        null, null, null, null, null, null, null, 130558, null);
    ClosableListener listener = this.presenter;
    if (listener != null) {
      listener.onDismissed();
    }
  }

  public final void onCloseMenu() {
    AnalyticsEvents.sendFullEventDefaults(StringKeys.decode(""), null, null, null, null, null, null, null, null, StringKeys.decode(""),
        null, null, null, null, null, null, null, 130558, null);
    EditMenuView editMenuView2 = this.editMenuView;
    if (editMenuView2 != null) {
      editMenuView2.reset();
    }
    ClosableListener listener = this.presenter;
    if (listener != null) {
      listener.close();
    }
  }

  @Override
  public int calculateDragMinHeight(View view) {
    if (view != null) {
      Context context = view.getContext();
      if (context != null) {
        // a quarter of the width left after the side margins, plus the bottom panel
        return (int) ((DisplayUtils.getScreenWidth(context) - DimenUtils.dpToPx(context, 52f)) / 4
            + DimenUtils.dpToPx(context, 132f));
      }
    }
    return 0;
  }

  @Override
  public void onBlurChanged(int radius) {
    if (this.presenter != null) {
      ((DpUtils)this.presenter).onBlurChanged(radius);
    }
  }
}
