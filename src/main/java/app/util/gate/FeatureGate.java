package app.util.gate;

import app.cache.dialog2.SessionUtils;

public final class FeatureGate {
  public static final FeatureGate INSTANCE = new FeatureGate();

  public final boolean isEnabled() {
    return !SessionUtils.isActive();
  }
}
