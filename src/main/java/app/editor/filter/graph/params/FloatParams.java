package app.editor.filter.graph.params;

/**
 * Passes the enabled flag and value unchanged to FloatSetting.
 */
public final class FloatParams extends FloatSetting {
  public FloatParams(boolean enabled, float value) {
    super(enabled, value);
  }
}
