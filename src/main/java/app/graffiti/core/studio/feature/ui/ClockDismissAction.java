package app.graffiti.core.studio.feature.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClockDismissAction extends Lambda implements Function0 {
  public final Action listener;

  @Override
  public Object invoke() {
    invokeListener();
    return Unit.INSTANCE;

  }

  public final void invokeListener() {
    if (listener != null) {
      listener.run();
    }
  }

  public ClockDismissAction(Action listener) {
    super(0);
    this.listener = listener;
  }
}
