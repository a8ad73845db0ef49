package app.ads.nativeview.contract.page;

import core.text.util.codec.StringDecoder2;

import app.ads.nativeview.contract.BaseItem;

import shared.lang.checks.Preconditions;

public final class MenuItem extends BaseItem {

  public MenuItem(String name, String currency, String orderId, String signature, long orderUid, Long paid) {
    super(name, currency, orderId, signature, orderUid, paid);

    Preconditions.checkNotNull(name, StringDecoder2.decode(""));
    Preconditions.checkNotNull(orderId, StringDecoder2.decode(""));
    Preconditions.checkNotNull(signature, StringDecoder2.decode(""));
  }
}
