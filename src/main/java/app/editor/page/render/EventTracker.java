package app.editor.page.render;

public final class EventTracker {
  public static void attach(SegmentationView view) {
  }

  public EventTracker() {
  }
}
