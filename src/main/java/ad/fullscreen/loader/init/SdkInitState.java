package ad.fullscreen.loader.init;

import app.ads.util.StringKeys;

import kotlin.jvm.internal.Intrinsics;

public interface SdkInitState {
  final class Idle implements SdkInitState {
    public static final Idle INSTANCE = new Idle();
  }

  final class Success implements SdkInitState {
    public static final Success INSTANCE = new Success();
  }

  final class Failure implements SdkInitState {
    public final int code;
    public final String message;

    public Failure(final int code, final String message) {
      this.code = code;
      this.message = message;
    }

    public final int getCode() {
      return code;
    }

    public final String getMessage() {
      return message;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof Failure)) return false;
      final Failure that = (Failure)other;
      if (this.code != that.code) return false;
      if (!Intrinsics.areEqual(this.message, that.message)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      int result = code;
      result = 31 * result + (this.message != null ? (this.message).hashCode() : 0);
      return result;
    }

    @Override
    public String toString() {
      return StringKeys.decode("")+ code +StringKeys.decode("")+ message +")";
    }
  }
}
