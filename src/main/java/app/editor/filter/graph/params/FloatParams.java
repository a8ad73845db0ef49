package app.editor.filter.graph.params;

/**
 * Passes the enabled flag and value unchanged to ApiClient.
 */
public final class FloatParams extends ApiClient {
  public FloatParams(boolean enabled, float value) {
    super(enabled, value);
  }
}
