package app.ui.menu2;

import app.filter.transform.Point2;

public interface FilterListener {
  public void onFilterSelected(Point2[] points);

  public void onFilterChanged(Point2[] points);
}
