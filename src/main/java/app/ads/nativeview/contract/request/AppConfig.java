package app.ads.nativeview.contract.request;

import app.ads.core.sdk.StringDecoder2;

import runtime.lang.internal.Preconditions;

public final class AppConfig {
  public final String type;

  public final String name;

  public final Integer level;

  public AppConfig(String type, String name, Integer level) {
    this.type = type;
    this.name = name;
    this.level = level;
  }

  public final String getType() {
    return type;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof AppConfig)) return false;
    AppConfig other = (AppConfig) o;
    
    if (Preconditions.equal(this.type, other.type) == false) {
      return false;
    }
    if (Preconditions.equal(this.name, other.name) == false) {
      return false;
    }
    if (Preconditions.equal(this.level, other.level) == false) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    
    int result = type == null ? 0 : type.hashCode();
    result = result * 31 + (name == null ? 0 : name.hashCode());
    result = result * 31 + (level == null ? 0 : level.hashCode());
    return result;
  }

  @Override
  public String toString() {
    return StringDecoder2.decode("")
        + type
        + StringDecoder2.decode("")
        + name
        + StringDecoder2.decode("")
        + level
        + ")";
  }
}
