package app.graffiti.core.studio.feature.ui;

import androidx.fragment.app.FragmentActivity;

import com.filter.camera.common.pref.CommonSharedPrefs;

import app.graffiti.core.studio.StringDecoder;

public final class Clock {
  public static final Clock INSTANCE = new Clock();

  public final void show(FragmentActivity activity,
      Action listener) {
    if (activity == null) {
      return;
    }
    boolean is_first = CommonSharedPrefs.getBoolean(StringDecoder.decode(""),
        activity, StringDecoder.decode(""), true);
    if (is_first) {
      CommonSharedPrefs.setBoolean(StringDecoder.decode(""),
          activity, StringDecoder.decode(""), false);
      if (listener != null) {
        listener.run();
      }
      return;
    }

    boolean isFirstLaunch = CommonSharedPrefs.getBoolean(StringDecoder.decode(""),
        activity, StringDecoder.decode(""), false);
    if (isFirstLaunch) {
      PromptController controller = new PromptController();
      controller.show(activity);
    } else {
      AdDialogFragment fragment = new AdDialogFragment();
      fragment.setListener(new ClockDismissAction(listener));
      fragment.show(activity);
    }
  }
}
