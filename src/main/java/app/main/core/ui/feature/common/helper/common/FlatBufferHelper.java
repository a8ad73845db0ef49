package app.main.core.ui.feature.common.helper.common;

import app.ads.util.StringKeys;

public final class FlatBufferHelper {
  public static void init(StringKeys decoder) {

  }
}
