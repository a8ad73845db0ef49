package app.editor.page.render;

public final class StringUtils2 {
  public static void prepare(AdLoader2 listener) {
  }

  public StringUtils2() {
  }

  public static void release(AdLoader2 listener) {
  }
}
