package app.ui.menu2;

import app.filter.transform.Point2;

public interface ItemClickListener {
  public void onItemClick(int index, Point2[] points);
}
