package app.pagecache;

import java.util.List;

public interface ResultListener2 {

  void onResult(List<PageEntry> content);
  void onEmpty();
}
