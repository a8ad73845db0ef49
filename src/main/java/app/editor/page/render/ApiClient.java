package app.editor.page.render;

import app.graffiti.core.studio.data.model.content.item.ContentItem;
import app.graffiti.core.studio.feature.model.option.Option;
import app.ui.tree.listener.ClosableListener;

public interface ApiClient extends ClosableListener {
  void onShow();

  void reload();

  void setOption(Option option);

  void reload2(ContentItem item, String value);

  int getCount();

  String getName();

  void setMode(int value);

  void reload2();
}
