package cn.jpush.android.cache4;

import app.ads.util.StringDecoder2;

public class CacheEntry {
  public long recordId = 0;
  public int kind = 0;
  public int state = 0;
  public int retries = 0;
  public String payload = "";
  public long expiry = 0;
  public long created = 0;

  public CacheEntry() {
    this.recordId = 0;
    this.kind = 0;
    this.state = 0;
    this.retries = 0;
    this.payload = "";
    this.expiry = 0;
    this.created = 0;
  }

  public long getRecordId() {
    return recordId;
  }

  public void setRecordId(long recordId) {
    this.recordId = recordId;
  }

  public int getKind() {
    return kind;
  }

  public void setKind(int kind) {
    this.kind = kind;
  }

  public int getState() {
    return state;
  }

  public void setState(int state) {
    this.state = state;
  }

  public void setRetries(int retries) {
    this.retries = retries;
  }

  public String getPayload() {
    return payload;
  }

  public void setPayload(String payload) {
    this.payload = payload;
  }

  public long getExpiry() {
    return expiry;
  }

  public void setExpiry(long expiry) {
    this.expiry = expiry;
  }

  public long getCreated() {
    return created;
  }

  public void setCreated(long created) {
    this.created = created;
  }

  @Override
  public String toString() {
    return StringDecoder2.decode("")
      + recordId + StringDecoder2.decode("") + kind
      + StringDecoder2.decode("") + state
      + StringDecoder2.decode("") + retries
      + StringDecoder2.decode("") + payload
      + StringDecoder2.decode("") + expiry
      + StringDecoder2.decode("") + created
      + StringDecoder2.decode("");
  }
}
