package app.editor.page.render;

public final class BaseFragment {
  public static void log(ItemCallback callback, int level) {
  }
}
