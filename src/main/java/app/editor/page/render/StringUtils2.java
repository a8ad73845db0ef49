package app.editor.page.render;

public final class StringUtils2 {
  public static void prepare(PageLoadListener listener) {
  }

  public StringUtils2() {
  }

  public static void release(PageLoadListener listener) {
  }
}
