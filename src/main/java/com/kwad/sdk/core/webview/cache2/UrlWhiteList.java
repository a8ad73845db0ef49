package com.kwad.sdk.core.webview.cache2;

import java.util.ArrayList;
import java.util.List;

import app.ads.util.text.StringDecoder2;

public final class UrlWhiteList {
   public static final List<String> whiteList = new ArrayList();

   static {
      whiteList.add(StringDecoder2.decode(""));
      whiteList.add(StringDecoder2.decode(""));
      whiteList.add(StringDecoder2.decode(""));
      whiteList.add(StringDecoder2.decode(""));
      whiteList.add(StringDecoder2.decode(""));
      whiteList.add(StringDecoder2.decode(""));
      whiteList.add(StringDecoder2.decode(""));
      whiteList.add(StringDecoder2.decode(""));
      whiteList.add(StringDecoder2.decode(""));
      whiteList.add(StringDecoder2.decode(""));
      whiteList.add(StringDecoder2.decode(""));
      whiteList.add(StringDecoder2.decode(""));
      whiteList.add(StringDecoder2.decode(""));
      whiteList.add(StringDecoder2.decode(""));
      whiteList.add(StringDecoder2.decode(""));
   }

   public static boolean isInWhiteList(String url) {
      return whiteList.contains(url);
   }
}
