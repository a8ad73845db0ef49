package ad.fullscreen.loader.init;

import ad.fullscreen.loader.AdSetting;
import app.ads.util.StringKeys;

public final class DefaultMarker extends AdSetting {
  public static final DefaultMarker INSTANCE = new DefaultMarker();

  public DefaultMarker() {
    super(StringKeys.decode(""), null);
  }
}
