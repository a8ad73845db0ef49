package app.editor.page.render;

import app.graffiti.core.studio.data.model.content.item.ContentItem;
import app.ui.tree.listener.ClosableListener;
import app.ui.page.BasePage;

public interface LocaleHelper extends ClosableListener {
  void onPageBound(ContentItem item, BasePage page);

  void onIndex(int index);

  void onCount(int count);

  void onScroll(int position, float offset, int value);

  void onReset(ContentItem item);
}
