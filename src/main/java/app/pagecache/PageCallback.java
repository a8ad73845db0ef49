package app.pagecache;

import java.util.List;

public interface PageCallback {

  /** 通告页面列表变更
   * @param pages 新的页面列表
   */
  void onPages(List<Object> pages);

}
