package app.overlay.anchor;

import android.graphics.PointF;

import app.geometry.bezier.split.BezierMath;
import app.geometry.bezier.split.Line;

public class AnchorPoint extends PointF
{
  public Line startLine;
  public Line endLine;

  public AnchorPoint()
  {
  }


  public void update()
  {
    if ( startLine == null || endLine == null )
    { return; }

    BezierMath.splitAtLine(this, startLine, endLine);
  }


  public AnchorPoint(float x, float y)
  {
    this.x = x;
    this.y = y;
  }


  public AnchorPoint(Line start, Line end)
  {
    startLine = start;
    endLine = end;
  }
}
