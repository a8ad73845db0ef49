package ads.loader.core.common.loader;

import app.ads.util.StringKeys;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FirstFormatter extends Lambda implements Function1 {
  public static final FirstFormatter INSTANCE = new FirstFormatter();

  public FirstFormatter() {
    super(1);
  }

  @Override
  public Object invoke(Object value) {
    return format(((Number) value).intValue());
  }

  public final CharSequence format(int number) {
    return StringKeys.get("Xw==");
  }
}
