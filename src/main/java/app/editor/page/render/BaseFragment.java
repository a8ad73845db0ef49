package app.editor.page.render;

import app.feed.item.ItemCallback;

public final class BaseFragment {
  public static void log(ItemCallback callback, int level) {
  }
}
