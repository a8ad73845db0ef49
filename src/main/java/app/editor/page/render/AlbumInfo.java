package app.editor.page.render;

import app.graffiti.core.studio.data.model.content.item.ContentItem;
import app.ui.page.BasePage;

public final class AlbumInfo {
  public AlbumInfo() {
  }

  public static void bind(LocaleHelper listener, ContentItem item, BasePage localPage) {
  }

  public static void setIndex(LocaleHelper listener, int idx) {
  }

  public static void setOffset(LocaleHelper listener, int offset, float start, int end) {
  }
}
