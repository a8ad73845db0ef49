package app.install.referrer.core;

public class FilterViewHolder {

  public static int count() {
    return ReferrerState.getInstance().size();
  }

}
