package app.graffiti.core.studio.feature.ui;

import androidx.fragment.app.FragmentActivity;

import com.filter.camera.common.pref.CommonSharedPrefs;

import app.ads.util.StringKeys;
import app.graffiti.ui.ReminderDialogFragment;
import app.graffiti.ui.TimedDialogFragment;

public final class Clock {
  public static final Clock INSTANCE = new Clock();

  public final void show(FragmentActivity activity,
      Action listener) {
    if (activity == null) {
      return;
    }
    boolean is_first = CommonSharedPrefs.getBoolean(StringKeys.decode(""),
        activity, StringKeys.decode(""), true);
    if (is_first) {
      CommonSharedPrefs.saveBoolean(StringKeys.decode(""),
          activity, StringKeys.decode(""), false);
      if (listener != null) {
        listener.run();
      }
      return;
    }

    boolean isFirstLaunch = CommonSharedPrefs.getBoolean(StringKeys.decode(""),
        activity, StringKeys.decode(""), false);
    if (isFirstLaunch) {
      TimedDialogFragment controller = new TimedDialogFragment();
      controller.showIn(activity);
    } else {
      ReminderDialogFragment fragment = new ReminderDialogFragment();
      fragment.setOnConfirm(new ClockDismissAction(listener));
      fragment.showIn(activity);
    }
  }
}
