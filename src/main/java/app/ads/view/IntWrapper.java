package app.ads.view;

import app.ads.util.StringKeys;

public final class IntWrapper {
  public final int value;

  public IntWrapper(int value) {
    this.value = value;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    if (!(other instanceof IntWrapper)) {
      return false;
    }

    IntWrapper that = (IntWrapper) other;
    return this.value == that.value;
  }

  public int hashCode() {
    return Integer.valueOf(this.value).hashCode();
  }

  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(StringKeys.decode(""));
    builder.append(this.value);
    builder.append(')');
    return builder.toString();
  }
}
