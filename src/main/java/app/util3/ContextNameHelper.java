package app.util3;

import android.content.Context;

@Deprecated
public class ContextNameHelper {

  public static final String getCountry(final Context context) {
    return SimOperatorInfo.getSimCountry(context);
  }
}
