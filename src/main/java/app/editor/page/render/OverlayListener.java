package app.editor.page.render;

import app.graffiti.core.studio.data.model.content.item.ContentItem;
import app.ui.tree.listener.ClosableListener;

/**
 * Listener interface for handling overlay actions
 */
public interface OverlayListener extends ClosableListener {
  void onShow();

  @Override
  void onDismissed();

  void onPageChosen(ContentItem item);
}
