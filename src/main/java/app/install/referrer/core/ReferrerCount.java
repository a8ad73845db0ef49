package app.install.referrer.core;

public class ReferrerCount {

  public static int count() {
    return ReferrerState.getInstance().size();
  }

}
