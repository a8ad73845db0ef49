package app.model4;

import android.widget.FrameLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OverlayLayoutParamsFactory extends Lambda<FrameLayout.LayoutParams> implements Function0<FrameLayout.LayoutParams>
{
  public static final OverlayLayoutParamsFactory INSTANCE = new OverlayLayoutParamsFactory();


  public OverlayLayoutParamsFactory()
  {
    super(0);
  }


  @Override
  public final FrameLayout.LayoutParams invoke()
  {
    return new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
  }
}
