package app.model4;

import android.app.Activity;

public interface Overlay
{
  void show(Activity activity);

  void hide();

  void update();
}
