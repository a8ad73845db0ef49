package app.editor.page.render;

import java.util.List;

import app.drawing.layer.Sticker;
import app.graffiti.core.studio.feature.session.Session;
import app.browser.nav.LayerHistory;
import app.camera.focus.StateSnapshot;
import app.ui.tree.listener.ClosableListener;

public interface SegmentationView extends ClosableListener {
  void onShow();

  void onLoading();

  void onEmpty();

  List<Sticker> getStickers();

  void addItem(Sticker s);

  void onRefresh();

  StateSnapshot getState();

  void onTap();

  void selectItem(Sticker sticker);

  @Override
  void onDismissed();

  void updateItem(Sticker sticker);

  Session getSession();

  void onReset();

  void onHelp();

  void onMore();

  void onItemRemoved(Sticker sticker);

  void onFinish();

  void onItemUpdated(Sticker sticker);

  StateSnapshot getSegment();

  List<Sticker> getItems();

  LayerHistory getHistory();
}
