package org.brilaria.mediation.gromore.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GromoreMediaLayout extends FrameLayout {

  /**
   * Default-argument constructor: bits 4 and 8 of {@code mask} replace the style values with 0.
   */
  public GromoreMediaLayout(
      Context context,
      AttributeSet attrs,
      int defStyleAttr,
      int defStyleRes,
      int mask,
      DefaultConstructorMarker marker
  ) {
    this(context, attrs, (mask & 4) != 0 ? 0 : defStyleAttr, (mask & 8) != 0 ? 0 : defStyleRes);
  }

  /**
   * Primary constructor for the class.
   */
  public GromoreMediaLayout(
      Context ctx,
      AttributeSet attrs,
      int defStyleAttr, int defStyleRes
  ) {
    super(ctx, attrs, defStyleAttr, defStyleRes);
  }

  public GromoreMediaLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0, 0, 12, (DefaultConstructorMarker)null);
  }
}
