package app.editor.page.render;

import app.graffiti.core.studio.data.model.content.item.ContentItem;
import app.ui.page.Page;
import app.ui.tree.listener.ClosableListener;
import app.ui.page.BasePage;

public interface PopupView extends ClosableListener {
  void onShow();

  void showPage(String source, BasePage page);

  Page getPage();

  String getSource();

  void onStatus(Page page);

  void onResult(ContentItem item);

  void onClose();
}
