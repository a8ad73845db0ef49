package ad.fullscreen.loader.init;

import app.ads.util.StringKeys;

public final class DefaultMarker extends AdLogger {
  public static final DefaultMarker INSTANCE = new DefaultMarker();

  public DefaultMarker() {
    super(StringKeys.decode(""), null);
  }
}
