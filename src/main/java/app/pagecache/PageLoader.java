package app.pagecache;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import app.ads.util.StringKeys;

public class PageLoader {

  private static final int WHAT_LOADED = 1;

  public PageLoader() {
    if (ThreadUtils.isMainThread()) new Handler() {

      @Override public void handleMessage(Message msg) {
        if (msg.what == WHAT_LOADED) {
          Object[] data = (Object[])msg.obj;
          loadAndDeliver((String)data[0], (String)data[1], (ResultListener2)data[2]);
        }
      }};
  }

  public boolean writeEntries(@NonNull String path, List<PageEntry> newEntries) {
    String newContent = buildContent(newEntries);
    if (TextUtils.isEmpty(newContent)) return false;
    String oldContent = FileUtils.readText(path);
    if (TextUtils.isEmpty(oldContent)) return false;
    int sepIndex = oldContent.indexOf(StringKeys.decode(""));
    if (sepIndex > 0) {
      String beforePart = oldContent.substring(0, sepIndex);
      if (!beforePart.endsWith("\n")) beforePart += "\n";
      oldContent = beforePart + newContent + StringKeys.decode("");
    } else oldContent = StringKeys.decode("") + newContent + StringKeys.decode("");
    return FileUtils.writeText(path, oldContent);
  }

  public List<PageEntry> loadEntries(String refUrl, String content) {
    List<PageEntry> entries = null;
    if (!TextUtils.isEmpty(content)) {
      if (!content.contains(StringKeys.decode(""))) {
        entries = parseEntries(refUrl, content);
      } else {
        String redirectUrl = parseRedirectUrl(refUrl, content);
        if (!TextUtils.isEmpty(redirectUrl)) {
          HttpFetcher fetcher = new HttpFetcher();
          String redirectContent = fetcher.fetch(redirectUrl);
          entries = parseEntries(redirectUrl, redirectContent);
        }
      }
    }
    return entries;
  }

  public final void loadAndDeliver(String refUrl, String content, ResultListener2 listener) {
    List<PageEntry> pages = parseEntries(refUrl, content);
    if (listener != null) {
      if (pages != null && pages.size() > 0) listener.onResult(pages);
      else listener.onEmpty();
    }
  }

  public final List<PageEntry> parseEntries(String refUrl, String content) {
    List<PageEntry> entries = null;
    if (!TextUtils.isEmpty(content)) {
      String[] lines = content.split(StringKeys.decode(""));
      if (lines.length > 1) {
        entries = new ArrayList<>(lines.length - 1);
        for (int i = 1; i < lines.length; i++) {
          PageEntry entry = parseEntry(refUrl, lines[i]);
          entries.add(entry);
        }
      }
    }
    return entries;
  }

  public final PageEntry parseEntry(@NonNull String refUrl, @NonNull String entryContent) {
    String[] contents = entryContent.split("\n");
    if (contents.length >= 2) {
      String url = UrlUtils.resolveUrl(refUrl, contents[1].trim());
      String scoreStr = contents[0].trim();
      return new PageEntry(url, parseScore(scoreStr));
    } else return null;
  }

  public final String parseRedirectUrl(String refUrl, String content) {
    String redirectUrl = null;
    if (!TextUtils.isEmpty(content)) {
      String[] segs = content.split(StringKeys.decode(""));
      if (segs.length > 1) {
        redirectUrl = segs[1];
        redirectUrl = redirectUrl.split("\n")[1];
        redirectUrl = UrlUtils.resolveUrl(refUrl, redirectUrl.trim());
      }
    }
    return redirectUrl;
  }

  public final float parseScore(@NonNull String scoreStr) {
    if (scoreStr.endsWith(StringKeys.decode("")))
      scoreStr = scoreStr.substring(0, scoreStr.length() - 1);
    float score = 0.0F;
    try { score = Float.parseFloat(scoreStr); } catch (NumberFormatException e) {}
    return score;
  }

  public String buildContent(List<PageEntry> pages) {
    String content = "";
    if (pages != null) {
      for (int i = 0; i < pages.size(); i++) {
        PageEntry ei = pages.get(i);
        content += StringKeys.decode("") + ei.getScore()
            + StringKeys.decode("") + ei.getUrl() + "\n";
      }
    }
    return content;
  }

}
