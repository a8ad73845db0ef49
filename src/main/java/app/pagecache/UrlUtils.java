package app.pagecache;

import android.text.TextUtils;

import java.net.URI;

import app.ads.util.StringKeys;

public class UrlUtils {

  public static final String extractPath(String url) {
    if (TextUtils.isEmpty(url)) return "";
    String path = null;
    try { path = new URI(url).getPath(); } catch (Exception e) {}
    if (TextUtils.isEmpty(path)) {
      int first = url.indexOf(StringKeys.decode(""));
      if (first > 0) {
        String part = url.substring(first + StringKeys.decode("")
            .length());
        int second = part.indexOf(StringKeys.decode(""));
        if (second > 0 && second < part.length() - 1) path = part.substring(second + 1);
      }
    }
    if (TextUtils.isEmpty(path)) return path;
    if (path.endsWith(StringKeys.decode("")))
      path = path.substring(0, path.length() - 1);
    return path;
  }

  public static final String extractScheme(String url) {
    String scheme = StringKeys.decode("");
    if (!TextUtils.isEmpty(url)) {
      try { scheme = new URI(url).getScheme(); } catch (Exception e) {}
    }
    return scheme;
  }

  public static String extractHost(String url) {
    if (url == null) return "";
    int hostEnd = url.indexOf('/', 8);
    if (hostEnd != -1) url = url.substring(0, hostEnd);
    URI uri = null;
    try { uri = new URI(url); } catch (Exception e) {}
    String host = uri != null ? uri.getHost() : null;
    return host == null ? stripPrefix(url) : host;
  }

  public static final String resolveUrl(String refUrl, String url) {
    if (TextUtils.isEmpty(refUrl)) return url;
    if (TextUtils.isEmpty(url)) return url;
    if (url.startsWith(StringKeys.decode(""))) return url;
    String scheme = extractScheme(refUrl);
    String path;
    if (url.startsWith(StringKeys.decode(""))) {
      path = extractHost(refUrl);
      url = scheme + StringKeys.decode("") + path + url;
    } else {
      int slashIndex = refUrl.indexOf(StringKeys.decode(""));
      if (slashIndex > 0) refUrl = refUrl.substring(0, slashIndex);
      if (refUrl.endsWith(StringKeys.decode("")) && refUrl.length() > 1)
        refUrl = refUrl.substring(0, refUrl.length() - 1);
      int lastSlash = refUrl.lastIndexOf(StringKeys.decode(""));
      if (lastSlash <= 0) return url;
      url = refUrl.substring(0, lastSlash + 1) + url;
    }
    return url;
  }

  public static String stripPrefix(String url) {
    if (url == null) return null;
    url = url.trim();
    final String firstPrefix = StringKeys.decode("");
    final String secondPrefix = StringKeys.decode("");
    int prefixSize = 0;
    if (url.startsWith(firstPrefix))
      prefixSize = firstPrefix.length();
    else if (url.startsWith(secondPrefix))
      prefixSize = secondPrefix.length();
    try { url = url.substring(prefixSize); } catch (Exception e) {}
    return url;
  }

  public static boolean hasPathSuffix(String url) {
    String path = extractPath(url);
    return !TextUtils.isEmpty(path) && path.toLowerCase()
        .endsWith(StringKeys.decode(""));
  }

}
