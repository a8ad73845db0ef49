package app.ads.nativeview.contract.page;

import app.ads.core.sdk.StringDecoder2;

import app.ads.nativeview.contract.AdSlotConfig;

import runtime.jvm.internal.Preconditions;

public final class MenuItem extends AdSlotConfig {

  public MenuItem(String name, String currency, String orderId, String signature, long orderUid, Long paid) {
    super(name, currency, orderId, signature, orderUid, paid);

    Preconditions.checkNotNull(name, StringDecoder2.decode(""));
    Preconditions.checkNotNull(orderId, StringDecoder2.decode(""));
    Preconditions.checkNotNull(signature, StringDecoder2.decode(""));
  }
}
