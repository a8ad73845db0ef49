package app.pagecache;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PageCache {

  private static final int WHAT_LOADED = 1;

  public PageLoader loader;
  public PageCallback callback;

  public PageCache() {
    loader = new PageLoader();
    if (ThreadUtils.isMainThread()) new Handler() {
      @Override public void handleMessage(Message msg) {
        if (msg.what == WHAT_LOADED && callback != null) callback.onPages((List)msg.obj);
      }};
  }

  /** 保存页面列表到指定路径
   * @param path 要保存的路径
   * @param newEntries 要保存的页面列表
   * @return 失败返回 false
   */
  public boolean saveEntries(String path, List<PageEntry> newEntries) {
    if (newEntries == null || newEntries.size() <= 0) return false;
    List<String> options = FileUtils.listFileNames(path);
    if (options != null) Collections.sort(options, new Comparator<String>() {
      @Override public int compare(String ls, String rs) {
        return compareNumeric(ls, rs); }
  
      public int compareNumeric(String l, String r) {
        int ln = 0, rn = 0;
        try {
          ln = Integer.valueOf(l);
          rn = Integer.valueOf(r);
        } catch (Exception e) {}
        return ln - rn;
      }});
    assignUrls(newEntries, options);
    return loader.writeEntries(path, newEntries);
  }

  /** 获取指定路径对应的页面列表
   * @param refUrl 解析相对链接时使用的地址
   * @param path 要读取的路径
   */
  public List<PageEntry> getEntries(String refUrl, String path) {
    List<PageEntry> entries = null;
    if (!TextUtils.isEmpty(refUrl)  && !TextUtils.isEmpty(path) && loader != null) {
      String content = FileUtils.readText(path);
      entries = loader.loadEntries(refUrl, content);
    }
    return entries;
  }

  public final void assignUrls(List<PageEntry> pages, List<String> urls) {
    if (pages == null || urls == null) return;
    int count = Math.min(pages.size(), urls.size());
    for (int i = 0; i < count; i++) pages.get(i).setUrl(urls.get(i));
    if (count < pages.size()) {
      for (int i = pages.size() - 1; i >= count; i--) pages.remove(i);
    }
  }

}
