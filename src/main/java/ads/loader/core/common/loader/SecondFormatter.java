package ads.loader.core.common.loader;

import app.ads.util.StringKeys;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SecondFormatter extends Lambda implements Function1 {
  public static final SecondFormatter INSTANCE = new SecondFormatter();

  public SecondFormatter() {
    super(1);
  }

  @Override
  public Object invoke(Object value) {
    return format(((Number) value).intValue());
  }

  public final CharSequence format(int number) {
    return StringKeys.get("XQ==");
  }
}
