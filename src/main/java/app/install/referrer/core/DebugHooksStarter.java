package app.install.referrer.core;

import app.ads.util.StringKeys;
import app.install.referrer.core.debug.DebugHooks;
import app.sdk.device.AppFacade;
import app.util3.ProcessNames;

public class DebugHooksStarter {

  static {
    StringKeys.get("");
  }

  public static void init() {
    if (AppFacade.isDebugMode() ||
        ProcessNames.getCurrent().endsWith(StringKeys.get(""))) {
      DebugHooks.init();
    }
  }
}
