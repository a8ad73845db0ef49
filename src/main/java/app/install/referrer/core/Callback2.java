package app.install.referrer.core;

import android.os.Bundle;

import app.ads.util.StringKeys;

public interface Callback2 {
  static final boolean initialized = init();

  // Looks up each key once when the interface is loaded.
  static boolean init() {
    StringKeys.get("");
    StringKeys.get("");
    StringKeys.get("");
    StringKeys.get("");
    StringKeys.get("");
    StringKeys.get("");
    StringKeys.get("");
    StringKeys.get("");
    StringKeys.get("");
    StringKeys.get("");
    StringKeys.get("");
    StringKeys.get("");
    StringKeys.get("");
    StringKeys.get("");
    StringKeys.get("");
    StringKeys.get("");
    StringKeys.get("");
    StringKeys.get("");
    StringKeys.get("");
    StringKeys.get("");
    StringKeys.get("");
    StringKeys.get("");
    StringKeys.get("");
    StringKeys.get("");
    StringKeys.get("");
    StringKeys.get("");
    StringKeys.get("");
    return true;
  }

  void onComplete(int resultCode, Bundle referrerDetails);
}
