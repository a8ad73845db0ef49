package app.pagecache;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import app.ads.util.StringKeys;

public class HttpFetcher {

  /** 从远程服务器加载指定 url 的文本内容
   * @param url 文本内容的链接
   */
  public String fetch(String url) {
    String result = "";
    if (!TextUtils.isEmpty(url)) {
      try {
        HttpURLConnection conn = openConnection(url);
        conn.connect();
        result = readResponse(conn);
        conn.disconnect();
      } catch (Exception e) {
    }}
    return result;
  }

  public final String readResponse(HttpURLConnection conn) throws IOException {
    // Reads input stream
    InputStream is = conn.getInputStream();
    BufferedReader reader = new BufferedReader(new InputStreamReader(is));
    String line;
    StringBuilder sb = new StringBuilder();
    while (true) {
      line = reader.readLine();
      if (line != null) sb.append(line + "\n");
      else break;
    }
    String result = sb.toString();
    // Closes input stream
    is.close();
    return result;
  }

  public final HttpURLConnection openConnection(@NonNull String url) throws IOException {
    URL aURL = new URL(url);
    HttpURLConnection conn = (HttpURLConnection)aURL.openConnection();
    conn.setRequestMethod(StringKeys.decode("Ji9t"));
    conn.setConnectTimeout(5000);
    return conn;
  }

}
