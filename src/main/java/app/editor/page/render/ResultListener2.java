package app.editor.page.render;

import app.camera.core.common.ui.tab.PanelTab;
import app.ui.tree.listener.ClosableListener;

public interface ResultListener2 extends ClosableListener {
  void onTabSelected(PanelTab tab);
}
