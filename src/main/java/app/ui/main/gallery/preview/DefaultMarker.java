package app.ui.main.gallery.preview;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class DefaultMarker {
  public DefaultMarker() {
  }

  public DefaultMarker(DefaultConstructorMarker defaultConstructorMarker) {
    this();
  }

  public static final class OptionA extends DefaultMarker {
    public static final OptionA INSTANCE = new OptionA();

    public OptionA() {
      super(null);
    }
  }

  public static final class OptionB extends DefaultMarker {
    public static final OptionB INSTANCE = new OptionB();

    public OptionB() {
      super(null);
    }
  }

  public static final class OptionC extends DefaultMarker {
    public static final OptionC INSTANCE = new OptionC();

    public OptionC() {
      super(null);
    }
  }
}
