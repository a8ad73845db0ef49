package app.editor.page.render;

import app.feed.content.model.item.Bounds;
import app.ui.filter.FilterSettings;
import app.ui.page.BasePage;

public final class StringDecoder2 {
  public static void apply(ActionCallback listener, int videoId, String url, BasePage action) {
  }

  public static Bounds getBounds(ActionCallback listener) {
    return null;
  }

  public static void reset(ActionCallback listener) {
  }

  public static boolean check(final ActionCallback listener,
      FilterSettings filter) {
    return true;
  }
}
